package com.ralvitro.grsa.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Container showing the live camera picture of BarCodeScannerActivity (R.id.firePreview).
 */
public class CameraSourcePreview extends ViewGroup {

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(CameraSource cameraSource) throws IOException {
        // Filled by the screen's own issue.
    }

    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        // Filled by the screen's own issue.
    }

    public void stop() {
        // Filled by the screen's own issue.
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Filled by the screen's own issue.
    }
}
