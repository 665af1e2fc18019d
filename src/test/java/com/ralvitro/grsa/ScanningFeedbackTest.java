/*
 * Tests the rating prompt a home screen shows when it comes back after a scan, for both the
 * mechanic home and the retailer home. The static flag BarCodeScannerActivity.isScanningPerformed
 * marks that a scan happened. find() searches a view tree depth first for the first view of a
 * type, and prompt() uses it to pick out the showing dialog that holds a RatingBar.
 * rateAfterScan() sets the flag, builds the home, rates 4 with a comment and submits. It checks
 * that the flag was cleared and the rating saved. It then sets the flag again and resumes the same
 * home, expecting no second prompt.
 */
package com.ralvitro.grsa;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class ScanningFeedbackTest extends AppTest {

    @After
    public void clearScanFlag() {
        BarCodeScannerActivity.isScanningPerformed = false;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The feedback prompt among the dialogs shown, or null. */
    private static AlertDialog prompt() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), RatingBar.class) != null) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** Back on a home screen after a scan: the prompt, a rating of 4, and a second return. */
    private <T extends Activity> void rateAfterScan(Class<T> home) {
        BarCodeScannerActivity.isScanningPerformed = true;
        ActivityController<T> controller = Robolectric.buildActivity(home, new Intent()).setup();
        idle();

        AlertDialog prompt = prompt();
        find(prompt.getWindow().getDecorView(), RatingBar.class).setRating(4);
        find(prompt.getWindow().getDecorView(), EditText.class).setText("Quick scan");
        // Submitting must clear the flag and store a scanRatings record, which is found again by
        // its comment.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(BarCodeScannerActivity.isScanningPerformed);
        assertEquals("4", backend.find("scanRatings", "comment", "Quick scan").get("rating").getAsString());

        // With the flag set again, pausing and resuming the same home brings up no prompt.
        BarCodeScannerActivity.isScanningPerformed = true;
        controller.pause().resume();
        idle();
        assertNull(prompt());
    }

    @Test
    public void mechanicHomeAsksForFeedbackAfterAScan() {
        signIn("SH001", "sh@123");
        rateAfterScan(MechanicListActivity.class);
    }

    @Test
    public void retailerHomeAsksForFeedbackAfterAScan() {
        signIn("HO001", "ho@123");
        rateAfterScan(RetailerListActivity.class);
    }
}
