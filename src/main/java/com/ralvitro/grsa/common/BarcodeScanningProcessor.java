package com.ralvitro.grsa.common;

import android.util.Log;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.ralvitro.grsa.BarCodeScannerActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Finds barcodes in camera frames and reports them to BarCodeScannerActivity. Each frame is read
 * as it comes and, when that finds nothing, turned a quarter, since the camera's picture lies on
 * its side on a phone held upright.
 */
public class BarcodeScanningProcessor {

    private final BarCodeScannerActivity activity;
    private final GraphicOverlay overlay;
    private final GenericMultipleBarcodeReader reader = new GenericMultipleBarcodeReader(new MultiFormatReader());
    private final HashSet<String> barcodes = new HashSet<>();

    public BarcodeScanningProcessor(BarCodeScannerActivity activity, GraphicOverlay overlay) {
        this.activity = activity;
        this.overlay = overlay;
    }

    /**
     * Reads one NV21 frame. Codes found join the set, the scan moves to DETECTED and the set goes
     * to the activity; a frame with none changes nothing.
     */
    void process(byte[] frame, int width, int height) {
        Result[] results = decode(frame, width, height);
        if (results.length == 0) {
            byte[] turned = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    turned[x * height + height - 1 - y] = frame[y * width + x];
                }
            }
            frame = turned;
            int swap = width;
            width = height;
            height = swap;
            results = decode(frame, width, height);
        }
        if (overlay != null) {
            overlay.show(width, height, results);
        }
        if (results.length == 0) {
            return;
        }
        for (Result result : results) {
            barcodes.add(result.getText());
        }
        try {
            activity.setUpWorkflowModel(WorkflowState.DETECTED, new ArrayList<FirebaseVisionBarcode>());
        } catch (IOException e) {
            Log.e("BarcodeScanning", "Could not update the preview.", e);
        }
        activity.setBarcodeResult(barcodes);
    }

    private Result[] decode(byte[] frame, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return new Result[0];
        }
    }

    /**
     * Forgets the codes collected so far.
     */
    public void clearHashSet() {
        barcodes.clear();
    }
}
