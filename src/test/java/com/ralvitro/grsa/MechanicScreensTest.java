/*
 * Builds on AppTest's sign-in and activity starting. session signs in and drops the home it
 * started, and detail and kycForm open screens by partner code. mechanic reads a record from the
 * backend fixture. picture writes an image file, while pickAndCrop and locate drive the chooser,
 * the cropper and AddGeoLocation through Robolectric's started-for-result queue and hand their
 * results back to the form.
 */
package com.ralvitro.grsa;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvitro.AddGeoLocation;
import com.ralvitro.grsa.adapters.MechanicListAdapter;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the mechanic detail, KYC and add-mechanic tests. */
public abstract class MechanicScreensTest extends AppTest {

    /**
     * Running both before and after each test clears the flag whatever an earlier test left, and
     * leaves it clear for later test classes.
     */
    @Before
    @After
    public void forgetRowTap() {
        // A static flag of the list adapter, set by a row tap; it would change later home screens.
        MechanicListAdapter.isClicked = false;
    }

    /** Signs in, and forgets the home screen that the sign-in started. */
    protected void session(String salesId, String password) {
        signIn(salesId, password);
        // Clearing the application's queue of started activities drops the home intent that
        // sign-in produced. The next nextStarted then returns a screen the test itself opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The mechanic home's row for the name, tapped; returns what it started. */
    protected static Intent tapRow(MechanicListActivity home, String name) {
        home.spDistributor.setSelection(1);  // "ALL" distributors
        idle();
        RecyclerView list = home.rlMechanicList;
        // Measuring to 1080 by 20000 pixels and laying out gives the list room to bind holders for
        // its rows. Without a layout, findViewHolderForAdapterPosition below would find nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (name.equals(text(row.itemView, R.id.tvName))) {
                row.itemView.findViewById(R.id.rlRoot).performClick();
                return nextStarted(home);
            }
        }
        // Reached only when no row's name matches the one asked for.
        throw new AssertionError(name + " is not listed");
    }

    protected static String text(View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    protected static MechanicDetailActivity detail(String partnerCode) {
        return start(MechanicDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), MechanicDetailActivity.class).putExtra("partnerCode", partnerCode));
    }

    /** Opens the KYC form the way the detail's button does. */
    protected static UpdateMechanicKYCActivity kycForm(String partnerCode) {
        MechanicDetailActivity detail = detail(partnerCode);
        detail.btnUpdateKyc.performClick();
        // The check fails the test when the button starts nothing, for example for a mechanic with
        // no distributor, whose button only toasts.
        Intent next = nextStarted(detail);
        assertEquals(UpdateMechanicKYCActivity.class.getName(), next.getComponent().getClassName());
        return start(UpdateMechanicKYCActivity.class, next);
    }

    protected JsonObject mechanic(String partnerCode) {
        return backend.find("mechanics", "PARTNER_CODE", partnerCode);
    }

    /** A picture file of the given side, noisy so that it does not compress away. */
    protected static Uri picture(String name, int side) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        // Seeding with the side makes a picture of a given size identical from run to run.
        java.util.Random random = new java.util.Random(side);
        int[] pixels = new int[side * side];
        for (int i = 0; i < pixels.length; i++) {
            // 0xff000000 sets full alpha, and nextInt(0xffffff) fills the colour bits with random
            // values.
            pixels[i] = 0xff000000 | random.nextInt(0xffffff);
        }
        bitmap.setPixels(pixels, 0, side, 0, 0, side, side);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the image chooser with the picture, runs the crop step and hands its result back. */
    protected static void pickAndCrop(Activity form, View tile, Uri picture) {
        // The storage permission is granted first, so the tile's tap goes straight to the chooser,
        // which is then answered with the picture's URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        tile.performClick();
        ShadowActivity shadow = shadowOf(form);
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picture));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop activity really runs under Robolectric from the intent the form started. Its
        // result code and data are then handed back to the form, which processes them during idle.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadow.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
    }

    /** Taps the form's location icon, runs AddGeoLocation with the device at the place, returns its result. */
    protected static void locate(Activity form, View icon, double latitude, double longitude) {
        // The location permission is granted before the tap, and the intent must target
        // AddGeoLocation.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        icon.performClick();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(AddGeoLocation.class.getName(), request.intent.getComponent().getClassName());
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        // A GPS last known location is set on the shadow LocationManager before AddGeoLocation is
        // built, so it reads the requested coordinates. Its result goes back to the form without
        // an idle, so callers run one if they need it.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        AddGeoLocation geo = Robolectric.buildActivity(AddGeoLocation.class, request.intent).setup().get();
        shadowOf(form).receiveResult(request.intent, shadowOf(geo).getResultCode(), shadowOf(geo).getResultIntent());
    }
}
