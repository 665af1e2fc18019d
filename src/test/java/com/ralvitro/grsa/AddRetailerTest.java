/*
 * Tests the add-retailer screen that the retailer home's drawer opens. pickImage feeds a generated
 * picture through the chooser and the real cropper, and fill sets every text field. The tests
 * check the order and names of the uploads, the stored retailer and its place in the list, the
 * refusals raised before any request, and a server refusal shown as a toast.
 */
package com.ralvitro.grsa;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import backend.Backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class AddRetailerTest extends AppTest {

    private AddRetailerActivity open() {
        signIn("SH001", "sh@123");
        // The picked pictures arrive as file URIs, so storage read permission is granted before
        // the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RetailerListActivity home = RetailerHomeTest.retailerHome();
        home.nvView.getMenu().performIdentifierAction(R.id.action_add_retailer, 0);
        Intent next = nextStarted(home);
        // The drawer intent is checked to target AddRetailerActivity before it starts, so a wrong
        // menu mapping fails here rather than later.
        assertEquals(AddRetailerActivity.class.getName(), next.getComponent().getClassName());
        return start(AddRetailerActivity.class, next);
    }

    /** Taps a slot, picks a picture in the chooser and lets the cropper return its file. */
    private static void pickImage(AddRetailerActivity activity, int slot) throws Exception {
        activity.findViewById(slot).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The slot click starts the chooser for a result, and that intent is kept so the picked
        // file is returned to the same request.
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        File picture = new File(activity.getCacheDir(), "picked" + slot + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 80 by 40 PNG written to the cache directory serves as the picked file; only its
            // being a decodable image matters.
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Returning the chooser result makes the screen start the cropper for a result. The
        // cropper is then really run, and its result code and intent are handed back unchanged.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    private static void fill(AddRetailerActivity activity, String name) {
        activity.etRetailerName.setText(name);
        activity.etRetailerMobile.setText("9700000099");
        activity.etEmail.setText("new@example.com");
        activity.etDateOfBirth.setText("1990-01-01");
        activity.etAddres.setText("1 New Road, Pune");
        activity.etState.setText("Maharashtra");
        activity.etPincode.setText("411003");
    }

    private static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reading stops as soon as read returns 0 or -1, and the collected bytes are returned
            // for comparison with the local file.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void bothImagesAndTheFormCreateTheRetailer() throws Exception {
        AddRetailerActivity activity = open();
        pickImage(activity, R.id.ll_photograph);
        pickImage(activity, R.id.ll_aadhar);
        assertNotNull(activity.ivPhotograph.getDrawable());
        fill(activity, "New Auto Hub");

        activity.btnAddRetailer.performClick();
        idle();

        assertEquals("Add Retailer Successfully", ShadowToast.getTextOfLatestToast());
        JsonObject added = backend.find("retailers", "mobileNo", "9700000099");
        assertEquals("New Auto Hub", added.get("outletName").getAsString());
        // The photograph goes up first and becomes the retailer image, the Aadhar second.
        JsonArray uploads = backend.list("uploads");
        assertEquals("IMAGE_1.jpg", uploads.get(0).getAsString());
        assertEquals("Aadhar_2.jpg", uploads.get(1).getAsString());
        assertEquals("IMAGE_1.jpg", added.get("image").getAsString());
        assertEquals("Aadhar_2.jpg", added.get("idProof").getAsString());
        // The bytes served for IMAGE_1.jpg must equal the screen's encodedFile exactly, so the
        // upload sends that file unchanged.
        assertArrayEquals(Files.readAllBytes(activity.encodedFile.toPath()), read(backend.url() + "uploads/image/IMAGE_1.jpg"));

        // The new retailer is then listed on the retailer home.
        RetailerListActivity home = start(RetailerListActivity.class, new Intent());
        // Rows.texts collects the name text of each list row, and the new retailer is expected at
        // index 4.
        assertEquals("New Auto Hub", Rows.texts(home.rlHistory, R.id.tvName).get(4));
    }

    @Test
    public void missingImageOrFieldIsRefusedBeforeAnythingIsSent() throws Exception {
        AddRetailerActivity activity = open();
        fill(activity, "New Auto Hub");
        // The checks run in a fixed order: the Aadhar image, then the photograph, then the fields.
        // Each step below supplies one missing piece so that the next message appears.
        activity.btnAddRetailer.performClick();
        idle();
        assertEquals("Upload Aadhar Image", ShadowToast.getTextOfLatestToast());

        pickImage(activity, R.id.ll_aadhar);
        activity.btnAddRetailer.performClick();
        idle();
        assertEquals("Select Image First", ShadowToast.getTextOfLatestToast());

        pickImage(activity, R.id.ll_photograph);
        // Filling with an empty name leaves only the name missing, so the refusal is a field error
        // rather than a toast.
        fill(activity, "");
        activity.btnAddRetailer.performClick();
        idle();
        assertEquals("Enter Retailer Name", activity.etRetailerName.getError().toString());
        // No uploads and still six retailers, so every refusal happened before any request went
        // out.
        assertEquals(0, backend.list("uploads").size());
        assertEquals(6, backend.list("retailers").size());
    }

    @Test
    public void aRefusedAddIsShown() throws Exception {
        // The add route now always fails with 409, and the server's message must appear word for
        // word as the toast.
        backend.route("POST", "sales/addRetailer", request -> {
            throw new Backend.ApiException(409, "Mobile number already registered");
        });
        AddRetailerActivity activity = open();
        pickImage(activity, R.id.ll_photograph);
        pickImage(activity, R.id.ll_aadhar);
        fill(activity, "New Auto Hub");
        activity.btnAddRetailer.performClick();
        idle();
        assertEquals("Mobile number already registered", ShadowToast.getTextOfLatestToast());
    }
}
