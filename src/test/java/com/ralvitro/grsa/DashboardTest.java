/*
 * Checks the dashboard's two tabs against the fake backend. Before each test, sales, scans,
 * redemptions and mechanics' join dates are seeded relative to today. openDashboard signs in,
 * opens the dashboard from the home drawer and starts it with the intent the drawer queued. The
 * tests then find the MIS or user-details fragment and read its views. Route overrides make one
 * step of a request chain fail or drop the connection, which checks that later steps stay empty
 * and no loading dialog stays up. pick drives an autocomplete field whose filtering finishes off
 * the main thread.
 */
package com.ralvitro.grsa;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.fragments.MISDetailsFragment;
import com.ralvitro.grsa.fragments.UserDetailsFragment;
import com.ralvitro.grsa.serverrequesthandler.models.DistrictModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DashboardTest extends AppTest {

    /**
     * Captured once per test, so the seeded dates and the expected figures use the same day.
     */
    private final LocalDate today = LocalDate.now();
    private final LocalDate yesterday = today.minusDays(1);

    /** Dated records relative to today, so the figures don't move with the calendar. */
    @Before
    public void datedRecords() {
        // D001 sold 1500 yesterday, D002 and D003 sold 2500 and 7000 today, and a D001 sale from
        // two years back lies outside every current-year total.
        backend.data.add("misSales", records(
                sale("D001", yesterday, 1500), sale("D002", today, 2500),
                sale("D003", today, 7000), sale("D001", today.minusYears(2), 9999)));
        // value and mode are null for plain scans; only redemptions carry them.
        backend.data.add("misScans", records(
                scan("9900000009", today, 1200, null, null), scan("9900000005", today, 5000, null, null)));
        backend.data.add("misRedemptions", records(
                scan("9900000009", today, 400, 200, "PAYTM"), scan("9900000001", today, 100, 50, "BANK")));
        // Every mechanic is dated today except M0003, dated two years back, so only recent
        // additions fall in the current month's chart bar.
        for (JsonElement mechanic : backend.list("mechanics")) {
            boolean old = Backend.text(mechanic.getAsJsonObject(), "PARTNER_CODE").equals("M0003");
            mechanic.getAsJsonObject().addProperty("addedOn", (old ? today.minusYears(2) : today).toString());
        }
    }

    @Test
    public void misDetailsShowTheSignedInUsersFiguresAndChart() {
        DashboardActivity dashboard = openDashboard("SH001", "sh@123");
        View mis = fragment(dashboard, MISDetailsFragment.class).getView();

        assertEquals("3", text(mis, R.id.tvPendingCount));
        assertEquals("2", text(mis, R.id.tvApproveCount));
        assertEquals("1", text(mis, R.id.tvRejectCount));
        // Yesterday's figure is D001's 1500 sale.
        assertEquals("1,500", text(mis, R.id.tv_yesterdaySales));
        // On most days the month total is 1500 + 2500 = 4000, so D003's 7000 is not counted for
        // SH001. On the first of a month yesterday falls in the last month, leaving only today's
        // 2500; the year total works the same way on the first of January.
        int month = yesterday.getMonth() == today.getMonth() ? 4000 : 2500;
        int year = yesterday.getYear() == today.getYear() ? 4000 : 2500;
        assertEquals(UtilityMethods.convertIntCommaSeparatedFormat(month), text(mis, R.id.tv_actual_targetData));
        assertEquals(UtilityMethods.convertIntCommaSeparatedFormat(year), text(mis, R.id.tv_actual_targetYdt));
        assertEquals("4,440", text(mis, R.id.tvBalancepoints));
        assertEquals("1,200", text(mis, R.id.tvEarnedThisYear));
        // Redeemed points are 400 + 100 from the two redemptions, and the redeemed sales value 250
        // below is their values 200 + 50.
        assertEquals("500", text(mis, R.id.tvReedemed));
        assertEquals("600", text(mis, R.id.tvSaleThisYear));
        assertEquals("250", text(mis, R.id.tvReedemedSales));
        assertEquals("2,220", text(mis, R.id.tvBalanceAmount));
        assertEquals(View.VISIBLE, mis.findViewById(R.id.llPaytmSale).getVisibility());
        // Both Paytm rows show the PAYTM redemption's points and value.
        assertEquals("400 / 200", text(mis, R.id.tv_actual_targetYdtPaytm));
        assertEquals("400 / 200", text(mis, R.id.tv_actual_targetDataPaytm));
        BarDataSet added = ((BarChart) mis.findViewById(R.id.chartMechanics)).getData().getDataSetByIndex(0);
        // One bar for the current month, with a height of 5.
        assertEquals(1, added.getEntryCount());
        assertEquals(5f, added.getEntryForIndex(0).getY(), 0f);
        // The bar's label is the current month written as "MMM yy" in English.
        assertEquals(today.format(DateTimeFormatter.ofPattern("MMM yy", Locale.ENGLISH)),
                ((BarChart) mis.findViewById(R.id.chartMechanics)).getXAxis().getFormattedLabel(0));
    }

    @Test
    public void paytmRowsStayHiddenForTypesThatDontGetThem() {
        // An MSR user gets no Paytm rows but the same balance.
        View mis = fragment(openDashboard("MSR001", "msr@123"), MISDetailsFragment.class).getView();
        assertEquals(View.GONE, mis.findViewById(R.id.llPaytmSale).getVisibility());
        assertEquals("4,440", text(mis, R.id.tvBalancepoints));
    }

    @Test
    public void aRefusedStepStopsTheChainThere() {
        // Fails the year-to-date sales step with a 500. Yesterday's figure, fetched earlier in the
        // chain, is still filled; the year total and every later step stay empty; and the server's
        // message is toasted.
        backend.route("GET", "sales/FTMTotalSales", request -> {
            throw new Backend.ApiException(500, "Sales are being updated");
        });
        View mis = fragment(openDashboard("SH001", "sh@123"), MISDetailsFragment.class).getView();
        assertEquals("1,500", text(mis, R.id.tv_yesterdaySales));
        assertEquals("", text(mis, R.id.tv_actual_targetYdt));
        assertEquals("", text(mis, R.id.tvBalancepoints));
        assertEquals("", text(mis, R.id.tv_actual_targetDataPaytm));
        assertEquals("Sales are being updated", ShadowToast.getTextOfLatestToast());
        // The loading dialog must be dismissed even though the chain stopped early.
        assertNoDialogShowing();
    }

    @Test
    public void aConnectionLostWithinTheChainClosesItsDialog() {
        // Drops the network inside this step's handler, so the step after it finds no connection;
        // yesterday's sales stay empty and the offline toast shows.
        backend.route("GET", "sales/mechanicAddedMonthWise", request -> {
            goOffline();
            return new JsonArray();
        });
        View mis = fragment(openDashboard("SH001", "sh@123"), MISDetailsFragment.class).getView();
        assertEquals("", text(mis, R.id.tv_yesterdaySales));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNoDialogShowing();
    }

    @Test
    public void userDetailsShowAPickedMechanicsFiguresAndGraph() throws Exception {
        DashboardActivity dashboard = openDashboard("SH001", "sh@123");
        View user = openUserTab(dashboard);
        Spinner types = user.findViewById(R.id.spUserType);
        // Spinner positions 1 to 3 hold the MSR, distributor and mechanic user types.
        assertEquals("MSR_CODE", typeAt(types, 1));
        assertEquals("DIST", typeAt(types, 2));
        assertEquals("MECHANIC", typeAt(types, 3));

        // Choosing the mechanic type shows the mobile-number field.
        types.setSelection(3);
        idle();
        AutoCompleteTextView mobile = user.findViewById(R.id.tvMoblie);
        assertEquals(View.VISIBLE, mobile.getVisibility());
        // Nine typed digits match five mechanics, and the one with mobile 9900000009 is picked.
        pick(mobile, "990000000", 5, "9900000009");
        assertEquals("Ganesh Kale", text(user, R.id.tvSearchUserNameMec));
        user.findViewById(R.id.tvSearchData).performClick();
        idle();

        assertEquals(View.VISIBLE, user.findViewById(R.id.llMechanicDetail).getVisibility());
        assertEquals("2,150", text(user, R.id.tvOverallPointsMec));
        assertEquals("1,200", text(user, R.id.tvEarnedThisYearMec));
        assertEquals("400", text(user, R.id.tvReedemedMec));
        // The balance is the overall points less those redeemed: 2,150 - 400 = 1,750.
        assertEquals("1,750", text(user, R.id.tvBalancepoints));
        // The chart's first bar is the 1200-point scan of this mechanic.
        assertEquals(1200f, ((BarChart) user.findViewById(R.id.chartMecAdded)).getData()
                .getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(View.VISIBLE, user.findViewById(R.id.llPaytmSale).getVisibility());
        assertEquals("400 / 200", text(user, R.id.tv_actual_targetYdtPaytm));
        assertEquals("400 / 200", text(user, R.id.tv_actual_targetDataPaytm));
    }

    @Test
    public void userDetailsShowAnotherUsersFiguresById() throws Exception {
        View user = openUserTab(openDashboard("SH001", "sh@123"));
        ((Spinner) user.findViewById(R.id.spUserType)).setSelection(2);
        idle();
        AutoCompleteTextView id = user.findViewById(R.id.tvID);
        assertEquals(View.VISIBLE, id.getVisibility());
        // The lowercase "d0" still yields the single suggestion D001.
        pick(id, "d0", 1, "D001");
        user.findViewById(R.id.tvSearchData).performClick();
        idle();

        assertEquals(View.VISIBLE, user.findViewById(R.id.llOtherUser).getVisibility());
        assertEquals("Sai Auto Parts", text(user, R.id.tvSearchUserName));
        assertEquals("1", text(user, R.id.tvPendingCount));
        assertEquals("2", text(user, R.id.tvApproveCount));
        assertEquals("3,400", text(user, R.id.tvBalancepoints1));
        // The others' charts show 3 mechanics added and 1200 points scanned in their first bars.
        assertEquals(3f, ((BarChart) user.findViewById(R.id.chartMechanicAddedOthers)).getData()
                .getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(1200f, ((BarChart) user.findViewById(R.id.chartPointsScannedOtheruser)).getData()
                .getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        assertEquals("400 / 200", text(user, R.id.tv_actual_targetDataPaytm));
    }

    @Test
    public void switchingTheTypeClearsTheLastSearchAndAnEmptySearchIsRefused() throws Exception {
        View user = openUserTab(openDashboard("SH001", "sh@123"));
        Spinner types = user.findViewById(R.id.spUserType);
        types.setSelection(3);
        idle();
        pick(user.findViewById(R.id.tvMoblie), "9900000009", 1, "9900000009");
        user.findViewById(R.id.tvSearchData).performClick();
        idle();
        assertEquals("1,750", text(user, R.id.tvBalancepoints));

        // Switching the type resets the figures to "0", empties the field, clears the chart data
        // and hides the Paytm rows.
        types.setSelection(1);
        idle();
        assertEquals("0", text(user, R.id.tvBalancepoints));
        assertEquals("", text(user, R.id.tvMoblie));
        assertNull(((BarChart) user.findViewById(R.id.chartMecAdded)).getData());
        assertEquals(View.GONE, user.findViewById(R.id.llPaytmSale).getVisibility());
        // With no user ID entered, the search is refused with a toast and the results panel stays
        // hidden.
        user.findViewById(R.id.tvSearchData).performClick();
        idle();
        assertEquals("Please enter user ID", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, user.findViewById(R.id.llOtherUser).getVisibility());

        types.setSelection(3);
        idle();
        // The mechanic field is also empty after switching back, so this search is refused too.
        user.findViewById(R.id.tvSearchData).performClick();
        idle();
        assertEquals("Please enter mobile number", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, user.findViewById(R.id.llMechanicDetail).getVisibility());
    }

    @Test
    public void anOfflineSearchClosesItsDialog() throws Exception {
        View user = openUserTab(openDashboard("SH001", "sh@123"));
        ((Spinner) user.findViewById(R.id.spUserType)).setSelection(3);
        idle();
        pick(user.findViewById(R.id.tvMoblie), "9900000009", 1, "9900000009");
        // The network goes down after picking, so only the search itself meets no connection.
        goOffline();
        user.findViewById(R.id.tvSearchData).performClick();
        idle();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNoDialogShowing();
    }

    @Test
    public void anEmptyPointsReplyStillLeadsOnToTheSales() throws Exception {
        View user = openUserTab(openDashboard("SH001", "sh@123"));
        // A null body from the points step must not stop the chain; the Paytm sales step still
        // fills its row.
        backend.route("GET", "sales/mechanicOverAllPoints", request -> null);
        ((Spinner) user.findViewById(R.id.spUserType)).setSelection(2);
        idle();
        pick(user.findViewById(R.id.tvID), "d0", 1, "D001");
        user.findViewById(R.id.tvSearchData).performClick();
        idle();
        assertEquals("400 / 200", text(user, R.id.tv_actual_targetDataPaytm));
        assertNoDialogShowing();
    }

    @Test
    public void figuresAreGroupedWithCommas() {
        assertEquals("0", UtilityMethods.convertIntCommaSeparatedFormat(0));
        assertEquals("999", UtilityMethods.convertIntCommaSeparatedFormat(999));
        assertEquals("1,234,567", UtilityMethods.convertIntCommaSeparatedFormat(1234567));
        // The sign is kept in front of the grouped digits.
        assertEquals("-12,000", UtilityMethods.convertIntCommaSeparatedFormat(-12000));
        assertEquals("12,345", UtilityMethods.convertStringCommaSeparatedFormat("12345"));
        // Decimals are kept, null gives "0", and text that is not a number comes back unchanged.
        assertEquals("1,234.5", UtilityMethods.convertStringCommaSeparatedFormat("1234.5"));
        assertEquals("0", UtilityMethods.convertStringCommaSeparatedFormat(null));
        assertEquals("N/A", UtilityMethods.convertStringCommaSeparatedFormat("N/A"));
    }

    private DashboardActivity openDashboard(String salesId, String password) {
        signIn(salesId, password);
        // Home is started with a blank intent; the drawer's dashboard item then queues the intent
        // that this helper checks and starts the dashboard with.
        MechanicListActivity home = start(MechanicListActivity.class, new Intent());
        home.nvView.getMenu().performIdentifierAction(R.id.action_dashboard, 0);
        Intent intent = nextStarted(home);
        assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
        return start(DashboardActivity.class, intent);
    }

    private static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity check report no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    private static void assertNoDialogShowing() {
        // Every dialog shown during the test must now be closed; one that was shown and then
        // dismissed passes.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    private static View openUserTab(DashboardActivity dashboard) {
        ((ViewPager) dashboard.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        return fragment(dashboard, UserDetailsFragment.class).getView();
    }

    /**
     * Types into the field, waits for the filtered suggestions, checks their count and taps the
     * one shown, as the drop-down's list does.
     */
    private static void pick(AutoCompleteTextView field, String typed, int count, String shown) throws InterruptedException {
        field.setText(typed);
        // Filtering completes off the main thread, so this polls up to 300 times at 10 ms each,
        // about 3 s. Each idle lets the posted result reach the adapter.
        for (int i = 0; i < 300 && !filtered(field, count); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(filtered(field, count));
        // A detached ListView gives getView a parent and onItemClick an AdapterView, as the
        // drop-down's list would.
        ListView list = new ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        for (int position = 0; position < count; position++) {
            View row = field.getAdapter().getView(position, null, list);
            // Rows are matched by the text in tv_retrailerName, and both position and id are
            // passed as the row's index.
            if (shown.equals(((TextView) row.findViewById(R.id.tv_retrailerName)).getText().toString())) {
                field.getOnItemClickListener().onItemClick(list, row, position, position);
                idle();
                assertEquals(shown, field.getText().toString());
                return;
            }
        }
        throw new AssertionError(shown + " not suggested");
    }

    /** The adapter shows the filter's result, and the fragment holds the same list. */
    private static boolean filtered(AutoCompleteTextView field, int count) {
        // The check compares by identity, not equality, so it passes only when the adapter's items
        // are the very objects in the fragment's static list.
        if (field.getAdapter().getCount() != count || UserDetailsFragment.mechanicModels.size() != count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (field.getAdapter().getItem(i) != UserDetailsFragment.mechanicModels.get(i)) {
                return false;
            }
        }
        return true;
    }

    private static String typeAt(Spinner spinner, int position) {
        return ((DistrictModel) spinner.getAdapter().getItem(position)).getUserType();
    }

    private static <T extends Fragment> T fragment(DashboardActivity dashboard, Class<T> type) {
        // Returns the first attached fragment of the type and fails the test when there is none.
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static JsonArray records(JsonObject... records) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records) {
            array.add(record);
        }
        return array;
    }

    private static JsonObject sale(String dealer, LocalDate date, int amount) {
        JsonObject sale = new JsonObject();
        sale.addProperty("dealerCode", dealer);
        sale.addProperty("date", date.toString());
        sale.addProperty("amount", amount);
        return sale;
    }

    private static JsonObject scan(String mobile, LocalDate date, int points, Integer value, String mode) {
        JsonObject record = new JsonObject();
        record.addProperty("MOBILE_NO1", mobile);
        record.addProperty("date", date.toString());
        record.addProperty("points", points);
        // Gson stores a null value or mode as JSON null rather than leaving the key out.
        record.addProperty("value", value);
        record.addProperty("mode", mode);
        return record;
    }
}
