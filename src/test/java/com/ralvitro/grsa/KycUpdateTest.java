/*
 * Robolectric tests of the mechanic KYC form, opened the way the detail screen's button opens it.
 * They cover which users see Approve and Reject, and what a decision writes to the mechanic record
 * in the backend fixture. Further cases cover pin-code validation, a late district reply and which
 * upload slot a picked image goes to. Each test opens a session for the user whose rights it
 * needs, then reads the stored record back through mechanic.
 */
package com.ralvitro.grsa;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class KycUpdateTest extends MechanicScreensTest {

    @Test
    public void aStateHeadApprovesAPendingKyc() {
        session("SH001", "sh@123");
        UpdateMechanicKYCActivity form = kycForm("M0002");
        assertEquals("Vijay Jadhav", form.etMechanicName.getText().toString());
        // The state spinner's selection is a MechanicStateModel. An empty selection is turned into
        // null, so the assertion fails instead of throwing.
        assertEquals("Maharashtra", form.spState.getSelectedItem() == null ? null : ((com.ralvitro.grsa.serverrequesthandler.MechanicStateModel) form.spState.getSelectedItem()).getSTATE());

        form.btnApprove.performClick();
        // The approve request finishes only once queued work has run, so the toast and the finish
        // are checked after idle.
        idle();
        assertEquals("KYC approved", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        MechanicDetailActivity detail = detail("M0002");
        assertEquals("APPROVED", text(detail, R.id.tvKYCStatus));
        // Only the prefix is compared, because the decision date follows "(on ".
        assertTrue(text(detail, R.id.tvPreviousKYCStatus).startsWith("APPROVED by Suresh Patil (on "));
        assertEquals("Maharashtra", mechanic("M0002").get("STATE").getAsString());
    }

    @Test
    public void aRejectionNeedsACommentThatTheDetailThenShows() {
        session("SH001", "sh@123");
        UpdateMechanicKYCActivity form = kycForm("M0004");
        form.btnReject.performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        // Submitting the rejection dialog with an empty comment is refused with a toast, and the
        // stored status stays PENDING.
        box.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Enter comment", ShadowToast.getTextOfLatestToast());
        assertEquals("PENDING", mechanic("M0004").get("KYC_STATUS").getAsString());

        ((EditText) box.findViewById(R.id.etRejectComment)).setText("ID proof does not match");
        box.findViewById(R.id.tvSubmit).performClick();
        idle();
        assertEquals("KYC rejected", ShadowToast.getTextOfLatestToast());

        MechanicDetailActivity detail = detail("M0004");
        assertEquals("REJECTED", text(detail, R.id.tvKYCStatus));
        assertEquals("ID proof does not match", text(detail, R.id.tvRejectionReason));
    }

    @Test
    public void onlyDecidingUsersSeeTheButtonsAndOnlyWhilePending() {
        // The sessions open one after another in the same test, and each kycForm call builds a
        // fresh detail and form under the current user.
        session("HO001", "ho@123");
        assertEquals(View.GONE, kycForm("M0002").btnApprove.getVisibility());
        session("MSR001", "msr@123");
        assertEquals(View.GONE, kycForm("M0002").btnReject.getVisibility());
        session("SH001", "sh@123");
        assertEquals(View.GONE, kycForm("M0001").btnApprove.getVisibility());
        UpdateMechanicKYCActivity pending = kycForm("M0002");
        assertEquals(View.VISIBLE, pending.btnApprove.getVisibility());
        assertEquals(View.VISIBLE, pending.btnReject.getVisibility());
    }

    @Test
    public void aRegionalHeadDecidesOnTheRecordAsItIs() {
        session("RH001", "rh@123");
        UpdateMechanicKYCActivity form = kycForm("M0010");
        assertEquals(View.VISIBLE, form.btnApprove.getVisibility());
        form.btnApprove.performClick();
        idle();
        assertEquals("APPROVED", mechanic("M0010").get("KYC_STATUS").getAsString());
    }

    @Test
    public void aClearedPinCodeIsRefusedBeforeApproving() {
        session("SH001", "sh@123");
        UpdateMechanicKYCActivity form = kycForm("M0002");
        // With the pin code cleared, Approve puts the enter_pincode error on the field and the
        // record stays PENDING, so validation comes before any request.
        form.tvAutoPincode.setText("");
        form.btnApprove.performClick();
        idle();
        assertEquals(form.getString(R.string.enter_pincode), form.tvAutoPincode.getError().toString());
        assertEquals("PENDING", mechanic("M0002").get("KYC_STATUS").getAsString());
    }

    @Test
    public void aDistrictListArrivingAfterTheStatesLeavesBothWhole() {
        session("SH001", "sh@123");
        UpdateMechanicKYCActivity form = kycForm("M0002");
        int states = form.spState.getAdapter().getCount();
        int districts = form.spDistrict.getAdapter().getCount();
        // Calling getDistrict again on a loaded form acts as a district reply arriving after the
        // states. Both adapter counts must stay unchanged: neither list may be appended to or
        // wiped.
        form.getDistrict();
        idle();
        assertEquals(states, form.spState.getAdapter().getCount());
        assertEquals(districts, form.spDistrict.getAdapter().getCount());
    }

    @Test
    public void aGaragePhotoPickedAfterAnIdTapIsUploadedAsTheGarageAlone() throws Exception {
        session("SH001", "sh@123");
        mechanic("M0002").addProperty("ID_PROOF_IMAGE", "");
        UpdateMechanicKYCActivity form = kycForm("M0002");
        form.findViewById(R.id.ll_govtPhoto).performClick();
        // The chooser started by the ID tile is taken off the queue unanswered. As a result,
        // pickAndCrop's next started-for-result is the garage tile's chooser.
        shadowOf(form).getNextStartedActivityForResult();  // the chooser, left unanswered
        pickAndCrop(form, form.findViewById(R.id.ll_garage), picture("garage.png", 200));
        JsonArray uploads = backend.list("uploads");
        assertEquals(1, uploads.size());
        // A single upload whose name starts with "StoreFront" shows that the earlier ID tap did
        // not send the garage picture into the ID slot.
        assertTrue(uploads.get(0).getAsString().startsWith("StoreFront"));
    }
}
