/*
 * Tests LoginActivity against the backend. login() builds a fresh screen on each call, fills the
 * partner ID and password fields, clicks the login button and waits with idle(). A good sign-in
 * stores the partner's type, name and mobile in Prefrences, opens the mechanic home and leaves one
 * backend session. Empty or blank fields are refused with a toast before any request is made, and
 * a wrong password shows the server's message.
 */
package com.ralvitro.grsa;

import android.content.Context;
import android.content.Intent;

import com.ralvitro.grsa.common.Prefrences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SignInTest extends AppTest {

    private LoginActivity login(String partnerId, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etPartnerid.setText(partnerId);
        login.etPassword.setText(password);
        login.btnLogin.performClick();
        idle();
        return login;
    }

    @Test
    public void signInKeepsTheSessionAndOpensTheMechanicHome() {
        LoginActivity login = login("SH001", "sh@123");

        Intent next = nextStarted(login);
        assertEquals(MechanicListActivity.class.getName(), next.getComponent().getClassName());
        Prefrences prefrences = Prefrences.getInstance();
        Context context = RuntimeEnvironment.getApplication();
        // SH001 is stored with partner type "SH_CODE" along with the name and mobile the server
        // returned.
        assertEquals("SH_CODE", prefrences.getPartnerType(context));
        assertEquals("Suresh Patil", prefrences.getPartnerName(context));
        assertEquals("9800000003", prefrences.getPartnerMobile(context));
        assertEquals(1, backend.sessionCount());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnythingIsSent() {
        LoginActivity login = login("", "sh@123");
        assertEquals("Please enter Partner ID", ShadowToast.getTextOfLatestToast());
        // A password of a single space counts as empty, so no session is opened.
        login = login("SH001", " ");
        assertEquals("Please enter Password", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(login));
        assertEquals(0, backend.sessionCount());
    }

    @Test
    public void wrongPasswordShowsTheServersRefusal() {
        LoginActivity login = login("SH001", "wrong");
        assertEquals("Invalid Partner ID or Password", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(login));
    }
}
