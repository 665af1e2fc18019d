/*
 * Drives the barcode scanner screen end to end against Robolectric's camera. Each test registers a
 * back camera and opens the scanner. It then fires the preview surface's callbacks by hand so the
 * camera source opens and starts previewing, and feeds synthetic NV21 frames through the shadow
 * camera's preview callback. After the main looper idles, the tests read the dialog the scan
 * produced and the backend's product record. openCamera must run first in each test, because frame
 * and camera both read the camera that it leaves in the scanner field.
 */
package com.ralvitro.grsa;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scanner screen reading codes from camera frames; the device's back camera is Robolectric's. */
public class CameraScanTest extends AppTest {

    private BarCodeScannerActivity scanner;

    @Before
    public void backCamera() {
        // Registers camera 0 in the shadow as back-facing with a 90-degree sensor orientation, so
        // the scanner's camera source has a back camera to open.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
    }

    /** Opens the scanner and lets its preview surface come up, as the device does. */
    private Camera openCamera() throws Exception {
        scanner = BarCodeScannerTest.openScanner(this, "MSR001", "msr@123");
        // Robolectric creates no real surface, so every callback on the preview's first child gets
        // surfaceCreated by hand, which is the point where the camera is opened and preview
        // started.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) scanner.preview.getChildAt(0)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return camera();
    }

    private Camera camera() {
        // Read by reflection from the camera source's private field; it is null once the source
        // has released the camera, as the error-dialog test checks.
        return ReflectionHelpers.getField(scanner.cameraSource, "camera");
    }

    /** An NV21 preview frame showing the code as a Code 128 barcode, lying across or upright; a blank one for null. */
    private static byte[] frame(Camera camera, String code, boolean upright) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        // NV21 is a full luma plane followed by interleaved chroma at quarter resolution, so 1.5
        // bytes per pixel; for example, 640x480 gives 307200 luma plus 153600 chroma bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // Luma 255 makes the whole frame white, so a null code yields a frame with nothing to
        // decode.
        Arrays.fill(frame, (byte) 255);
        // Chroma 128 is neutral, so the picture stays grey-scale.
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        if (code == null) {
            return frame;
        }
        // across is the frame extent the bars run along and along is the extent of the bar height;
        // upright swaps them because the barcode is turned a quarter turn.
        int across = upright ? height : width;
        int along = upright ? width : height;
        // Requests a barcode 20 pixels narrower than the frame extent and half as tall, leaving a
        // white margin around it.
        BitMatrix bars = new Code128Writer().encode(code, BarcodeFormat.CODE_128, across - 20, along / 2, null);
        int left = (across - bars.getWidth()) / 2;
        int top = (along - bars.getHeight()) / 2;
        for (int y = 0; y < bars.getHeight(); y++) {
            for (int x = 0; x < bars.getWidth(); x++) {
                if (bars.get(x, y)) {
                    int column = left + x;
                    int row = top + y;
                    // Only dark modules are written, as luma 0. Lying across maps straight to
                    // row-major order. Upright turns the image so a bar column becomes a frame row
                    // and a bar row becomes frame column width-1-row; with width 640, bar row 0
                    // lands in column 639.
                    frame[upright ? column * width + (width - 1 - row) : row * width + column] = 0;
                }
            }
        }
        return frame;
    }

    @Test
    public void aFrameWithAProductsBarcodeShowsThatProduct() throws Exception {
        Camera camera = openCamera();
        assertTrue(shadowOf(camera).isPreviewing());

        shadowOf(camera).invokePreviewCallback(frame(camera, "GRS9W3H6LD", false));
        idle();

        // Both values are read from the product dialog, and the backend record then shows the code
        // claimed by MSR001, the user openScanner signed in.
        assertEquals("GRS9W3H6LD", BarCodeScannerTest.dialogText(R.id.tvUniqueCode));
        assertEquals("OF-3310", BarCodeScannerTest.dialogText(R.id.tvPartNumber));
        assertEquals("MSR001", backend.find("productCodes", "UNIQUE_CODE", "GRS9W3H6LD").get("claimedBy").getAsString());
    }

    @Test
    public void aLongerCodeIsCutToTenAndAnUprightBarcodeIsReadToo() throws Exception {
        Camera camera = openCamera();
        // A 15-character code drawn upright; the dialog shows only its first ten characters and
        // still finds the product.
        shadowOf(camera).invokePreviewCallback(frame(camera, "GRS4T8N1PX-0042", true));
        idle();
        assertEquals("GRS4T8N1PX", BarCodeScannerTest.dialogText(R.id.tvUniqueCode));
        assertEquals("CP-2040", BarCodeScannerTest.dialogText(R.id.tvPartNumber));
    }

    @Test
    public void aReadCodeStopsTheCameraUntilItsErrorDialogCloses() throws Exception {
        Camera camera = openCamera();
        // The number of dialogs shown so far is taken first, so a blank frame can be shown to open
        // none and leave the preview running.
        int shown = ShadowDialog.getShownDialogs().size();
        shadowOf(camera).invokePreviewCallback(frame(camera, null, false));
        idle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertTrue(shadowOf(camera).isPreviewing());

        shadowOf(camera).invokePreviewCallback(frame(camera, "NOSUCHCODE", false));
        idle();
        assertEquals("Invalid Unique Code", BarCodeScannerTest.dialogText(androidx.appcompat.R.id.alertTitle));
        // An unknown code releases the camera and clears the source's field while the error dialog
        // is up.
        assertTrue(shadowOf(camera).isReleased());
        assertNull(camera());

        ShadowDialog.getLatestDialog().findViewById(R.id.btnRetry).performClick();
        idle();
        // Retry opens a fresh camera, so camera() is read again rather than reusing the released
        // one.
        assertTrue(shadowOf(camera()).isPreviewing());
    }

    @Test
    public void aUsedCodeShowsTheProductMarkedUsed() throws Exception {
        // Marks the product as claimed by another user before the scan, so the dialog reports it
        // as used.
        backend.find("productCodes", "UNIQUE_CODE", "GRS7K2M9QA").addProperty("claimedBy", "SH001");
        Camera camera = openCamera();
        shadowOf(camera).invokePreviewCallback(frame(camera, "GRS7K2M9QA", false));
        idle();
        assertEquals("Coupon has been used", BarCodeScannerTest.dialogText(R.id.tvClaim));
        assertEquals("BP-1101", BarCodeScannerTest.dialogText(R.id.tvPartNumber));
    }
}
