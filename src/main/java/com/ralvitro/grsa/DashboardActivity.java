package com.ralvitro.grsa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Dashboard, started from MechanicListActivity's menu.
 */
public class DashboardActivity extends AppCompatActivity {
    // Filled by the screen's own issue.
}
