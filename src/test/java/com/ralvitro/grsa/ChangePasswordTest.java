/*
 * Exercises the change-password screen against the fake backend. submit fills both fields, taps
 * submit and idles the looper so that the request and its toast finish. password reads SH001's
 * stored password straight from the backend, which shows whether a change reached the server.
 */
package com.ralvitro.grsa;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ChangePasswordTest extends AppTest {

    private ChangePasswordActivity submit(ChangePasswordActivity screen, String oldPassword, String newPassword) {
        screen.etOldPassword.setText(oldPassword);
        screen.etNewPassword.setText(newPassword);
        screen.findViewById(R.id.btnSubmit).performClick();
        idle();
        return screen;
    }

    private String password() {
        return backend.find("users", "salesId", "SH001").get("password").getAsString();
    }

    @Test
    public void changedPasswordSignsInAndTheOldOneIsRefused() {
        signIn("SH001", "sh@123");
        MechanicListActivity home = start(MechanicListActivity.class, null);
        nextStarted(home); // the home that sign-in opened
        home.nvView.getMenu().performIdentifierAction(R.id.changePassword, 0);
        // The drawer item queues an intent on the home screen; taking it with nextStarted and
        // starting the screen from it opens the screen just as the menu would.
        ChangePasswordActivity screen = start(ChangePasswordActivity.class, nextStarted(home));

        // The screen finishing is how a successful change shows.
        assertTrue(submit(screen, "sh@123", "new@456").isFinishing());
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());

        signIn("SH001", "new@456");
        // Two sessions: the first sign-in and the one made with the new password.
        assertEquals(2, backend.sessionCount());
        // The old password goes through the real login screen, and the session count staying at 2
        // shows no session was opened for it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etPartnerid.setText("SH001");
        login.etPassword.setText("sh@123");
        login.btnLogin.performClick();
        idle();
        assertEquals("Invalid Partner ID or Password", ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.sessionCount());
    }

    @Test
    public void wrongCurrentPasswordShowsTheServersRefusal() {
        signIn("SH001", "sh@123");
        ChangePasswordActivity screen = submit(start(ChangePasswordActivity.class, null), "wrong", "new@456");
        assertEquals("Current password is incorrect", ShadowToast.getTextOfLatestToast());
        // The screen stays open and the stored password is unchanged after the refusal.
        assertFalse(screen.isFinishing());
        assertEquals("sh@123", password());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnythingIsSent() {
        signIn("SH001", "sh@123");
        ChangePasswordActivity screen = start(ChangePasswordActivity.class, null);
        // A lone space is refused as an empty current password.
        submit(screen, " ", "new@456");
        assertEquals("Please enter current password", ShadowToast.getTextOfLatestToast());
        submit(screen, "sh@123", "");
        assertEquals("Please enter new password", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The stored password is unchanged after both refusals.
        assertEquals("sh@123", password());
    }
}
