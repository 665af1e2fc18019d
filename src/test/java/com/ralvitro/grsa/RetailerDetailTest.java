/*
 * Tests the retailer detail screen that RetailerListActivity opens for a tapped row. openFromHome
 * signs in as HO001, taps the row with Rows.tap, which needs no layout, and starts the detail with
 * the intent that was produced. The screen shows the retailer's totals above two tabs.
 * fragmentList index 0 is the invoice list and index 1 the redemption list, and each loads when
 * its tab is selected. The tests cover filled lists, empty lists with their tvHistory text, and
 * failed loads that toast the server's message and hide their progress bars.
 */
package com.ralvitro.grsa;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RetailerDetailTest extends AppTest {

    private RetailerDetailActivity openFromHome(int row) {
        signIn("HO001", "ho@123");
        RetailerListActivity home = start(RetailerListActivity.class, new Intent());
        Rows.tap(home.rlHistory, row);
        return start(RetailerDetailActivity.class, nextStarted(home));
    }

    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.rlHistory);
    }

    private static int emptyText(Fragment tab) {
        return tab.getView().findViewById(R.id.tvHistory).getVisibility();
    }

    @Test
    public void totalsAndBothTabsLoadOnSelection() {
        RetailerDetailActivity detail = openFromHome(0);

        // The name line joins the outlet name and the mobile number with a comma.
        assertEquals("Shree Auto Store,9700000001", detail.tvRetailerName.getText().toString());
        assertEquals("45000", detail.tvTotalSale.getText().toString());
        assertEquals("900", detail.tvTotalSalePts.getText().toString());
        assertEquals("400", detail.tvTotalRedeem.getText().toString());
        // The unfilled point history takes no room: the tabs head the panel, under the figures.
        assertEquals(top(detail.cardDragView), top(detail.tabLayout));
        assertTrue(top(detail.tvTotalSale) < top(detail.cardDragView));
        assertEquals("Transaction History", detail.tabLayout.getTabAt(0).getText().toString());
        // Tab 0 lists invoices, and the invoice number shows in tvProductName.
        assertEquals(Collections.singletonList("INV-1001"), Rows.texts(list(detail.fragmentList.get(0)), R.id.tvProductName));

        // Tab 1 loads only when selected, so its rows are read after idle().
        detail.viewPager.setCurrentItem(1);
        idle();
        assertEquals(Collections.singletonList("Wall Clock"), Rows.texts(list(detail.fragmentList.get(1)), R.id.tvProductName));
    }

    @Test
    public void emptyHistoriesShowTheirText() {
        // Row 5 on the home is a retailer with no sales and no history, so the totals read "0" and
        // both tabs show their empty text.
        RetailerDetailActivity detail = openFromHome(5);

        assertEquals("0", detail.tvTotalSale.getText().toString());
        assertEquals(View.VISIBLE, emptyText(detail.fragmentList.get(0)));
        detail.viewPager.setCurrentItem(1);
        idle();
        assertEquals(View.VISIBLE, emptyText(detail.fragmentList.get(1)));
    }

    @Test
    public void failedLoadsAreShownAndStopTheirProgressBars() {
        // The history route fails from the start, so the very first load meets it. Its toast
        // appears and the screen's progress bar is hidden.
        backend.route("GET", "sales/retailerHistory", request -> {
            throw new Backend.ApiException(500, "Retailer history is being updated");
        });
        RetailerDetailActivity detail = openFromHome(0);
        assertEquals("Retailer history is being updated", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.progressBar.getVisibility());

        backend.route("GET", "sales/transactionHistory", request -> {
            throw new Backend.ApiException(500, "Invoices are being updated");
        });
        // Moving to tab 1 and back makes tab 0 load again, this time against the newly failing
        // invoice route.
        detail.viewPager.setCurrentItem(1);
        detail.viewPager.setCurrentItem(0);
        idle();
        assertEquals("Invoices are being updated", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.fragmentList.get(0).getView().findViewById(R.id.progressBar).getVisibility());
    }
}
