/*
 * Gets one location fix and hands it back to the caller as the activity result. onCreate checks
 * the fine-location permission and either calls locate() directly or asks for it, and
 * onRequestPermissionsResult calls locate() once the permission is granted. locate() tries cached
 * fixes first. Otherwise it registers the shared listener on every enabled provider, and whichever
 * fix arrives first goes to returnLocation. returnLocation unregisters the listener, sets the
 * result and finishes, and onDestroy unregisters once more so no update outlives the screen.
 */
package com.ralvitro;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralvitro.grsa.R;

/**
 * Location picker, started for a result by AddMechanicActivityNew and UpdateMechanicKYCActivity.
 * It takes the device's current location (the last known fix, else the next one) and returns it
 * as the String extra "location", "latitude,longitude". Without permission or a fix, the user
 * leaves with no result.
 */
public class AddGeoLocation extends AppCompatActivity {

    /**
     * Request code that onRequestPermissionsResult matches to tell this permission request apart
     * from any other.
     */
    private static final int LOCATION_PERMISSION = 1;
    private LocationManager locationManager;

    /**
     * One listener instance is registered with every provider, so a single removeUpdates(listener)
     * call stops all of them.
     */
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            returnLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_geo_location);
        // Set before either branch below, because locate(), returnLocation() and onDestroy() all
        // read it.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locate();
        } else {
            // The answer arrives later in onRequestPermissionsResult; on a denial nothing further
            // runs here and the screen stays open.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the request is interrupted, counts as not granted, so
        // locate() runs only with a grant for the first requested permission.
        if (requestCode == LOCATION_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locate();
        }
    }

    /**
     * Both callers reach this only after ACCESS_FINE_LOCATION is granted.
     */
    @SuppressWarnings("MissingPermission")
    private void locate() {
        // GPS is tried before network, so when both have a cached fix the GPS one is returned; the
        // return skips the second lookup and all update requests.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                returnLocation(last);
                return;
            }
        }
        // With no cached fix, every enabled provider is asked for updates with zero minimum time
        // and distance, delivered on the main thread, and the first report wins; if no provider is
        // enabled, nothing is registered and no result comes.
        for (String provider : locationManager.getProviders(true)) {
            locationManager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
        }
    }

    private void returnLocation(Location location) {
        // Unregistering first keeps later fixes from other providers from calling this again after
        // finish().
        locationManager.removeUpdates(listener);
        // The extra is plain text: a latitude of 12.5 and a longitude of 77.25 become
        // "12.5,77.25".
        setResult(RESULT_OK, new Intent().putExtra("location", location.getLatitude() + "," + location.getLongitude()));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Covers leaving before any fix, such as pressing back while updates are still registered.
        locationManager.removeUpdates(listener);
        super.onDestroy();
    }
}
