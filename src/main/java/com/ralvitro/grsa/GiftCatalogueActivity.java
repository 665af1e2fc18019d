package com.ralvitro.grsa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gift catalogue, started with extra "type" = "RETAILER" or "MECHANIC"; RedemptionAdapter is built
 * on it.
 */
public class GiftCatalogueActivity extends AppCompatActivity {
    // Filled by the screen's own issue.
}
