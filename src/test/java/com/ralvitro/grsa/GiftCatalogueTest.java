/*
 * Robolectric tests of the gift catalogue as a signed-in user sees it. A user reaches the
 * catalogue either from the home drawer or through a "type" extra. Each test checks the row count,
 * a name and a loaded image, then replays a row tap's intent into the gift detail screen. The
 * helper loaded gives the asynchronous image load time to finish before a drawable is asserted.
 */
package com.ralvitro.grsa;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class GiftCatalogueTest extends AppTest {

    /** The view once Picasso has had time to deliver the image it loads from the stand-in. */
    private static ImageView loaded(ImageView view) throws InterruptedException {
        // Makes at most 50 passes and stops once a drawable appears. Each pass sleeps 20 ms so the
        // loader's background thread can work, then advances the paused main looper by 250 ms so
        // its delivery runs. If no image arrives, the view is still returned and the caller's
        // assertNotNull fails.
        for (int i = 0; i < 50 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        return view;
    }

    @Test
    public void mechanicCatalogueFromTheDrawerOpensAGiftsDetail() throws InterruptedException {
        signIn("SH001", "sh@123");
        MechanicListActivity home = start(MechanicListActivity.class, null);
        // With that intent drained, the next nextStarted call returns the catalogue intent the
        // drawer action starts.
        nextStarted(home); // the home that sign-in opened
        home.nvView.getMenu().performIdentifierAction(R.id.action_gift_catalogue, 0);
        GiftCatalogueActivity catalogue = start(GiftCatalogueActivity.class, nextStarted(home));

        assertEquals(3, catalogue.rlHistory.getAdapter().getItemCount());
        View first = NotificationTest.row(catalogue.rlHistory, 0);
        assertEquals("Tool Kit", ((TextView) first.findViewById(R.id.tvProductName)).getText().toString());
        assertNotNull(loaded(first.findViewById(R.id.ivItem)).getDrawable());
        first.performClick();
        Intent detail = nextStarted(catalogue);
        assertEquals("GM101", detail.getStringExtra("id"));

        // The tapped row's intent is started as it was sent, so the detail screen reads the same
        // "id" extra the list put in.
        GiftDetailActivity screen = start(GiftDetailActivity.class, detail);
        assertEquals("image", screen.findViewById(R.id.ivItem).getTransitionName());
        assertEquals("Tool Kit", text(screen, R.id.tvProductName));
        assertEquals("GM101", text(screen, R.id.tvProductCode));
        assertEquals("Pts 500", text(screen, R.id.tvProductPts));
        assertEquals("A 46-piece socket and spanner set in a carry case.", text(screen, R.id.tvDescription));
        assertNotNull(loaded(screen.findViewById(R.id.ivItem)).getDrawable());
    }

    @Test
    public void retailerCatalogueListsOnlyRetailerGifts() {
        signIn("SH001", "sh@123");
        // With the "type" extra given, the list holds 2 gifts, not the 3 reached through the
        // drawer.
        GiftCatalogueActivity catalogue = start(GiftCatalogueActivity.class, new Intent().putExtra("type", "RETAILER"));
        assertEquals(2, catalogue.rlHistory.getAdapter().getItemCount());
        assertEquals("Wall Clock", ((TextView) NotificationTest.row(catalogue.rlHistory, 0).findViewById(R.id.tvProductName)).getText().toString());
    }
}
