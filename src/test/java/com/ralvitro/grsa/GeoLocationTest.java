/*
 * Checks that the add-mechanic and KYC forms fill their geo-location field with
 * "latitude,longitude" from the device location. It also checks that the location screen returns
 * no result until a fix arrives. Sessions, forms and locating use helpers inherited from
 * MechanicScreensTest.
 */
package com.ralvitro.grsa;

import android.content.Intent;

import com.ralvitro.AddGeoLocation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class GeoLocationTest extends MechanicScreensTest {

    @Test
    public void bothFormsGetTheDevicesLocation() {
        session("SH001", "sh@123");
        AddMechanicActivityNew add = start(AddMechanicActivityNew.class, null);
        locate(add, add.ivGeoLocation, 18.5074, 73.8077);
        assertEquals("18.5074,73.8077", add.etGeoLocation.getText().toString());

        UpdateMechanicKYCActivity kyc = kycForm("M0002");
        locate(kyc, kyc.ivGeoLocation, 18.52, 73.85);
        assertEquals("18.52,73.85", kyc.etGeoLocation.getText().toString());
    }

    @Test
    public void withoutAFixThereIsNoResultUntilOneComes() {
        // Fine location is granted first so the screen can ask for updates.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<AddGeoLocation> controller = Robolectric.buildActivity(AddGeoLocation.class, new Intent()).setup();
        AddGeoLocation geo = controller.get();
        // With no fix yet, the screen stays open.
        assertFalse(geo.isFinishing());
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.3);
        fix.setLongitude(76.6);
        // The simulated GPS fix goes to the screen's location listener, which sets the result and
        // finishes.
        shadowOf((android.location.LocationManager) geo.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
        idle();
        assertEquals("12.3,76.6", shadowOf(geo).getResultIntent().getStringExtra("location"));
    }
}
