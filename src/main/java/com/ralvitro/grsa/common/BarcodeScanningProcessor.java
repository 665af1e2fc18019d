package com.ralvitro.grsa.common;

import com.ralvitro.grsa.BarCodeScannerActivity;

/**
 * Finds barcodes in camera frames and reports them to BarCodeScannerActivity.
 */
public class BarcodeScanningProcessor {

    public BarcodeScanningProcessor(BarCodeScannerActivity activity, GraphicOverlay overlay) {
        // Filled by the screen's own issue.
    }

    /**
     * Forgets the codes collected so far.
     */
    public void clearHashSet() {
        // Filled by the screen's own issue.
    }
}
