/*
 * Reads and writes the session of the signed-in partner and the update choice in one private
 * shared-preferences file. The object keeps none of these values itself: every call opens the file
 * through the context it is given. A sign-in writes all five session keys with setUserDetail.
 * clearUserDetail removes those five keys, while the update status is under a separate key and
 * survives a sign-out. Edits use apply, which changes the in-memory values at once, so a getter
 * called right after a setter already sees the new value.
 */
package com.ralvitro.grsa.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the signed-in partner's session and the app-update choice in the app's shared
 * preferences. Every getter returns "" when nothing is stored, never null.
 */
public class Prefrences {

    /**
     * The file every value lives in; if this name changes, sessions stored earlier are no longer
     * found.
     */
    private static final String PREF_NAME = "grsa_session";
    private static final String PARTNER_CODE = "partnerCode";
    private static final String PARTNER_TYPE = "partnerType";
    private static final String PARTNER_NAME = "partnerName";
    private static final String PARTNER_MOBILE = "partnerMobile";
    private static final String TOKEN = "token";
    private static final String APP_UPDATE_STATUS = "appUpdateStatus";

    /**
     * Made lazily and without synchronization; since the object keeps no state, two instances
     * would read and write the same file anyway.
     */
    private static Prefrences prefrences;

    public static Prefrences getInstance() {
        if (prefrences == null) {
            prefrences = new Prefrences();
        }
        return prefrences;
    }

    private SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setUserDetail(Context context, String partnerCode, String partnerType, String partnerName, String partnerMobile, String token) {
        // A null value passed to putString removes that key, so its getter then returns "".
        getPreferences(context).edit()
                .putString(PARTNER_CODE, partnerCode)
                .putString(PARTNER_TYPE, partnerType)
                .putString(PARTNER_NAME, partnerName)
                .putString(PARTNER_MOBILE, partnerMobile)
                .putString(TOKEN, token)
                .apply();
    }

    /**
     * Ends the session. The app-update choice is kept, so a cancelled prompt stays cancelled.
     */
    public void clearUserDetail(Context context) {
        getPreferences(context).edit()
                .remove(PARTNER_CODE)
                .remove(PARTNER_TYPE)
                .remove(PARTNER_NAME)
                .remove(PARTNER_MOBILE)
                .remove(TOKEN)
                .apply();
    }

    public String getPartnerCode(Context context) {
        return getPreferences(context).getString(PARTNER_CODE, "");
    }

    public String getPartnerType(Context context) {
        return getPreferences(context).getString(PARTNER_TYPE, "");
    }

    public String getPartnerName(Context context) {
        return getPreferences(context).getString(PARTNER_NAME, "");
    }

    public String getPartnerMobile(Context context) {
        return getPreferences(context).getString(PARTNER_MOBILE, "");
    }

    public String getToken(Context context) {
        return getPreferences(context).getString(TOKEN, "");
    }

    public String getappUpdateStatus(Context context) {
        // Holds "Cancel" once the user has declined the update prompt in
        // UtilityMethods.showDialog.
        return getPreferences(context).getString(APP_UPDATE_STATUS, "");
    }

    public void setappUpdateStatus(Context context, String status) {
        getPreferences(context).edit().putString(APP_UPDATE_STATUS, status).apply();
    }
}
