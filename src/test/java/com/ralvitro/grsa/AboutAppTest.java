/*
 * Opens the about screen from the mechanic home's drawer and checks its version and description
 * texts. It also checks that the update button shows only when the backend's app record has a
 * higher version and still requires an update.
 */
package com.ralvitro.grsa;

import android.view.View;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AboutAppTest extends AppTest {

    private AboutAppActivity openFromTheDrawer() {
        signIn("RH001", "rh@123");
        MechanicListActivity home = start(MechanicListActivity.class, null);
        // Sign-in already started a home, so that intent is consumed first and the next one read
        // is the about screen.
        nextStarted(home); // the home that sign-in opened
        home.nvView.getMenu().performIdentifierAction(R.id.aboutApp, 0);
        return start(AboutAppActivity.class, nextStarted(home));
    }

    @Test
    public void showsBothVersionsAndTheDescriptionWithNoUpdateButtonWhenCurrent() {
        AboutAppActivity screen = openFromTheDrawer();
        assertEquals("1", text(screen, R.id.tvCurrentVersion));
        assertEquals("1", text(screen, R.id.tvVersion));
        assertEquals("Sales app for mechanics, retailers, redemptions and barcode scans.", text(screen, R.id.tvDescription));
        assertEquals(View.GONE, screen.btnUpdate.getVisibility());
    }

    @Test
    public void updateButtonShowsOnlyForAHigherServerVersionThatIsRequired() {
        backend.data.getAsJsonObject("app").addProperty("VERSION", "2");
        assertEquals(View.VISIBLE, openFromTheDrawer().btnUpdate.getVisibility());

        // The version stays 2, but once the update is no longer required a freshly started screen
        // hides the button.
        backend.data.getAsJsonObject("app").addProperty("IS_UPDATE_REQUIRED", "NO");
        assertEquals(View.GONE, start(AboutAppActivity.class, null).btnUpdate.getVisibility());
    }
}
