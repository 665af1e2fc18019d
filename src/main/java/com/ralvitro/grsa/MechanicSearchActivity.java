package com.ralvitro.grsa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Mechanic search, started from MechanicListActivity; MechanicListAdapter finishes it after opening
 * a mechanic's detail.
 */
public class MechanicSearchActivity extends AppCompatActivity {
    // Filled by the screen's own issue.
}
