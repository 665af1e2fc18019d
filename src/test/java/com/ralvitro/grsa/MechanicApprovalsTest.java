/*
 * Robolectric tests of mechanic redemption approvals. MechanicAppprovalActivity holds a view pager
 * whose first fragment lists requests pending at the signed-in user's level and whose second lists
 * the rest. MechanicRedemptionStatusDetailActivity, opened with an "id" and type "Pending", shows
 * the approvers, the head-office panel and the approve and reject controls. Tests approve through
 * either screen, then check the stored request status, the payout list and the head-office wallet
 * in the backend fixture. Some tests re-route a backend endpoint so it returns partial data or an
 * error.
 */
package com.ralvitro.grsa;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MechanicApprovalsTest extends ApprovalScreens {

    /**
     * Name of the backend fixture's list of mechanic redemption requests, passed to status, find
     * and list.
     */
    static final String MECHANIC = "mechanicRedemptions";

    static MechanicRedemptionStatusDetailActivity pendingDetail(String id) {
        return start(MechanicRedemptionStatusDetailActivity.class,
                new Intent().putExtra("id", id).putExtra("type", "Pending"));
    }

    /**
     * Signs in afresh and counts the rows of the pending fragment. A list that has no adapter yet
     * counts as zero, which is how a level with nothing waiting shows up.
     */
    int pendingRows(String salesId, String password) {
        signIn(salesId, password);
        MechanicAppprovalActivity approvals = start(MechanicAppprovalActivity.class, null);
        RecyclerView.Adapter<?> rows = list(approvals.fragmentList.get(0)).getAdapter();
        return rows == null ? 0 : rows.getItemCount();
    }

    @Test
    public void pendingListFromTheDrawerApprovesARowAtTheStateHeadsLevel() {
        signIn("SH001", "sh@123");
        MechanicAppprovalActivity approvals = fromDrawer(R.id.action_mechanic_gift_option, MechanicAppprovalActivity.class);
        Fragment pending = approvals.fragmentList.get(0);
        assertEquals(1, list(pending).getAdapter().getItemCount());
        assertEquals("Riding Jacket", rowText(pending, 0, R.id.tvProductName));

        // Tapping the row's status cell approves the request without opening the detail. The
        // pending list then empties and the request reappears in the second tab as APPROVED.
        row(pending, 0).findViewById(R.id.tvStatus).performClick();
        idle();
        assertEquals(0, list(pending).getAdapter().getItemCount());
        assertEquals("APPROVED", status(MECHANIC, "MR1", 1));

        // Moving the pager to page 1 makes the second fragment load, and idle lets its request
        // return before rows are read.
        approvals.viewPager.setCurrentItem(1);
        idle();
        Fragment other = approvals.fragmentList.get(1);
        assertEquals("Riding Jacket", rowText(other, 0, R.id.tvProductName));
        assertEquals("APPROVED", rowText(other, 0, R.id.tvStatus));
    }

    @Test
    public void headOfficeApprovesACashRequestByTheChosenTransferAndSeesThePayoutsMessage() {
        signIn("HO001", "ho@123");
        MechanicRedemptionStatusDetailActivity detail = pendingDetail("MR2");
        assertEquals(View.VISIBLE, detail.llHO.getVisibility());
        assertEquals("Anil Mehta", detail.tvHOUserName.getText().toString());
        assertEquals(View.VISIBLE, detail.cardMode.getVisibility());
        assertEquals(View.GONE, detail.tvEnoughBal.getVisibility());

        ((RadioButton) detail.rgTransferMode.getChildAt(1)).setChecked(true);
        detail.etRemarks.setText("Paid as asked");
        detail.btnApprove.performClick();
        idle();
        assertEquals("Rs 200 sent by IMPS, order ORD1", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertEquals("APPROVED", status(MECHANIC, "MR2", 3));
        JsonObject payout = backend.list("payouts").get(0).getAsJsonObject();
        assertEquals("IMPS", payout.get("bankTransfer").getAsString());
        // The payout is charged to the head-office wallet in the fixture, whose balance is read
        // back as a two-decimal string.
        assertEquals("4800.00", backend.data.getAsJsonObject("hoWallet").get("walletBalance").getAsString());
    }

    @Test
    public void aCashbackAboveTheHeadOfficeBalanceDisablesApprove() {
        signIn("HO001", "ho@123");
        MechanicRedemptionStatusDetailActivity detail = pendingDetail("MR3");
        // MR3's cashback is above the head-office balance: the warning shows and Approve stops
        // being clickable, while Reject stays clickable.
        assertEquals(View.VISIBLE, detail.tvEnoughBal.getVisibility());
        assertFalse(detail.btnApprove.isClickable());
        assertTrue(detail.btnReject.isClickable());
    }

    @Test
    public void eachUserTypeListsTheRequestsWaitingAtItsLevel() {
        // Each pendingRows call signs in a different user, so each count is one level's own queue.
        assertEquals(1, pendingRows("SH001", "sh@123"));
        assertEquals(0, pendingRows("RH001", "rh@123"));
        assertEquals(3, pendingRows("HO001", "ho@123"));
        assertEquals(0, pendingRows("MSR001", "msr@123"));

        signIn("SH001", "sh@123");
        MechanicRedemptionStatusDetailActivity detail = pendingDetail("MR1");
        assertEquals(View.GONE, detail.llHO.getVisibility());
        assertEquals("Suresh Patil", detail.tvApprovalUserName.getText().toString());
        assertEquals("Ravi Kumar", detail.tvApproval2UserName.getText().toString());
        detail.etRemarks.setText("Genuine");
        detail.btnApprove.performClick();
        idle();
        // Once the state head approves MR1 it joins the regional head's queue, going from 0 to 1,
        // while the head-office count stays at 3.
        assertEquals(1, pendingRows("RH001", "rh@123"));
        assertEquals(3, pendingRows("HO001", "ho@123"));
    }

    @Test
    public void theBankTransferChoiceIsOnlySentForAHeadOfficeBankPayout() {
        signIn("SH001", "sh@123");
        MechanicRedemptionStatusDetailActivity gift = pendingDetail("MR1");
        // A gift request shows no transfer-mode card, and approving it creates no payout.
        assertEquals(View.GONE, gift.cardMode.getVisibility());
        gift.etRemarks.setText("Genuine");
        gift.btnApprove.performClick();
        idle();
        assertEquals("Redemption request approved", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.list("payouts").size());

        signIn("HO001", "ho@123");
        MechanicRedemptionStatusDetailActivity wallet = pendingDetail("MR4");
        // A wallet payout also hides the card, and its payout record carries an empty
        // bankTransfer, so no transfer choice is sent for either request.
        assertEquals(View.GONE, wallet.cardMode.getVisibility());
        wallet.etRemarks.setText("Paid");
        wallet.btnApprove.performClick();
        idle();
        assertEquals("Rs 100 sent by Paytm Wallet, order ORD1", ShadowToast.getTextOfLatestToast());
        assertEquals("", backend.list("payouts").get(0).getAsJsonObject().get("bankTransfer").getAsString());
    }

    /** A request of M0001's, pending or decided at the state head's level. */
    private void addRedemption(String id, String categoryCode, String quantity, String points, String approval1) {
        // A deep copy lets the new request reuse MR1's data without changing MR1. The category
        // code is removed and set again, together with the category, only when one is given, so
        // null yields a request with no category code.
        JsonObject request = backend.find(MECHANIC, "id", "MR1").deepCopy();
        request.addProperty("id", id);
        request.addProperty("quantity", quantity);
        request.addProperty("points", points);
        request.addProperty("totalPoints", "500");
        request.addProperty("approval1", approval1);
        request.remove("categoryCode");
        if (categoryCode != null) {
            request.addProperty("categoryCode", categoryCode);
            request.addProperty("category", "Paytm_flexible");
        }
        backend.list(MECHANIC).add(request);
    }

    /** Binds one row to the positions in turn, as scrolling recycles it: "quantity|points" each. */
    private static List<String> throughOneRow(RecyclerView list, int... positions) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        List<String> shown = new ArrayList<>();
        for (int position : positions) {
            adapter.bindViewHolder(row, position);
            TextView quantity = row.itemView.findViewById(R.id.tvQuantity);
            boolean titled = row.itemView.findViewById(R.id.tvQuantityTitle).getVisibility() == View.VISIBLE;
            shown.add((quantity.getVisibility() == View.VISIBLE && titled ? quantity.getText() : "-") + "|"
                    + ((TextView) row.itemView.findViewById(R.id.tvProductPrice)).getText());
        }
        return shown;
    }

    @Test
    public void aRecycledRowShowsEachItemsOwnQuantityAndPoints() {
        addRedemption("MR8", "1", "50", "10", "PENDING");
        addRedemption("MR9", null, "3", "40", "PENDING");
        addRedemption("MR10", null, "4", "60", "APPROVED");
        signIn("SH001", "sh@123");
        MechanicAppprovalActivity approvals = start(MechanicAppprovalActivity.class, null);
        RecyclerView pending = list(approvals.fragmentList.get(0));
        // Binding positions out of order, 1 then 0 then 2, makes the same row go from hiding a
        // quantity to showing one and back. Each entry must still match its own item's values.
        assertEquals(Arrays.asList("-|500", "1|900", "3|40"), throughOneRow(pending, 1, 0, 2));

        approvals.viewPager.setCurrentItem(1);
        idle();
        RecyclerView other = list(approvals.fragmentList.get(1));
        int last = other.getAdapter().getItemCount() - 1;
        // The first and last rows of the second tab share one holder. The last entry, "4|60",
        // matches the quantity and points given to MR10.
        assertEquals(Arrays.asList("-|2000", "4|60"), throughOneRow(other, 0, last));
    }

    @Test
    public void aDetailWithoutRewardOrFirstLevelStatusStillShowsItsApprovers() {
        // The detail endpoint now answers with only level1Info and an empty approvallInfo, so
        // there is no reward or first-level status. The screen must still name the approver and
        // leave the product name empty.
        backend.route("GET", "sales/mechanic/redemptionStatusDetails", request -> {
            JsonObject detail = new JsonObject();
            JsonObject approver = new JsonObject();
            approver.addProperty("name", "Suresh Patil");
            detail.add("level1Info", approver);
            detail.add("approvallInfo", new JsonObject());
            return detail;
        });
        signIn("SH001", "sh@123");
        MechanicRedemptionStatusDetailActivity detail = pendingDetail("MR1");
        assertEquals("Suresh Patil", detail.tvApprovalUserName.getText().toString());
        assertEquals("", detail.tvProductName.getText().toString());
    }

    @Test
    public void aFailedBankingLookupIsShownAndTheHeadOfficeCanStillDecide() {
        // The banking lookup fails with a 503, and the screen toasts its message. The head office
        // can still approve, and with no mode chosen the toast reports Bank Transfer.
        backend.route("GET", "sales/mechanic/specialRedemptionStatus", request -> {
            throw new Backend.ApiException(503, "Wallet service unavailable");
        });
        signIn("HO001", "ho@123");
        MechanicRedemptionStatusDetailActivity detail = pendingDetail("MR2");
        assertEquals("Wallet service unavailable", ShadowToast.getTextOfLatestToast());

        detail.etRemarks.setText("Paid as asked");
        detail.btnApprove.performClick();
        idle();
        assertEquals("Rs 200 sent by Bank Transfer, order ORD1", ShadowToast.getTextOfLatestToast());
        assertEquals("APPROVED", status(MECHANIC, "MR2", 3));
    }

    @Test
    public void aFailedOtherListIsShown() {
        signIn("SH001", "sh@123");
        MechanicAppprovalActivity approvals = start(MechanicAppprovalActivity.class, null);
        // The route is changed after the activity has started, so the first page loads normally
        // and the failure is met when the second tab loads.
        backend.route("GET", "sales/mechanic/redemptionStatus", request -> {
            throw new Backend.ApiException(500, "Requests are being updated");
        });
        approvals.viewPager.setCurrentItem(1);
        idle();
        assertEquals("Requests are being updated", ShadowToast.getTextOfLatestToast());
    }
}
