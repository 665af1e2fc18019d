/*
 * Exercises the scanner screen through its dialog for typing a unique code. openScanner signs in,
 * grants every permission the manifest requests and follows the home's drawer to the scanner, and
 * typeCode submits a code through a fresh entry dialog. The tests check the product dialog, the
 * used-coupon reply, the format refusals made in the field, the part-number lookup and a failed
 * lookup's error dialog.
 */
package com.ralvitro.grsa;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scanner screen with a typed code, and the dialogs each scan reply shows. */
public class BarCodeScannerTest extends AppTest {

    /** Signs in, grants what the manifest asks for and opens the scanner from the home's drawer. */
    static BarCodeScannerActivity openScanner(AppTest test, String salesId, String password) throws Exception {
        test.signIn(salesId, password);
        // Every permission requested in the package info is granted, so no permission check stops
        // the way to the scanner.
        String[] permissions = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.ralvitro.grsa", PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        MechanicListActivity home = start(MechanicListActivity.class, new Intent());
        NavigationView drawer = home.findViewById(R.id.nvView);
        drawer.getMenu().performIdentifierAction(R.id.action_bar_code, 0);
        Intent next = nextStarted(home);
        // Earlier intents, such as the home that sign-in opened, can still be queued, so intents
        // are consumed until one targets the scanner. If none does, nextStarted returns null and
        // the loop fails with a NullPointerException.
        while (!BarCodeScannerActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = nextStarted(home);
        }
        return start(BarCodeScannerActivity.class, next);
    }

    static String dialogText(int id) {
        // Reads a text view of the most recently shown dialog, so call it only while the dialog of
        // interest is the latest one.
        return text(ShadowDialog.getLatestDialog(), id);
    }

    static String text(Dialog dialog, int id) {
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }

    private static EditText typeCode(BarCodeScannerActivity scanner, String code) {
        // Each call opens a new entry dialog from the barcode button and returns its field so
        // callers can read the error text.
        scanner.btnBarcode.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.etUniqueCode);
        field.setText(code);
        dialog.findViewById(R.id.btnSubmit).performClick();
        idle();
        return field;
    }

    @Test
    public void typedCodeShowsTheProductThenThatItWasUsed() throws Exception {
        BarCodeScannerActivity scanner = openScanner(this, "MSR001", "msr@123");

        typeCode(scanner, "GRS7K2M9QA");
        assertEquals("BP-1101", dialogText(R.id.tvPartNumber));
        assertEquals("GRS7K2M9QA", dialogText(R.id.tvUniqueCode));
        assertEquals("G7", dialogText(R.id.tvBagNo));
        assertEquals("Sai Auto Parts", dialogText(R.id.tvDistributorName));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tvClaim).getVisibility());
        assertEquals(View.VISIBLE, scanner.llBottom.getVisibility());
        // Closing the product dialog with OK means the second scan's dialog is the one read next.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();

        // A second scan of the same code reports it as used, hides llBottom, and leaves the claim
        // recorded on the backend under the scanning user, MSR001.
        typeCode(scanner, "GRS7K2M9QA");
        assertEquals("Coupon has been used", dialogText(R.id.tvClaim));
        assertEquals(View.GONE, scanner.llBottom.getVisibility());
        assertEquals("MSR001", backend.find("productCodes", "UNIQUE_CODE", "GRS7K2M9QA").get("claimedBy").getAsString());
    }

    @Test
    public void unknownCodeOnlyToastsAndClosesTheEntry() throws Exception {
        BarCodeScannerActivity scanner = openScanner(this, "SH001", "sh@123");
        typeCode(scanner, "ZZZ0000000");
        assertEquals("Invalid Unique Code", ShadowToast.getTextOfLatestToast());
        assertEquals(false, scanner.barCodeDialog.isShowing());
    }

    @Test
    public void aCodeOfTheWrongFormIsRefusedInTheFieldAndNothingIsSent() throws Exception {
        BarCodeScannerActivity scanner = openScanner(this, "SH001", "sh@123");
        int shown = ShadowDialog.getShownDialogs().size();
        assertEquals("Enter Unique Code", typeCode(scanner, "").getError().toString());
        // Nine characters, eleven characters and ten dashes are all refused, while the
        // ten-character GRS7K2M9QA is accepted, so the field checks both length and the characters
        // used.
        assertEquals("Incorrect Code", typeCode(scanner, "GRS7K2M9Q").getError().toString());
        assertEquals("Incorrect Code", typeCode(scanner, "GRS7K2M9QAX").getError().toString());
        assertEquals("Incorrect Code", typeCode(scanner, "----------").getError().toString());
        // Four entry dialogs and no progress dialog: no request went out.
        assertEquals(shown + 4, ShadowDialog.getShownDialogs().size());
        // The entry dialog is still the latest one, so no progress, product or error dialog
        // followed.
        assertSame(scanner.barCodeDialog, ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPartNumberShowsTheProductAlone() throws Exception {
        BarCodeScannerActivity scanner = openScanner(this, "SH001", "sh@123");
        // identifyProduct is called directly with a part number instead of a unique code, and the
        // reply fills the part number and description.
        scanner.identifyProduct("CP-2040");
        idle();
        assertEquals("CP-2040", dialogText(R.id.tvPartNumber));
        assertEquals("Clutch friction plate, 180 mm", dialogText(R.id.tvPartDesc));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRetry).performClick();
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedLookupClosesTheEntryAndShowsWhy() throws Exception {
        // The scan route now always fails with 503. The entry dialog closes and an error dialog
        // shows the server's message in the framework's message view.
        backend.route("POST", "sales/barCodeScan", request -> {
            throw new Backend.ApiException(503, "Scanning is paused");
        });
        BarCodeScannerActivity scanner = openScanner(this, "SH001", "sh@123");
        typeCode(scanner, "GRS7K2M9QA");
        assertEquals(false, scanner.barCodeDialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Scanning is paused", dialogText(android.R.id.message));
    }
}
