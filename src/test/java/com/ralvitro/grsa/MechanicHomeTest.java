/*
 * Robolectric tests of the mechanic home screen. They cover the header counts, list rows and
 * notification badge, and how each filter spinner reloads the list. They also check which filters
 * and drawer items each user type gets, the update prompt driven by the fixture's app record, and
 * logout. A final test checks the screen each drawer item and toolbar icon starts. home signs in
 * and starts the activity, and rows reads the adapter count only while the list is visible.
 */
package com.ralvitro.grsa;

import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralvitro.grsa.common.Prefrences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MechanicHomeTest extends AppTest {

    private MechanicListActivity home(String salesId, String password) {
        signIn(salesId, password);
        return start(MechanicListActivity.class, new Intent());
    }

    private static int rows(MechanicListActivity home) {
        // A hidden list counts as zero rows whatever its adapter still holds, so empty results,
        // such as the no-data case, compare as 0.
        return home.rlMechanicList.getVisibility() == View.VISIBLE ? home.rlMechanicList.getAdapter().getItemCount() : 0;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measures as on a device
    public void aHeadOfficeUserSeesEveryFilterSpinnerWholeAboveTheList() {
        MechanicListActivity home = home("HO001", "ho@123");
        // Each spinner must keep the height its layout params ask for and end at or above the top
        // of the drag panel, so that none is squeezed or covered.
        int panelTop = top(home.findViewById(R.id.cardDragView));
        for (View spinner : new View[]{home.spStateHead, home.spDistributor, home.spKycStatus, home.spSort}) {
            assertEquals(spinner.getLayoutParams().height, spinner.getHeight());
            assertTrue(top(spinner) + spinner.getHeight() <= panelTop);
        }
    }

    @Test
    public void homeShowsTheUserThePointsTheListAndTheBadge() {
        MechanicListActivity home = home("HO001", "ho@123");

        assertEquals("Anil Mehta", home.tvRetailerName.getText().toString());
        assertEquals("9800000001", home.tvMobile.getText().toString());
        assertEquals("10", home.tvTotalMechanic.getText().toString());
        assertEquals("4", home.tvTotalKyc.getText().toString());
        assertEquals(10, rows(home));
        assertEquals(View.VISIBLE, home.tvNotofication.getVisibility());
        assertEquals("3", home.tvNotofication.getText().toString());
        assertEquals(View.VISIBLE, home.llStateHead.getVisibility());
        assertEquals(4, home.spStateHead.getAdapter().getCount());
    }

    @Test
    public void eachFilterChangeAsksForTheListAgain() {
        MechanicListActivity home = home("HO001", "ho@123");

        // Each selection change asks for the list again using the current filters, and idle lets
        // that reply arrive before the visible rows are counted.
        home.spKycStatus.setSelection(3);
        idle();
        assertEquals(4, rows(home));

        home.spSort.setSelection(2);
        idle();
        assertEquals(1, rows(home));

        home.spKycStatus.setSelection(1);
        idle();
        assertEquals(2, rows(home));

        // A state head brings its distributors; their placeholder row clears the list until one
        // is picked.
        home.spSort.setSelection(1);
        home.spStateHead.setSelection(3);
        idle();
        assertEquals(4, home.spDistributor.getAdapter().getCount());
        assertEquals(0, rows(home));

        home.spDistributor.setSelection(2);
        idle();
        assertEquals(2, rows(home));

        home.spKycStatus.setSelection(4);
        idle();
        // A KYC status with no matches shows the no-data text and hides the list, which rows
        // reports as 0.
        assertEquals(View.VISIBLE, home.tvNoData.getVisibility());
        assertEquals(0, rows(home));
    }

    @Test
    public void eachUserTypeGetsItsOwnFilters() {
        // Each home call signs in again, so the four screens are built one after another under
        // different user types.
        MechanicListActivity distributor = home("D001", "dist@123");
        assertEquals(View.GONE, distributor.llStateHead.getVisibility());
        assertEquals(View.GONE, distributor.rlFilter.getVisibility());
        assertFalse(distributor.nvView.getMenu().findItem(R.id.action_mechanic_gift_option).isVisible());
        assertEquals(3, rows(distributor));

        MechanicListActivity msr = home("MSR001", "msr@123");
        assertEquals(View.VISIBLE, msr.llTotalDist.getVisibility());
        assertEquals("2", msr.tvTotalDistributor.getText().toString());
        assertEquals(4, msr.spDistributor.getAdapter().getCount());
        msr.spDistributor.setSelection(1);
        idle();
        assertEquals(6, rows(msr));

        MechanicListActivity stateHead = home("SH001", "sh@123");
        assertEquals(View.GONE, stateHead.llStateHead.getVisibility());
        assertTrue(stateHead.nvView.getMenu().findItem(R.id.action_mechanic_gift_option).isVisible());
        stateHead.spDistributor.setSelection(3);
        idle();
        assertEquals(3, rows(stateHead));

        MechanicListActivity regional = home("RH001", "rh@123");
        assertFalse(regional.nvView.getMenu().findItem(R.id.action_add_mechanic).isVisible());
        assertEquals(View.VISIBLE, regional.llStateHead.getVisibility());
    }

    @Test
    public void updatePromptAppearsForAHigherVersionUntilCancelled() {
        // Raising the fixture's app record to version 2 with an update required makes the home
        // show the prompt.
        JsonObject app = backend.data.getAsJsonObject("app");
        app.addProperty("VERSION", "2");
        app.addProperty("IS_UPDATE_REQUIRED", "YES");

        home("HO001", "ho@123");
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // Cancelling stores "Cancel" in the preferences, and a later home must then show no
        // AlertDialog.
        assertEquals("Cancel", Prefrences.getInstance().getappUpdateStatus(RuntimeEnvironment.getApplication()));

        // Clears Robolectric's record of shown dialogs, so only dialogs from the second start are
        // inspected.
        ShadowDialog.reset();
        start(MechanicListActivity.class, new Intent());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof AlertDialog);
        }
    }

    @Test
    public void logoutEndsTheSessionAndOpensLoginOnAFreshTask() {
        MechanicListActivity home = home("HO001", "ho@123");

        // Logout empties the stored token and leaves no session in the backend fixture. It starts
        // login with the new-task and clear-task flags, so the old back stack is dropped.
        home.ivLogout.performClick();
        idle();

        Intent next = nextStarted(home);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals("", Prefrences.getInstance().getToken(RuntimeEnvironment.getApplication()));
        assertEquals(0, backend.sessionCount());
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MechanicListActivity home = home("PH001", "ph@123");
        // The two arrays pair by index. Each drawer action must start the matching activity, read
        // off with nextStarted before the next action runs.
        int[] items = {R.id.aboutApp, R.id.action_dashboard, R.id.action_mechanic, R.id.action_bar_code,
                R.id.action_gift_catalogue, R.id.redemption, R.id.action_mechanic_gift_option,
                R.id.action_add_mechanic, R.id.changePassword};
        Class<?>[] screens = {AboutAppActivity.class, DashboardActivity.class, MechanicListActivity.class,
                BarCodeScannerActivity.class, GiftCatalogueActivity.class, ApprovalOptionActivity.class,
                MechanicAppprovalActivity.class, AddMechanicActivityNew.class, ChangePasswordActivity.class};
        for (int i = 0; i < items.length; i++) {
            home.nvView.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), nextStarted(home).getComponent().getClassName());
        }
        home.ivNotification.performClick();
        assertEquals(NotificationActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        home.ivLink.performClick();
        assertEquals(LinkListActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }
}
