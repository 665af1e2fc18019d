package com.ralvitro.grsa;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class GiftCatalogueTest extends AppTest {

    @Test
    public void mechanicCatalogueFromTheDrawerOpensAGiftsDetail() {
        signIn("SH001", "sh@123");
        MechanicListActivity home = start(MechanicListActivity.class, null);
        nextStarted(home); // the home that sign-in opened
        home.nvView.getMenu().performIdentifierAction(R.id.action_gift_catalogue, 0);
        GiftCatalogueActivity catalogue = start(GiftCatalogueActivity.class, nextStarted(home));

        assertEquals(3, catalogue.rlHistory.getAdapter().getItemCount());
        View first = NotificationTest.row(catalogue.rlHistory, 0);
        assertEquals("Tool Kit", ((TextView) first.findViewById(R.id.tvProductName)).getText().toString());
        first.performClick();
        Intent detail = nextStarted(catalogue);
        assertEquals("GM101", detail.getStringExtra("id"));

        GiftDetailActivity screen = start(GiftDetailActivity.class, detail);
        assertEquals("image", screen.findViewById(R.id.ivItem).getTransitionName());
        assertEquals("Tool Kit", text(screen, R.id.tvProductName));
        assertEquals("GM101", text(screen, R.id.tvProductCode));
        assertEquals("Pts 500", text(screen, R.id.tvProductPts));
        assertEquals("A 46-piece socket and spanner set in a carry case.", text(screen, R.id.tvDescription));
    }

    @Test
    public void retailerCatalogueListsOnlyRetailerGifts() {
        signIn("SH001", "sh@123");
        GiftCatalogueActivity catalogue = start(GiftCatalogueActivity.class, new Intent().putExtra("type", "RETAILER"));
        assertEquals(2, catalogue.rlHistory.getAdapter().getItemCount());
        assertEquals("Wall Clock", ((TextView) NotificationTest.row(catalogue.rlHistory, 0).findViewById(R.id.tvProductName)).getText().toString());
    }
}
