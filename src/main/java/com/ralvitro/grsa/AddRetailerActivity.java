/*
 * An Android screen that collects a retailer's details plus two cropped square images, a
 * photograph and an Aadhar image, then sends them to the server in a fixed chain. Tapping either
 * image slot sets isAnotherPhotographClicked and opens the image picker. onActivityResult passes
 * the pick to the cropper, then reads the cropped file into Base64 and stores it for that slot. On
 * submit, uploadImage sends the photograph, and its UPLOAD_FILE success triggers
 * uploadAnotherImage for the Aadhar image. That UPLOAD_ANOTHER_FILE success calls addRetailer,
 * whose ADD_RETAILER success shows a toast, with every reply arriving through the PostDispatchs
 * callbacks.
 */
package com.ralvitro.grsa;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.PostDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.AddRetailerModel;
import com.ralvitro.grsa.serverrequesthandler.models.UploadImageModel;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class AddRetailerActivity extends AppCompatActivity implements PostDispatchs {
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.etRetailerName)
    EditText etRetailerName;
    @BindView(R.id.etRetailerMobile)
    EditText etRetailerMobile;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etDateOfBirth)
    EditText etDateOfBirth;
    @BindView(R.id.etAddres)
    EditText etAddres;
    @BindView(R.id.etState)
    EditText etState;
    @BindView(R.id.etPincode)
    EditText etPincode;

    @BindView(R.id.ivPhotograph)
    ImageView ivPhotograph;
    @BindView(R.id.tvImageAlert)
    TextView tvImageAlert;
    @BindView(R.id.ll_photograph)
    LinearLayout llPhotograph;
    @BindView(R.id.ivAddhar)
    ImageView ivAddhar;
    @BindView(R.id.tvAddharAlert)
    TextView tvAddharAlert;
    @BindView(R.id.ll_aadhar)
    LinearLayout llAadhar;
    @BindView(R.id.btnAddRetailer)
    Button btnAddRetailer;

    /**
     * Holds the picked image URI only when read permission must first be requested with request
     * code 201.
     */
    Uri mCropImageUri;
    /**
     * Base64 text and cropped file of the Aadhar slot, filled by onActivityResult and sent by
     * uploadAnotherImage; validateDate rejects submit while the text is empty.
     */
    String encodedAnotherImage;
    File encodedAnotherFile;
    /**
     * Base64 text and cropped file of the photograph slot, filled by onActivityResult and sent by
     * uploadImage.
     */
    String encodedImage;
    File encodedFile;
    /**
     * Picks which slot the next crop result fills: true for Aadhar, false for photograph; each
     * slot's click listener sets it before opening the picker.
     */
    boolean isAnotherPhotographClicked = false;
    /**
     * Server URL of the uploaded photograph, empty until UPLOAD_FILE succeeds; addRetailer sends
     * it as the retailer image.
     */
    String imageUri = "";
    /**
     * Server URL of the uploaded Aadhar image, set when UPLOAD_ANOTHER_FILE succeeds.
     */
    String anotherImageUri = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_retailer);
        // Binding must follow setContentView, because the generated binding looks the views up in
        // the window's decor view.
        ButterKnife.bind(this);

        btnAddRetailer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs before the photograph check, so an empty field or a missing
                // Aadhar image is reported before "Select Image First".
                if (validateDate()) {
                    if (!TextUtils.isEmpty(encodedImage))
                        uploadImage(encodedImage);
                    else
                        UtilityMethods.showToast(AddRetailerActivity.this, "Select Image First");
                }
            }
        });

        llPhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag before launching the picker routes the coming crop result into
                // the photograph slot.
                isAnotherPhotographClicked = false;
                tvImageAlert.setVisibility(View.GONE);
                CropImage.startPickImageActivity(AddRetailerActivity.this);
            }
        });
        llAadhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag routes the coming crop result into the Aadhar slot.
                isAnotherPhotographClicked = true;
                tvAddharAlert.setVisibility(View.GONE);
                CropImage.startPickImageActivity(AddRetailerActivity.this);
            }
        });
    }

    /**
     * Checks the Aadhar image, then each field top to bottom, and stops at the first failure, so
     * only one field gets an error. Example: name filled and mobile empty sets an error on mobile,
     * returns false and leaves email onward unchecked. Text made only of spaces counts as filled.
     */
    public boolean validateDate() {
        if (TextUtils.isEmpty(encodedAnotherImage)) {
            UtilityMethods.showToast(AddRetailerActivity.this, "Upload Aadhar Image");
            return false;
        }
        if (TextUtils.isEmpty(etRetailerName.getText())) {
            etRetailerName.setError("Enter Retailer Name");
            return false;
        }
        if (TextUtils.isEmpty(etRetailerMobile.getText())) {
            etRetailerMobile.setError("Enter Mobile No.");
            return false;
        }
        if (TextUtils.isEmpty(etEmail.getText())) {
            etEmail.setError("Enter Email");
            return false;
        }
        if (TextUtils.isEmpty(etDateOfBirth.getText())) {
            etDateOfBirth.setError("Enter Dob");
            return false;
        }
        if (TextUtils.isEmpty(etAddres.getText())) {
            etAddres.setError("Enter Address");
            return false;
        }
        if (TextUtils.isEmpty(etState.getText())) {
            etState.setError("Enter State");
            return false;
        }
        if (TextUtils.isEmpty(etPincode.getText())) {
            etPincode.setError("Enter Pincode");
            return false;
        }
        return true;
    }

    private void startCropImageActivity(Uri imageUri) {
        // Forces a 1:1 crop; the cropped image comes back in onActivityResult under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(imageUri).setFixAspectRatio(true).setAspectRatio(1, 1).start(this);
    }

    /**
     * A picked image goes to the cropper; the cropped file and its Base64 text are kept for the
     * slot last tapped, which shows the image.
     */
    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, data);
            // When the picked URI needs storage read permission, the URI is kept and permission is
            // requested instead of cropping straight away.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 201);
            } else {
                startCropImageActivity(imageUri);
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri resultUri = CropImage.getActivityResult(data).getUri();
            // The cropped result URI's path is read as a local file.
            File file = new File(resultUri.getPath());
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                // The buffer is sized from the file length; readFully fills it completely or
                // throws EOFException, an IOException caught below.
                byte[] bytes = new byte[(int) file.length()];
                in.readFully(bytes);
                // NO_WRAP keeps the Base64 text on one line with no line breaks.
                String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
                if (isAnotherPhotographClicked) {
                    encodedAnotherFile = file;
                    encodedAnotherImage = encoded;
                    ivAddhar.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                } else {
                    encodedFile = file;
                    encodedImage = encoded;
                    ivPhotograph.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                }
            } catch (IOException e) {
                // On a read failure the slot keeps its previous file and text, and its image is
                // not changed.
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the request from the current field text, with the photograph URL from imageUri as the
     * retailer image and the passed URL, the uploaded Aadhar image, as the ID proof. Without a
     * network it only shows a toast.
     */
    public void addRetailer(String imageUrl) {
        AddRetailerModel addRetailerModel = new AddRetailerModel();
        addRetailerModel.setRetailerName(etRetailerName.getText().toString());
        addRetailerModel.setRetailerMobile(etRetailerMobile.getText().toString());
        addRetailerModel.setEmail(etEmail.getText().toString());
        addRetailerModel.setDateOfBirth(etDateOfBirth.getText().toString());
        addRetailerModel.setAddress(etAddres.getText().toString());
        addRetailerModel.setState(etState.getText().toString());
        addRetailerModel.setPincode(etPincode.getText().toString());
        addRetailerModel.setRetailerImage(imageUri);
        addRetailerModel.setRetailerIdProof(imageUrl);
        if (UtilityMethods.isNetworkAvailable(AddRetailerActivity.this)) {
            UtilityMethods.showProgressDialog(AddRetailerActivity.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(AddRetailerActivity.this, ResponseTypes.ADD_RETAILER, addRetailerModel, null, this);
        } else {
            UtilityMethods.showToast(AddRetailerActivity.this, "No Internet Connection");
        }
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {
        // Each upload success starts the next request, so the retailer is posted only after both
        // images have uploaded.
        switch (responseType) {
            case UPLOAD_FILE:
                UploadImageModel uploadImageModel = (UploadImageModel) response;
                imageUri = uploadImageModel.getImageUrl();
                // Resets the slot flag to the photograph slot before the Aadhar upload starts.
                isAnotherPhotographClicked = false;
                uploadAnotherImage(encodedAnotherImage);
                break;
            case UPLOAD_ANOTHER_FILE:
                UploadImageModel uploadImageModel2 = (UploadImageModel) response;
                anotherImageUri = uploadImageModel2.getImageUrl();
                // The Aadhar URL is passed straight from the reply and becomes the retailer's ID
                // proof.
                addRetailer(uploadImageModel2.getImageUrl());
                break;
            case ADD_RETAILER:
                UtilityMethods.showToast(AddRetailerActivity.this, "Add Retailer Successfully");
                break;
        }
    }

    @Override
    public void apiError(ErrorDto error) {
        // Server errors and local errors both end as a toast showing the message.
        error(error.getMessage());
    }

    @Override
    public void error(String error) {
        UtilityMethods.showToast(this, error);
    }

    /**
     * The Base64 text comes from the argument, but the file comes from the encodedFile field, so
     * both must belong to the photograph slot. The type is "IMAGE" and the reply comes back as
     * UPLOAD_FILE.
     */
    public void uploadImage(String encodedImage) {
        if (UtilityMethods.isNetworkAvailable(AddRetailerActivity.this)) {
            UploadImageModel uploadImageModel = new UploadImageModel();
            uploadImageModel.setEncodedImage(encodedImage);
            uploadImageModel.setType("IMAGE");
            uploadImageModel.setFile(encodedFile);
            UtilityMethods.showProgressDialog(AddRetailerActivity.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(AddRetailerActivity.this, ResponseTypes.UPLOAD_FILE, uploadImageModel, null, this);
        } else {
            UtilityMethods.showToast(AddRetailerActivity.this, "No Internet Connection");
        }
    }

    /**
     * Same as uploadImage but for the Aadhar slot: type "Aadhar", file from encodedAnotherFile,
     * reply as UPLOAD_ANOTHER_FILE.
     */
    public void uploadAnotherImage(String encodedAnotherImage) {
        if (UtilityMethods.isNetworkAvailable(AddRetailerActivity.this)) {
            UploadImageModel uploadImageModel = new UploadImageModel();
            uploadImageModel.setEncodedImage(encodedAnotherImage);
            uploadImageModel.setType("Aadhar");
            uploadImageModel.setFile(encodedAnotherFile);
            UtilityMethods.showProgressDialog(AddRetailerActivity.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(AddRetailerActivity.this, ResponseTypes.UPLOAD_ANOTHER_FILE, uploadImageModel, null, this);
        } else {
            UtilityMethods.showToast(AddRetailerActivity.this, "No Internet Connection");
        }
    }
}
