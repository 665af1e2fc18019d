package com.ralvitro.grsa.common;

import android.app.Activity;
import android.util.Log;

/**
 * Logs an uncaught throwable and then hands it to the handler that was the default when this one
 * was created, so a crash still ends the app the usual way. Installed with
 * Thread.setDefaultUncaughtExceptionHandler from an activity's onCreate.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "ExceptionHandler";

    private final Thread.UncaughtExceptionHandler previousHandler;
    /**
     * Only the activity's name is kept, not the activity, because the default handler outlives it.
     */
    private final String activityName;

    public ExceptionHandler(Activity activity) {
        this.activityName = activity == null ? "" : activity.getClass().getSimpleName();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // onCreate can run again (rotation, a new instance), which would otherwise wrap one
        // ExceptionHandler in another and log each crash several times.
        if (current instanceof ExceptionHandler) {
            current = ((ExceptionHandler) current).previousHandler;
        }
        this.previousHandler = current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "Uncaught exception in thread \"" + thread.getName() + "\" (" + activityName + ")",
                throwable);
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        } else {
            // No earlier default handler (plain JVM): do what the JVM would do, print the trace.
            // The thread group is not asked, since it would call this handler again.
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            throwable.printStackTrace(System.err);
        }
    }
}
