/*
 * Tests the two ZXing-based scanner screens: BarCodeScanerZxingActivity and
 * MechanicBarCodeScanerZxingActivity. scan() answers the scanner's request to CaptureActivity with
 * a made-up result and then waits with idle(). A null code is sent as RESULT_CANCELED with no
 * extra, and any other code as RESULT_OK under Intents.Scan.RESULT. The tests show that a valid
 * code opens VerifiedProductActivity, an unknown code shows an error dialog, a cancel toasts, and
 * a failed lookup toasts the server's message. Each of these ends with the scanner finishing.
 */
package com.ralvitro.grsa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The two ZXing scanner screens. ZXing's capture screen is only asked for here: its result comes
 * back as the Intent it returns, with the code read under Intents.Scan.RESULT.
 */
public class ZxingScannerTest extends AppTest {

    /** Opens the screen, checks that it asked for ZXing's capture screen and hands back the code read. */
    private static void scan(Activity scanner, String code) {
        ShadowActivity.IntentForResult capture = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), capture.intent.getComponent().getClassName());
        Intent result = new Intent();
        if (code != null) {
            result.putExtra(Intents.Scan.RESULT, code);
        }
        // receiveResult delivers the result to the scanner as if the capture screen had returned
        // it.
        shadowOf(scanner).receiveResult(capture.intent, code == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        idle();
    }

    @Test
    public void aValidScanOpensTheVerifiedProduct() {
        // MSR001 uses the mechanic scanner. Its valid code is passed on as UNIQUE_CODE, and the
        // product screen shows the part's details.
        signIn("MSR001", "msr@123");
        MechanicBarCodeScanerZxingActivity scanner = start(MechanicBarCodeScanerZxingActivity.class, new Intent());
        scan(scanner, "GRS4T8N1PX");

        Intent next = nextStarted(scanner);
        assertEquals(VerifiedProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GRS4T8N1PX", next.getStringExtra("UNIQUE_CODE"));
        assertTrue(scanner.isFinishing());
        VerifiedProductActivity product = start(VerifiedProductActivity.class, next);
        assertEquals("Transmission", text(product, R.id.tvPartName));
        assertEquals("CP-2040", text(product, R.id.tvPartNumber));
        assertEquals("40", text(product, R.id.tvPartValue));
        assertEquals("Ganesh Motors", text(product, R.id.tvDistributorName));
    }

    @Test
    public void anInvalidScanShowsTheErrorDialogAndClosingItLeaves() {
        signIn("SH001", "sh@123");
        BarCodeScanerZxingActivity scanner = start(BarCodeScanerZxingActivity.class, new Intent());
        scan(scanner, "NOSUCHCODE");

        // The error dialog is recognised by its retry button, and closing it with ivClose finishes
        // the scanner.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.btnRetry));
        dialog.findViewById(R.id.ivClose).performClick();
        idle();
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void aCancelledScanToastsAndCloses() {
        signIn("SH001", "sh@123");
        BarCodeScanerZxingActivity scanner = start(BarCodeScanerZxingActivity.class, new Intent());
        scan(scanner, null);
        // A cancelled capture shows "Unable to Scan Barcode" and closes the scanner.
        assertEquals("Unable to Scan Barcode", ShadowToast.getTextOfLatestToast());
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void aFailedLookupToastsWhyAndCloses() {
        // Both lookup routes, one per scanner, are made to fail with 503 before either screen
        // starts. Each scanner must toast "Scanning is paused" and finish.
        for (String path : new String[]{"sales/barCodeScan", "sales/mechanic/barCodeScan"}) {
            backend.route("POST", path, request -> {
                throw new Backend.ApiException(503, "Scanning is paused");
            });
        }
        signIn("SH001", "sh@123");
        Activity[] scanners = {start(BarCodeScanerZxingActivity.class, new Intent()),
                start(MechanicBarCodeScanerZxingActivity.class, new Intent())};
        for (Activity scanner : scanners) {
            scan(scanner, "GRS4T8N1PX");
            assertEquals("Scanning is paused", ShadowToast.getTextOfLatestToast());
            assertTrue(scanner.isFinishing());
        }
    }
}
