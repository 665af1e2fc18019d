/*
 * Tests the retailer home, RetailerListActivity, for three kinds of signed-in user. retailerHome()
 * starts the mechanic home and fires its drawer item R.id.action_home. It then drains started
 * intents until one names RetailerListActivity, which skips the home that sign-in queued, and
 * starts that screen. codes() reads each row's tvCode through Rows.texts, which binds rows without
 * layout. The tests cover which retailers each role can reach, the regional head's state-head and
 * dealer spinners and their layout, the point-band sort, the empty list, clearing a recycled row,
 * and the update prompt with logout.
 */
package com.ralvitro.grsa;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RetailerHomeTest extends AppTest {

    private RetailerListActivity openFromMechanicHome(String salesId, String password) {
        signIn(salesId, password);
        return retailerHome();
    }

    /** The retailer home, opened from the drawer of the signed-in user's mechanic home. */
    static RetailerListActivity retailerHome() {
        MechanicListActivity home = start(MechanicListActivity.class, new Intent());
        home.nvView.getMenu().performIdentifierAction(R.id.action_home, 0);
        Intent next = nextStarted(home);
        // The loop stops at null when nothing more was started, and start() is then given null.
        while (next != null && !next.getComponent().getClassName().equals(RetailerListActivity.class.getName())) {
            next = nextStarted(home);
        }
        return start(RetailerListActivity.class, next);
    }

    private static java.util.List<String> codes(RetailerListActivity home) {
        return Rows.texts(home.rlHistory, R.id.tvCode);
    }

    private static String code(String partnerCode) {
        return "Retailer Code : " + partnerCode;
    }

    @Test
    public void homeItemOpensTheRetailerHomeListingTheRetailersInReach() {
        RetailerListActivity home = openFromMechanicHome("SH001", "sh@123");

        // SH001 gets no state-head filter and sees four retailers.
        assertEquals(View.GONE, home.llStateHead.getVisibility());
        assertEquals(Arrays.asList(code("R0001"), code("R0002"), code("R0003"), code("R0004")), codes(home));
        assertEquals("Suresh Patil", home.tvRetailerName.getText().toString());
    }

    @Test
    public void regionalHeadFiltersByStateHeadThenDealer() {
        RetailerListActivity home = openFromMechanicHome("RH001", "rh@123");
        // RH001 gets the filter row and at first sees all six retailers.
        assertEquals(View.VISIBLE, home.llStateHead.getVisibility());
        assertEquals(6, codes(home).size());

        // State head 3 and then dealer 3 leave only R0006. Each selection is followed by idle()
        // before the next is made.
        home.spStateHead.setSelection(3);
        idle();
        home.spDealer.setSelection(3);
        idle();
        assertEquals(Collections.singletonList(code("R0006")), codes(home));
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measures as on a device
    public void regionalHeadSeesEveryFilterSpinnerWholeAboveTheList() {
        RetailerListActivity home = openFromMechanicHome("RH001", "rh@123");
        int panelTop = top(home.findViewById(R.id.cardDragView));
        for (View spinner : new View[]{home.spStateHead, home.spDealer, home.spSort}) {
            assertEquals(spinner.getLayoutParams().height, spinner.getHeight());
            assertTrue(top(spinner) + spinner.getHeight() <= panelTop);
        }
    }

    @Test
    public void sortBandsSplitTheRetailersByPoints() {
        RetailerListActivity home = openFromMechanicHome("HO001", "ho@123");

        // Sort entries 2, 3 and 4 split HO001's six retailers into bands of two each, in the order
        // shown.
        home.spSort.setSelection(2);
        idle();
        assertEquals(Arrays.asList(code("R0001"), code("R0003")), codes(home));
        home.spSort.setSelection(3);
        idle();
        assertEquals(Arrays.asList(code("R0005"), code("R0002")), codes(home));
        home.spSort.setSelection(4);
        idle();
        assertEquals(Arrays.asList(code("R0004"), code("R0006")), codes(home));
    }

    @Test
    public void noRetailersShowsTheNoDataText() {
        // The retailers array is emptied before sign-in, so the home loads no rows.
        backend.data.add("retailers", new JsonArray());
        RetailerListActivity home = openFromMechanicHome("HO001", "ho@123");

        assertEquals(View.VISIBLE, home.tvNoData.getVisibility());
        assertEquals(View.GONE, home.rlHistory.getVisibility());
    }

    @Test
    public void aRecycledRowOfARetailerWithNoNamesShowsNoOtherName() {
        // The first retailer is deep-copied so that setting R0099's empty names leaves the
        // original record unchanged.
        JsonObject unnamed = backend.list("retailers").get(0).getAsJsonObject().deepCopy();
        unnamed.addProperty("partnerCode", "R0099");
        unnamed.addProperty("outletName", "");
        unnamed.addProperty("ownerName", "");
        backend.list("retailers").add(unnamed);
        RetailerListActivity home = openFromMechanicHome("HO001", "ho@123");
        RecyclerView.Adapter adapter = home.rlHistory.getAdapter();
        int unnamedRow = codes(home).indexOf("Retailer Code : R0099");
        // One holder is bound first to a named row and then to R0099, so the test fails if the
        // empty names leave the earlier tvName text in place.
        RecyclerView.ViewHolder row = adapter.createViewHolder(home.rlHistory, 0);
        adapter.bindViewHolder(row, unnamedRow == 0 ? 1 : 0);
        adapter.bindViewHolder(row, unnamedRow);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void updatePromptAndLogout() {
        // The backend's app record asks for an update to version 99, which makes the home show the
        // update dialog.
        backend.data.getAsJsonObject("app").addProperty("IS_UPDATE_REQUIRED", "YES");
        backend.data.getAsJsonObject("app").addProperty("VERSION", "99");
        RetailerListActivity home = openFromMechanicHome("HO001", "ho@123");

        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("A new version of the app is available.", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());

        home.ivLogout.performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // Logging out opens the login screen and ends the backend session, bringing the count to
        // 0.
        assertEquals(0, backend.sessionCount());
    }
}
