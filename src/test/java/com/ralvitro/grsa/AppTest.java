package com.ralvitro.grsa;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralvitro.grsa.common.Prefrences;
import com.ralvitro.grsa.constants.ApplicationConstants;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in for each test and points the app at it. Requests run on the
 * calling thread, so idle() delivers every reply, and every request a reply starts, in order.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // A device creates the providers the manifest declares; Picasso takes its context there.
        Robolectric.setupContentProvider(PicassoProvider.class);
        backend = Backend.start(0);
        ApplicationConstants.BASE_URL = backend.url();
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void stopBackend() {
        RxJavaHooks.reset();
        backend.stop();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in through the login screen, as a user does. */
    protected void signIn(String salesId, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etPartnerid.setText(salesId);
        login.etPassword.setText(password);
        login.btnLogin.performClick();
        idle();
        Prefrences prefrences = Prefrences.getInstance();
        if (prefrences.getToken(RuntimeEnvironment.getApplication()).isEmpty()) {
            throw new AssertionError("sign-in failed for " + salesId);
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Top of a view in the window, in pixels. */
    protected static int top(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
