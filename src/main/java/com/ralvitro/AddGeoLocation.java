package com.ralvitro;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Location picker, started for a result by AddMechanicActivityNew and UpdateMechanicKYCActivity;
 * the result Intent carries the String extra "location".
 */
public class AddGeoLocation extends AppCompatActivity {
    // Filled by the screen's own issue.
}
