package com.ralvitro.grsa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Detail of one gift, started from RedemptionAdapter with extras "image", "name" and "id" and a
 * shared element named "image".
 */
public class GiftDetailActivity extends AppCompatActivity {
    // Filled by the screen's own issue.
}
