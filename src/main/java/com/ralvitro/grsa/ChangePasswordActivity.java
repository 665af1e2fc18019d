package com.ralvitro.grsa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Change password, started from the MechanicListActivity and RetailerListActivity menus.
 */
public class ChangePasswordActivity extends AppCompatActivity {
    // Filled by the screen's own issue.
}
