/*
 * Tests the notification screen against the test backend, from the bell on the mechanic home
 * through to the screen each notification opens. open() signs in as HO001, starts the screen and
 * drains the home intent that sign-in queued, so later nextStarted calls see only what the
 * notification screen starts. row() lays the list out so a view holder exists for a position, and
 * tap() clicks that row. isRead() reads the stored flag back from the backend. The tests show that
 * an unread notification opens its screen only once the server's mark-read reply is handled, and
 * opens nothing when the mark is refused.
 */
package com.ralvitro.grsa;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class NotificationTest extends AppTest {

    /** The row at the position of a list, laid out. */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds holders that were laid out, so the list is
        // measured and laid out at a fixed 480 by 2000 first; the tests tap rows up to position 4
        // this way.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(NotificationActivity screen, int position) {
        row(screen.rlNot, position).performClick();
    }

    /** Signs in as HO001 and opens the notification screen. */
    private NotificationActivity open() {
        signIn("HO001", "ho@123");
        NotificationActivity screen = start(NotificationActivity.class, null);
        nextStarted(screen); // the home that sign-in opened
        return screen;
    }

    /**
     * Returns the notification's stored isRead value: "1" once marked read, "0" while unread.
     */
    private String isRead(String notificationId) {
        return backend.find("notifications", "notificationId", notificationId).get("isRead").getAsString();
    }

    @Test
    public void bellListsTheUsersNotificationsAndReadingOneLowersTheBadge() {
        signIn("HO001", "ho@123");
        // The home is built through a controller rather than start() so the test can pause and
        // resume it later to make the badge reload.
        ActivityController<MechanicListActivity> home = Robolectric.buildActivity(MechanicListActivity.class).setup();
        idle();
        // With three unread notifications the badge shows "3".
        assertEquals("3", home.get().tvNotofication.getText().toString());
        nextStarted(home.get()); // the home that sign-in opened

        home.get().ivNotification.performClick();
        Intent bell = nextStarted(home.get());
        assertEquals(NotificationActivity.class.getName(), bell.getComponent().getClassName());
        NotificationActivity screen = start(NotificationActivity.class, bell);
        // HO001 has five notifications, read and unread together.
        assertEquals(5, screen.rlNot.getAdapter().getItemCount());

        tap(screen, 0);
        idle();
        Intent next = nextStarted(screen);
        assertEquals(MechanicDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("M0002", next.getStringExtra("partnerCode"));
        // Row 0 is notification "1", which the tap has now marked read on the server.
        assertEquals("1", isRead("1"));

        // Pausing and resuming the home reloads the badge, which drops from 3 to 2 after the read
        // at row 0.
        home.pause().resume();
        idle();
        assertEquals("2", home.get().tvNotofication.getText().toString());
    }

    @Test
    public void anUnreadOneOpensItsScreenOnlyAfterTheServerMarksItRead() {
        NotificationActivity screen = open();

        // Row 1 is the unread notification "2": the tap alone starts nothing, and only after
        // idle() hands back the server's mark-read reply does the approval screen open.
        tap(screen, 1);
        assertNull(nextStarted(screen));
        idle();
        assertEquals(MechanicAppprovalActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertEquals("1", isRead("2"));

        // Row 4 is notification "6", which opens the mechanic home once it has been marked read.
        tap(screen, 4);
        idle();
        assertEquals(MechanicListActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertEquals("1", isRead("6"));
    }

    @Test
    public void aReadOneOpensAtOnce() {
        NotificationActivity screen = open();

        // Row 3 is already read, so its detail screen starts straight from the tap, with no idle()
        // in between.
        tap(screen, 3);
        Intent next = nextStarted(screen);
        assertEquals(MechanicDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("M0009", next.getStringExtra("partnerCode"));
        tap(screen, 2);
        assertEquals(MechanicListActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void aRefusedReadMarkOpensNothing() {
        NotificationActivity screen = open();
        // Reassigning notification "1" to SH001 makes HO001's mark-read request fail, so the flag
        // stays "0" and no screen opens.
        backend.find("notifications", "notificationId", "1").addProperty("salesId", "SH001");

        tap(screen, 0);
        idle();
        assertNull(nextStarted(screen));
        assertEquals("0", isRead("1"));
    }
}
