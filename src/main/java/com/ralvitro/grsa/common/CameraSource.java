package com.ralvitro.grsa.common;

import android.app.Activity;

/**
 * Camera that feeds preview frames to a BarcodeScanningProcessor; shown by CameraSourcePreview.
 */
public class CameraSource {

    public CameraSource(Activity activity, GraphicOverlay overlay) {
        // Filled by the screen's own issue.
    }

    /**
     * BarCodeScannerActivity passes 0 (back) or 1 (front).
     */
    public void setFacing(int facing) {
        // Filled by the screen's own issue.
    }

    public void setMachineLearningFrameProcessor(BarcodeScanningProcessor processor) {
        // Filled by the screen's own issue.
    }

    public void release() {
        // Filled by the screen's own issue.
    }
}
