/*
 * A view group whose only child is a SurfaceView stretched over its whole area, where the camera
 * picture is drawn. The camera can start only when two things are true, a CameraSource has been
 * given through start and the surface has been created, and these can happen in either order. Each
 * of them calls startIfReady, so whichever comes second starts the camera. stop hands the request
 * on to the current source, which stops the preview and releases the camera.
 */
package com.ralvitro.grsa.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Container showing the live camera picture of BarCodeScannerActivity (R.id.firePreview). The
 * camera starts once both a camera source is given and the preview surface exists.
 */
public class CameraSourcePreview extends ViewGroup {

    private final SurfaceView surfaceView;
    /**
     * Set and cleared by the surface holder callbacks; startIfReady reads it.
     */
    private boolean surfaceAvailable;
    private CameraSource cameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Must be set before startIfReady runs, since that method checks it.
                surfaceAvailable = true;
                try {
                    // Covers the case where start was called first: the camera waited for the
                    // surface and starts here.
                    startIfReady();
                } catch (IOException e) {
                    Log.e("CameraSourcePreview", "Could not start camera source.", e);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceAvailable = false;
            }
        });
        addView(surfaceView);
    }

    /**
     * A null source stops the camera that runs.
     */
    public void start(CameraSource cameraSource) throws IOException {
        if (cameraSource == null) {
            // Runs before the field is overwritten, so it stops the source that was running, not
            // the null one.
            stop();
        }
        this.cameraSource = cameraSource;
        startIfReady();
    }

    /**
     * The overlay is the one the source was made with.
     */
    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        start(cameraSource);
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    private void startIfReady() throws IOException {
        if (cameraSource != null && surfaceAvailable) {
            // CameraSource.start returns at once when its camera is already open, so a second call
            // for the same source does nothing.
            cameraSource.start(surfaceView.getHolder());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The child is laid out in this view's own coordinates, so it starts at 0,0 and takes the
        // full size: bounds 100,200 to 500,900 give a 400 by 700 surface.
        surfaceView.layout(0, 0, right - left, bottom - top);
    }
}
