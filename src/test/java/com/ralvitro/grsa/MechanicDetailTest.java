/*
 * Robolectric tests of the mechanic detail screen. They cover reaching it from a home row, and
 * showing the KYC status, history and rejection reason. They also check the update button, whose
 * label and action depend on the user and on whether a distributor is mapped.
 */
package com.ralvitro.grsa;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MechanicDetailTest extends MechanicScreensTest {

    @Test
    public void aRowOfTheHomeOpensTheMechanicWithItsKycHistory() {
        session("SH001", "sh@123");
        MechanicListActivity home = start(MechanicListActivity.class, null);
        // tapRow widens the distributor filter and lays the list out so that the named row can be
        // found and tapped.
        Intent opened = tapRow(home, "Sunil More");

        MechanicDetailActivity detail = start(MechanicDetailActivity.class, opened);
        assertEquals("Sunil More", text(detail, R.id.tvName));
        assertEquals("REJECTED", text(detail, R.id.tvKYCStatus));
        assertEquals("REJECTED by Suresh Patil (on 02-Dec-2026)", text(detail, R.id.tvPreviousKYCStatus));
        assertEquals(View.VISIBLE, detail.llRejectionReason.getVisibility());
        assertEquals("Garage photo is not clear", text(detail, R.id.tvRejectionReason));
        // For this rejected record the button reads "View Info" but still opens the KYC form with
        // the partner code, as the lines below check.
        assertEquals("View Info", detail.btnUpdateKyc.getText().toString());

        detail.btnUpdateKyc.performClick();
        Intent kyc = nextStarted(detail);
        assertEquals(UpdateMechanicKYCActivity.class.getName(), kyc.getComponent().getClassName());
        assertEquals("M0003", kyc.getStringExtra("partnerCode"));
    }

    @Test
    public void aMechanicWithoutDistributorCannotBeUpdated() {
        session("SH001", "sh@123");
        MechanicDetailActivity detail = detail("M0011");
        assertEquals("Dinesh Yadav", text(detail, R.id.tvName));

        detail.btnUpdateKyc.performClick();
        assertEquals("Mechanic is not mapped with any distributor", ShadowToast.getTextOfLatestToast());
        // With no distributor mapped the tap only toasts and starts nothing, so nextStarted yields
        // null.
        assertNull(nextStarted(detail));
    }

    @Test
    public void pendingKycOffersAnUpdateOnlyToUsersWhoDecide() {
        session("SH001", "sh@123");
        assertEquals("Update KYC", detail("M0002").btnUpdateKyc.getText().toString());
        // The same pending record offers "Update KYC" to the state head but only "View Info" to
        // head office.
        session("HO001", "ho@123");
        assertEquals("View Info", detail("M0002").btnUpdateKyc.getText().toString());
    }
}
