package com.ralvitro.grsa.common;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Camera that feeds preview frames to a BarcodeScanningProcessor; shown by CameraSourcePreview.
 * Frames come in the camera's NV21 format, at its preview size.
 */
public class CameraSource {

    private final Activity activity;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private BarcodeScanningProcessor processor;
    private Camera camera;

    public CameraSource(Activity activity, GraphicOverlay overlay) {
        this.activity = activity;
    }

    /**
     * BarCodeScannerActivity passes 0 (back) or 1 (front). It takes effect on the next start.
     */
    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setMachineLearningFrameProcessor(BarcodeScanningProcessor processor) {
        this.processor = processor;
    }

    /**
     * Opens the camera with the facing set and shows its preview on the holder. A camera that
     * is already open is left as it is.
     */
    void start(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        int id = Camera.getNumberOfCameras() - 1;
        while (id >= 0) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                break;
            }
            id--;
        }
        if (id < 0) {
            throw new IOException("No camera with facing " + facing);
        }
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            throw new IOException("Camera " + id + " could not be opened", e);
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewFormat(ImageFormat.NV21);
        camera.setParameters(parameters);
        final Camera.Size size = parameters.getPreviewSize();
        camera.setDisplayOrientation(displayOrientation(info));
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                if (processor != null) {
                    processor.process(data, size.width, size.height);
                }
            }
        });
        camera.setPreviewDisplay(holder);
        camera.startPreview();
    }

    /**
     * Turns the preview upright for the screen's rotation; the front camera's is also mirrored.
     */
    private int displayOrientation(Camera.CameraInfo info) {
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * Stops the preview and frees the camera; start opens it again.
     */
    void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    public void release() {
        stop();
    }
}
