/*
 * Shows the activity_bar_code_scan_ml layout and does nothing more.
 */
package com.ralvitro.grsa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BarCodeScanMlActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_code_scan_ml);


    }
}
