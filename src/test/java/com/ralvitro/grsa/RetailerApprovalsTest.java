/*
 * Tests the retailer redemption approval flow through the helpers of ApprovalScreens.
 * ApprovalOptionActivity is opened from the drawer item R.id.redemption; fragmentList index 0 is
 * the pending tab and index 1 is the other tab, which loads when viewPager moves to item 1. A
 * decision is made either by tapping a pending row's status or on RedemptionStatusDetailActivity
 * with a remark. Each result is checked by reading the retailerRedemptions records back from the
 * backend. Further tests cover a missing remark and server failures for both the decision and the
 * list.
 */
package com.ralvitro.grsa;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RetailerApprovalsTest extends ApprovalScreens {

    @Test
    public void pendingListFromTheDrawerApprovesARowAndTheOtherTabShowsIt() {
        signIn("SH001", "sh@123");
        ApprovalOptionActivity approvals = fromDrawer(R.id.redemption, ApprovalOptionActivity.class);
        Fragment pending = approvals.fragmentList.get(0);
        // SH001 has one pending request, R1 for a Wall Clock.
        assertEquals(1, list(pending).getAdapter().getItemCount());
        assertEquals("Wall Clock", rowText(pending, 0, R.id.tvProductName));

        // Tapping the row's tvStatus approves the request in place, with no detail screen, so the
        // pending count goes from 1 to 0.
        row(pending, 0).findViewById(R.id.tvStatus).performClick();
        idle();
        assertEquals(0, list(pending).getAdapter().getItemCount());
        assertEquals("APPROVED", status("retailerRedemptions", "R1", 1));

        // The other tab loads only once selected, so its list is read after idle(); it now holds
        // two rows, the first being the approved R1.
        approvals.viewPager.setCurrentItem(1);
        idle();
        Fragment other = approvals.fragmentList.get(1);
        assertEquals(2, list(other).getAdapter().getItemCount());
        assertEquals("APPROVED", rowText(other, 0, R.id.tvStatus));
    }

    @Test
    public void aRequestOpenedFromTheListIsRejectedWithARemarkAndShowsItsCross() {
        signIn("RH001", "rh@123");
        ApprovalOptionActivity approvals = fromDrawer(R.id.redemption, ApprovalOptionActivity.class);
        Fragment pending = approvals.fragmentList.get(0);
        row(pending, 0).performClick();
        // A tap on a pending row starts the detail screen for a result, so its intent is taken
        // from the for-result queue rather than through nextStarted.
        Intent open = shadowOf(approvals).getNextStartedActivityForResult().intent;
        RedemptionStatusDetailActivity detail = start(RedemptionStatusDetailActivity.class, open);
        assertEquals("Deepak Jain", detail.tvUserName.getText().toString());
        assertEquals("Suresh Patil", detail.tvApprovalUserName.getText().toString());
        // For RH001 the first level is decided and the second is still open, so only the level-one
        // check shows.
        assertEquals(View.VISIBLE, detail.ivApproval1Check.getVisibility());
        assertEquals(View.GONE, detail.ivApproval2Check.getVisibility());

        detail.etRemarks.setText("Not eligible this quarter");
        detail.btnReject.performClick();
        idle();
        // The rejection is stored as the second-level decision, approval2, together with remarks2,
        // and the detail screen finishes.
        assertEquals("Redemption request rejected", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        JsonObject r2 = backend.find("retailerRedemptions", "id", "R2");
        assertEquals("REJECTED", r2.get("approval2").getAsString());
        assertEquals("Not eligible this quarter", r2.get("remarks2").getAsString());

        approvals.viewPager.setCurrentItem(1);
        idle();
        Fragment other = approvals.fragmentList.get(1);
        assertEquals("REJECTED", rowText(other, 0, R.id.tvStatus));
        row(other, 0).performClick();
        // A row from the other tab opens the detail screen with type "Other". Started with that
        // intent, the screen shows the second check and leaves llStatus hidden.
        Intent again = nextStarted(approvals);
        assertEquals("Other", again.getStringExtra("type"));
        RedemptionStatusDetailActivity closed = start(RedemptionStatusDetailActivity.class, again);
        assertEquals(View.VISIBLE, closed.ivApproval2Check.getVisibility());
        assertEquals(View.GONE, closed.llStatus.getVisibility());
    }

    @Test
    public void anEmptyRemarkIsRefusedAndNothingIsSent() {
        signIn("SH001", "sh@123");
        // The detail screen is started directly with the id and type extras a pending row would
        // pass, skipping the list.
        Intent open = new Intent().putExtra("id", "R1").putExtra("type", "Pending");
        RedemptionStatusDetailActivity detail = start(RedemptionStatusDetailActivity.class, open);
        detail.btnApprove.performClick();
        idle();
        // A blank remark puts an error on the remark field. The screen stays open, R1 stays
        // PENDING and no approver1 is written.
        assertEquals("Enter Remarks", detail.etRemarks.getError().toString());
        assertFalse(detail.isFinishing());
        assertEquals("PENDING", status("retailerRedemptions", "R1", 1));
        assertNull(backend.find("retailerRedemptions", "id", "R1").get("approver1"));
    }

    @Test
    public void aFailedDecisionOrListIsShown() {
        signIn("SH001", "sh@123");
        // Replacing the POST route makes the backend answer 500, and the exception's message is
        // what the screen toasts.
        backend.route("POST", "sales/addRedemptionStatus", request -> {
            throw new Backend.ApiException(500, "Status could not be saved");
        });
        Intent open = new Intent().putExtra("id", "R1").putExtra("type", "Pending");
        RedemptionStatusDetailActivity detail = start(RedemptionStatusDetailActivity.class, open);
        detail.etRemarks.setText("Genuine");
        detail.btnApprove.performClick();
        idle();
        assertEquals("Status could not be saved", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        // The list route is replaced only after the approval screen has started, so the failure is
        // met by the load that selecting tab 1 makes.
        ApprovalOptionActivity approvals = start(ApprovalOptionActivity.class, null);
        backend.route("GET", "sales/redemptionStatus", request -> {
            throw new Backend.ApiException(500, "Requests are being updated");
        });
        approvals.viewPager.setCurrentItem(1);
        idle();
        assertEquals("Requests are being updated", ShadowToast.getTextOfLatestToast());
    }
}
