package com.ralvitro;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Retailer search, started from RetailerListActivity.
 */
public class SearchActivity extends AppCompatActivity {
    // Filled by the screen's own issue.
}
