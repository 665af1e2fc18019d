/*
 * Robolectric test of the link list. The home's link icon opens it, it shows three rows, and
 * tapping a row starts an ACTION_VIEW intent whose data is that row's address.
 */
package com.ralvitro.grsa;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LinkListTest extends AppTest {

    @Test
    public void linkIconListsTheLinksAndATapOpensOne() {
        signIn("MSR001", "msr@123");
        MechanicListActivity home = start(MechanicListActivity.class, null);
        // With that intent drained, the next nextStarted call returns what the link icon starts.
        nextStarted(home); // the home that sign-in opened
        home.ivLink.performClick();
        LinkListActivity screen = start(LinkListActivity.class, nextStarted(home));

        assertEquals(View.VISIBLE, screen.rlLinks.getVisibility());
        assertEquals(3, screen.rlLinks.getAdapter().getItemCount());
        View second = NotificationTest.row(screen.rlLinks, 1);
        assertEquals("Loyalty scheme terms", ((TextView) second.findViewById(R.id.tvTitle)).getText().toString());
        second.performClick();
        Intent opened = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.example.com/loyalty-terms", opened.getDataString());
    }
}
