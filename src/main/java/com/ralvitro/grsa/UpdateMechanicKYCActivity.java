/*
 * Shows a mechanic's KYC record passed in the launching intent, lets DIST and SH_CODE users edit
 * it while it is PENDING, and sends an approve or reject decision to the server. onCreate reads
 * the intent, requests the district list, fills the form through setData and wires every listener.
 * Requests go out through DispatchGetResponse and DispatchPostResponse with this activity as the
 * callback, and apiSuccess routes each reply by its ResponseTypes value. A district pick requests
 * states, a state pick requests pincodes, and each reply fills an adapter and preselects the
 * record's own value. Fields such as districtId, stateId, the spinner strings and the image names
 * are shared state that validateData and addDataToModel read when the update request is built.
 */
package com.ralvitro.grsa;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.AddGeoLocation;
import com.ralvitro.grsa.adapters.AutoSearchPincodeAdapter;
import com.ralvitro.grsa.adapters.DistrictListSpinnerAdapter;
import com.ralvitro.grsa.adapters.DistrictSuggestionAdapter;
import com.ralvitro.grsa.adapters.MechanicAddedRetailerList;
import com.ralvitro.grsa.adapters.StateListSpinnerAdapter;
import com.ralvitro.grsa.common.Compressor;
import com.ralvitro.grsa.common.Prefrences;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.constants.ApplicationConstants;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.MechanicStateModel;
import com.ralvitro.grsa.serverrequesthandler.PostDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.AddMechanicModel;
import com.ralvitro.grsa.serverrequesthandler.models.DistrictModel;
import com.ralvitro.grsa.serverrequesthandler.models.ResponseModel;
import com.ralvitro.grsa.serverrequesthandler.models.UploadImageModel;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own callback for both GET and POST dispatches through apiSuccess, apiError and
 * error, and as the click listener for the three image tiles and the calendar icon. The two
 * decision buttons and the back button use lambdas instead.
 */
public class UpdateMechanicKYCActivity extends AppCompatActivity implements GetDispatchs, PostDispatchs, View.OnClickListener {

    @BindView(R.id.etMobile1)
    EditText etMobile1;
    @BindView(R.id.etMobile2)
    EditText etMobile2;
    @BindView(R.id.btnApprove)
    Button btnApprove;
    @BindView(R.id.rv_retailerList)
    RecyclerView rvRetailerList;

    @BindView(R.id.etType_of_vehicle)
    EditText etTypeOfVehicle;

    @BindView(R.id.spType_of_vehicle)
    Spinner spTypeOfVehicle;

    @BindView(R.id.btnReject)
    Button btnReject;
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    /**
     * Holds the distributor text that is sent as DISTRIBUTOR_ID for every user type except
     * MSR_CODE. setData fills it with the record's distributor id, or with the i_dont_know string
     * when IsDistributorAvailable is not "1".
     */
    @BindView(R.id.spDistributor)
    EditText spDistributor;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvGarageAlert)
    TextView tvGarageAlert;
    @BindView(R.id.tvGovtIDAlert2)
    TextView tvGovtIDAlert2;
    @BindView(R.id.etDistrict)
    EditText etDistrict;
    @BindView(R.id.spState)
    Spinner spState;
    @BindView(R.id.etState)
    EditText etState;
    @BindView(R.id.etPincode)
    EditText etPincode;
    @BindView(R.id.spGovtIDProof)
    Spinner spGovtIDProof;
    @BindView(R.id.etGovtIDProof)
    EditText etGovtIDProof;
    @BindView(R.id.spMartailStatus)
    Spinner spMartailStatus;
    @BindView(R.id.spLanguagePreference)
    Spinner spLanguagePreference;
    @BindView(R.id.spChildren)
    Spinner spChildren;
    @BindView(R.id.etGeoLocation)
    EditText etGeoLocation;
    @BindView(R.id.tvImageAlert)
    TextView tvImageAlert;
    @BindView(R.id.etChildren)
    EditText etChildren;
    @BindView(R.id.tvChildren)
    TextView tvChildren;
    @BindView(R.id.etMartailStatus)
    EditText etMartailStatus;
    @BindView(R.id.etLanguagePreference)
    EditText etLanguagePreference;
    @BindView(R.id.etDob)
    EditText etDob;

    @BindView(R.id.etShopName)
    EditText etShopName;
    @BindView(R.id.etMechanicName)
    EditText etMechanicName;
    @BindView(R.id.spDistrict)
    Spinner spDistrict;

    @BindView(R.id.ll_garage)
    LinearLayout llGarage;
    @BindView(R.id.ll_govtPhoto)
    LinearLayout llGovtPhoto;
    @BindView(R.id.ivGeoLocation)
    ImageView ivGeoLocation;
    @BindView(R.id.ll_photograph)
    LinearLayout llPhotograph;
    @BindView(R.id.ivPhotograph)
    ImageView ivPhotograph;
    @BindView(R.id.ivGarage)
    ImageView ivGarage;
    @BindView(R.id.ivGovtPhoto)
    ImageView ivGovtPhoto;
    /**
     * Pincode box for editors. Its text is sent as PIN_CODE for DIST and SH_CODE users, and a
     * state pick enables it. Suggestions come from mechanicPincodeModelList.
     */
    @BindView(R.id.tv_auto_pincode)
    AppCompatAutoCompleteTextView tvAutoPincode;

    @BindView(R.id.tvRetailerList)
    TextView tvRetailerList;

    @BindView(R.id.tvVerifyCode)
    TextView tvVerifyCode;

    /**
     * Filled with the record's DISTRIBUTOR_ID, and made editable only on the pending-editor path
     * in setData.
     */
    @BindView(R.id.etDistributorCode)
    EditText etDistributorCode;

    /**
     * Request code that onCreate's geo-location listener passes to startActivityForResult.
     * onActivityResult matches it to read the "location" extra.
     */
    private int LOC_UPDATE = 10;

    /**
     * Partner type from Prefrences. It is compared with DIST, SH_CODE, MSR_CODE and HO_CODE to
     * decide editability, the approve and reject paths and which pincode box is sent.
     * equalsIgnoreCase is called on it directly, so it must not be null.
     */
    private String userType;
    /**
     * Comes from the "partnerCode" intent extra and is sent as PARTNER_CODE in every status update
     * built here.
     */
    private String partnerCode;
    /**
     * Sent as DISTRIBUTOR_ID only when userType is MSR_CODE; other users send spDistributor's
     * text.
     */
    String distributorId = "";
    /**
     * Set by pincodeClickListener. addDataToModel reads the pincode box text instead of this
     * field.
     */
    String pincode = "";
    /**
     * Holds the value from getDISTRICT() and not getDISTRICT_ID(). That same value is the key for
     * the state request and is sent as DISTRICT. Empty means no district is chosen, which stops
     * validateData.
     */
    String districtId = "";

    @BindView(R.id.ivCalender)
    ImageView ivCalender;

    @BindView(R.id.etAddres)
    EditText etAddres;

    /**
     * The three image fields hold server-side file names, not full URLs. Every image load here
     * prefixes them with ApplicationConstants.BASE_URL plus "uploads/image/".
     */
    String govtIDImageUrl="";
    String photographImageUrl = "";
    String storeImageUrl = "";

    /**
     * The record being reviewed, deserialized from the "MechanicModel" extra. It is read to
     * prefill the form and for its registration type. The decision requests never send it back;
     * they build fresh models.
     */
    AddMechanicModel addMechanicModel;

    /**
     * Only children starts as an empty string. The others stay null until their spinner reports a
     * selection, and TextUtils.isEmpty in validateData treats null and empty alike.
     */
    String vehicleType, marialStatus, langauage, govtID, children = "";
    /**
     * Each option array comes from a string-array resource. The listeners treat index 0 as a
     * placeholder and map it to "", so a real choice always has position greater than zero.
     */
    String[] vehicleTypeArray;
    String[] maritalStatusArray, govtIdeArray, langPrefArray, childrenArray;

    String stateId = "";

    /**
     * After a STATE_LIST reply, index 0 is the "Select State" placeholder, so spinner positions
     * and list indices match. For example, a reply of two states gives three entries, and position
     * 2 is the second state.
     */
    List<MechanicStateModel> mechanicStateModelList = new ArrayList<>();

    /**
     * Rebuilt by setStateAdapter on every non-empty STATE_LIST reply.
     */
    StateListSpinnerAdapter stateListSpinnerAdapter;
    /**
     * Filled by DISTRICT replies with a "Select District" entry first. Both spDistrict and the
     * district suggestion adapter read from it.
     */
    List<DistrictModel> mechanicDistrictModelList = new ArrayList<>();

    /**
     * onClick sets exactly one of these three flags before opening the picker, and
     * onActivityResult uses them to decide which tile a cropped image belongs to.
     */
    private boolean isPhotographClicked = false;
    private boolean isStoreImageClicked = false;
    private boolean isGovtIDImageClicked = false;
    /**
     * Name of the picked state, sent with districtId as the second parameter of the pincode
     * request.
     */
    String stateName = "";

    /**
     * Replaced by each PINCODE reply. The pincode suggestion adapter is rebuilt from whatever list
     * this field holds on every keystroke.
     */
    private List<DistrictModel> mechanicPincodeModelList = new ArrayList<>();

    @BindView(R.id.tv_sug_district)
    AppCompatAutoCompleteTextView tvSugDistrict;

    /**
     * Stores the picked image while READ_EXTERNAL_STORAGE is requested with request code 201,
     * instead of starting the crop at once.
     */
    Uri mCropImageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_mechanic_kyc);
        ButterKnife.bind(this);

        // setData calls getKYC_STATUS on this model without a null check, so the launching intent
        // must carry a "MechanicModel" extra.
        partnerCode = getIntent().getStringExtra("partnerCode");
        addMechanicModel = (AddMechanicModel) getIntent().getSerializableExtra("MechanicModel");

        tvTitle.setText(getResources().getString(R.string.update_mech));
        userType = Prefrences.getInstance().getPartnerType(this);
        try {
            // Shows the app's integer versionCode. If the package lookup fails, the stack trace is
            // printed and the label keeps its layout text.
            PackageInfo pInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            int verCode = pInfo.versionCode;
            tvVersion.setText(String.valueOf(verCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        ivBack.setOnClickListener(v -> onBackPressed());
        // getDistrict starts its request before setData runs. For a pending record that DIST or
        // SH_CODE can edit, setData may also start a state request, so two requests can be in
        // flight while the screen is first shown.
        getDistrict();
        setData();

        // DIST and SH_CODE users send the whole edited form, which sendTOServer first checks with
        // validateData. Other users send only geo location, distributor text, name and the
        // record's registration type with an empty remark, and nothing is checked.
        btnApprove.setOnClickListener(v -> {
            if (userType.equalsIgnoreCase("DIST") || userType.equalsIgnoreCase("SH_CODE")) {
                sendTOServer(getResources().getString(R.string.approve), "");
            } else {
                // This local model hides the field of the same name. Inside a lambda, "this" still
                // means the activity, so this.addMechanicModel below reads the record from the
                // intent.
                AddMechanicModel addMechanicModel = new AddMechanicModel();
                addMechanicModel.setGEO_LOCATION(etGeoLocation.getText().toString());
                addMechanicModel.setDISTRIBUTOR_ID(spDistributor.getText().toString());
                addMechanicModel.setPARTNER_CODE(partnerCode);
                addMechanicModel.setSTATUS(getResources().getString(R.string.approve));
                addMechanicModel.setMECHANIC_NAME(etMechanicName.getText().toString());
                addMechanicModel.setRegistrationType(this.addMechanicModel.getRegistrationType());
                addMechanicModel.setREMARKS("");
                updateMechanicStatus(addMechanicModel);
            }

        });

        btnReject.setOnClickListener(v -> rejectBox());

        // Both decision buttons and the geo-location icon are hidden for MSR_CODE and HO_CODE
        // users and for any record already REJECTED or APPROVED. Every other case leaves the
        // buttons as laid out.
        try {
            if (userType.equalsIgnoreCase("MSR_CODE") || userType.equalsIgnoreCase("HO_CODE") || addMechanicModel.getKYC_STATUS().equalsIgnoreCase("REJECTED") || addMechanicModel.getKYC_STATUS().equalsIgnoreCase("APPROVED")) {
                btnApprove.setVisibility(View.GONE);
                btnReject.setVisibility(View.GONE);
                ivGeoLocation.setVisibility(View.GONE);
            } else if (userType.equalsIgnoreCase("DIST") && (addMechanicModel.getKYC_STATUS().equalsIgnoreCase("PENDING")) || ((userType.equalsIgnoreCase("SH_CODE") && addMechanicModel.getKYC_STATUS().equalsIgnoreCase("PENDING")))) {
                ivGeoLocation.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ivGeoLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same role-and-status check is repeated here, so a tap on the icon does
                // nothing for users who cannot edit.
                if ((userType.equalsIgnoreCase("DIST") && addMechanicModel.getKYC_STATUS().equalsIgnoreCase("PENDING")) || ((userType.equalsIgnoreCase("SH_CODE") && addMechanicModel.getKYC_STATUS().equalsIgnoreCase("PENDING")))) {
                    Intent i = new Intent(UpdateMechanicKYCActivity.this, AddGeoLocation.class);
                    UpdateMechanicKYCActivity.this.startActivityForResult(i, LOC_UPDATE);
                }
            }
        });

        tvAutoPincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // A new adapter is built from the current pincode list on every keystroke, so
                    // suggestions follow the latest PINCODE reply. The threshold of 1 shows
                    // suggestions after one typed character.
                    AutoSearchPincodeAdapter autoSearchPincodeAdapter = new AutoSearchPincodeAdapter(UpdateMechanicKYCActivity.this, R.layout.distribution_suggestion_text_item_list, mechanicPincodeModelList);
                    tvAutoPincode.setThreshold(1);//will start working from first character
                    tvAutoPincode.setAdapter(autoSearchPincodeAdapter);

            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        tvSugDistrict.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Works like the pincode watcher, but builds the adapter from
                // mechanicDistrictModelList, which DISTRICT replies fill.
                DistrictSuggestionAdapter districtSuggestionAdapter = new DistrictSuggestionAdapter(UpdateMechanicKYCActivity.this, R.layout.distribution_suggestion_text_item_list, mechanicDistrictModelList);

                tvSugDistrict.setThreshold(1);//will start working from first character
                tvSugDistrict.setAdapter(districtSuggestionAdapter);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The suggestion item taps are handled by the listener fields near the end of the class,
        // which read the static districtModels list by tap position.
        tvSugDistrict.setOnItemClickListener(districtClickListener);
        tvAutoPincode.setOnItemClickListener(pincodeClickListener);

        spDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder. A real position indexes mechanicDistrictModelList
                // directly, because the spinner's adapter is built from that same list in
                // setDistrictAdapter.
                if (position > 0) {
                    if (mechanicDistrictModelList.size() > 0) {
                        districtId = mechanicDistrictModelList.get(position).getDISTRICT();
                       // The reply comes back through apiSuccess STATE_LIST, which rebuilds
                       // spState.
                       getStates(districtId);
                    }
                } else {
                    // Going back to the placeholder clears districtId and removes the state
                    // adapter, so validateData stops at the district check.
                    districtId = "";
                    spState.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, with states [placeholder, A, B], picking position 2 sets stateId
                // and stateName from B, enables the pincode box and requests B's pincodes for the
                // current districtId.
                if (position > 0) {
                    if (mechanicStateModelList.size() > 0) {
                        stateId = mechanicStateModelList.get(position).getSTATE_ID();
                        stateName = mechanicStateModelList.get(position).getSTATE();
                        tvAutoPincode.setEnabled(true);
                        getPincodeList();
                    }
                } else {
                    // Returning to the placeholder clears only stateId. stateName, the pincode
                    // box's enabled state and the last pincode list all stay as they were.
                    stateId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }



    /**
     * Registers the tile and calendar clicks, builds the editing controls for a pending record
     * when the user is DIST or SH_CODE, then fills the display boxes, images and retailer list for
     * every user. getKYC_STATUS and userType must not be null, because they are dereferenced
     * before any try block.
     */
    private void setData() {

        llGarage.setOnClickListener(this);
        llGovtPhoto.setOnClickListener(this);
        llPhotograph.setOnClickListener(this);

        ivCalender.setOnClickListener(this);

        // The calendar icon is shown for every user and status, so the birthday picker can open
        // even when the record cannot be sent.
        ivCalender.setVisibility(View.VISIBLE);

        // Pending KYC can be edited by distributors and SH users
        if ((addMechanicModel.getKYC_STATUS().equalsIgnoreCase("PENDING")) && userType.equalsIgnoreCase("DIST") || ((addMechanicModel.getKYC_STATUS().equalsIgnoreCase("PENDING")) && userType.equalsIgnoreCase("SH_CODE"))) {


            spGovtIDProof.setEnabled(true);
            etShopName.setEnabled(true);
            etDob.setEnabled(true);
            etMobile2.setEnabled(true);
            etAddres.setEnabled(true);
            etDistributorCode.setEnabled(true);
            tvSugDistrict.setVisibility(View.VISIBLE);
            etDistrict.setVisibility(View.GONE);
            spState.setVisibility(View.VISIBLE);
            etState.setVisibility(View.GONE);
            spTypeOfVehicle.setVisibility(View.VISIBLE);
            etTypeOfVehicle.setVisibility(View.GONE);
            spLanguagePreference.setVisibility(View.VISIBLE);
            etLanguagePreference.setVisibility(View.GONE);
            spMartailStatus.setVisibility(View.VISIBLE);
            etMartailStatus.setVisibility(View.GONE);
            etPincode.setVisibility(View.GONE);
            tvAutoPincode.setVisibility(View.VISIBLE);
            spGovtIDProof.setVisibility(View.VISIBLE);
            etGovtIDProof.setVisibility(View.GONE);
            spChildren.setVisibility(View.VISIBLE);
            etChildren.setVisibility(View.GONE);
            tvChildren.setVisibility(View.VISIBLE);
            etDistrict.setVisibility(View.GONE);

            // Shows the record's pincode at once. A later PINCODE reply writes the same value
            // again if the server list contains it.
            tvAutoPincode.setText(addMechanicModel.getPIN_CODE());

            Log.e("distributor",distributorId+spDistributor.getText().toString());
            // The same distributor text is set again further down for every user, so this branch
            // only matters if that later block throws first.
            if (addMechanicModel.getIsDistributorAvailable().equalsIgnoreCase("1")) {
                spDistributor.setText(addMechanicModel.getDistributorId());
            } else {
                spDistributor.setText(getResources().getText(R.string.i_dont_know));
            }
            // Spinner selections made in this block are reported to the listeners registered below
            // once the spinners lay out. That is how vehicleType, govtID, marialStatus, langauage
            // and children pick up the record's values without a user tap.
            vehicleTypeArray = getResources().getStringArray(R.array.vehicle_type);
            ArrayAdapter<String> vehicleAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_textview, vehicleTypeArray);
            spTypeOfVehicle.setAdapter(vehicleAdapter);

            govtIdeArray = getResources().getStringArray(R.array.govt_id_proof);
            ArrayAdapter<String> govtIDAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_textview, govtIdeArray);
            spGovtIDProof.setAdapter(govtIDAdapter);

            maritalStatusArray = getResources().getStringArray(R.array.marital_status);
            ArrayAdapter<String> martialStatusAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_textview, maritalStatusArray);
            spMartailStatus.setAdapter(martialStatusAdapter);

            langPrefArray = getResources().getStringArray(R.array.lang_pref);
            ArrayAdapter<String> langPrefAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_textview, langPrefArray);
            spLanguagePreference.setAdapter(langPrefAdapter);

            childrenArray = getResources().getStringArray(R.array.children);
            ArrayAdapter<String> childrenAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_textview, childrenArray);
            spChildren.setAdapter(childrenAdapter);

            // Setting districtId lets validateData pass without touching the district field. The
            // STATE_LIST reply then preselects the record's state.
            try {
                // When the record has no district, no state request is made and districtId stays
                // "", so approval stops at the district check until the user picks one.
                if (addMechanicModel.getDISTRICT() != null) {
                    getStates(addMechanicModel.getDISTRICT());
                    districtId = addMechanicModel.getDISTRICT();
                }

                // Each loop selects the first option that matches the record case-insensitively,
                // and with no match the spinner stays on the placeholder. A null record value
                // throws, and the shared catch then skips every loop after it.
                for (int i = 0; i < vehicleTypeArray.length; i++) {
                    if (addMechanicModel.getTYPE_OF_VECHILE().equalsIgnoreCase(vehicleTypeArray[i])) {
                        spTypeOfVehicle.setSelection(i);
                        break;
                    }
                }

                for (int i = 0; i < langPrefArray.length; i++) {
                    if (addMechanicModel.getLANGUAGE_PREFERENCE().equalsIgnoreCase(langPrefArray[i])) {
                        spLanguagePreference.setSelection(i);
                        break;
                    }
                }

                for (int i = 0; i < childrenArray.length; i++) {
                    if (addMechanicModel.getNO_OF_CHILDREN().equalsIgnoreCase(childrenArray[i])) {
                        spChildren.setSelection(i);
                        break;
                    }
                }

                for (int i = 0; i < govtIdeArray.length; i++) {
                    if (addMechanicModel.getID_PROOF_TYPE().equalsIgnoreCase(govtIdeArray[i])) {
                        spGovtIDProof.setSelection(i);
                        break;
                    }
                }
                for (int i = 0; i < maritalStatusArray.length; i++) {
                    if (addMechanicModel.getMARITAL_STATUS().equalsIgnoreCase(maritalStatusArray[i])) {
                        spMartailStatus.setSelection(i);
                        break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Each of the five spinner listeners below maps position 0 to "" and otherwise copies the
        // selected option's text. validateData treats "" as not chosen.
        spGovtIDProof.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    govtID = spGovtIDProof.getSelectedItem().toString();
                } else {
                    govtID = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spTypeOfVehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    vehicleType = spTypeOfVehicle.getSelectedItem().toString();
                } else {
                    vehicleType = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spMartailStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    marialStatus = spMartailStatus.getSelectedItem().toString();
                    // "Unmarried" hides the children label and spinner, but children keeps
                    // whatever it last held and addDataToModel still sends it.
                    if (marialStatus.equalsIgnoreCase("Unmarried")) {
                        tvChildren.setVisibility(View.GONE);
                        spChildren.setVisibility(View.GONE);
                    } else {
                        tvChildren.setVisibility(View.VISIBLE);
                        spChildren.setVisibility(View.VISIBLE);
                    }
                } else {
                    marialStatus = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spLanguagePreference.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    langauage = spLanguagePreference.getSelectedItem().toString();
                } else {
                    langauage = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spChildren.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    children = spChildren.getSelectedItem().toString();
                } else {
                    children = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Image fields start as the record's stored names, so keeping existing images is enough to
        // pass validateData. Successful uploads replace these names.
        photographImageUrl = addMechanicModel.getPHOTO();
        storeImageUrl = addMechanicModel.getGARAGE_PHOTO();
        govtIDImageUrl = addMechanicModel.getID_PROOF_IMAGE();

        // This block runs for every user type, so read-only viewers also get the text boxes,
        // images and retailer list.
        if (addMechanicModel != null) {
            try {
                etGovtIDProof.setText(addMechanicModel.getID_PROOF_TYPE());
                etShopName.setText(addMechanicModel.getGARAGE_NAME());
                etMechanicName.setText(addMechanicModel.getMECHANIC_NAME());
                etDob.setText(addMechanicModel.getDATE_OF_BIRTH());
                etMobile1.setText(addMechanicModel.getMOBILE_NO1());
                etMobile2.setText(addMechanicModel.getMOBILE_NO2());
                etAddres.setText(addMechanicModel.getGARAGE_ADDRESS());
                etDistributorCode.setText(addMechanicModel.getDISTRIBUTOR_ID());
                etDistrict.setText(addMechanicModel.getDISTRICT());
                tvSugDistrict.setText(addMechanicModel.getDISTRICT());
                etState.setText(addMechanicModel.getSTATE());
                etPincode.setText(addMechanicModel.getPIN_CODE());
                etTypeOfVehicle.setText(addMechanicModel.getTYPE_OF_VECHILE());
                etLanguagePreference.setText(addMechanicModel.getLANGUAGE_PREFERENCE());
                etMartailStatus.setText(addMechanicModel.getMARITAL_STATUS());
                etGeoLocation.setText(addMechanicModel.getGEO_LOCATION());
                etGovtIDProof.setText(addMechanicModel.getID_PROOF_TYPE());

                // An empty NO_OF_CHILDREN hides all three children widgets, including the spinner
                // the editor branch made visible. A null value throws here, and the catch then
                // skips the image loads and distributor text below.
                if (addMechanicModel.getNO_OF_CHILDREN().isEmpty() && addMechanicModel.getNO_OF_CHILDREN().equalsIgnoreCase("")) {
                    spChildren.setVisibility(View.GONE);
                    tvChildren.setVisibility(View.GONE);
                    etChildren.setVisibility(View.GONE);
                } else {
                    etChildren.setText(addMechanicModel.getNO_OF_CHILDREN());
                }

                if (!TextUtils.isEmpty(addMechanicModel.getPHOTO())) {
                    // For example, a stored name "x.jpg" loads from BASE_URL +
                    // "uploads/image/x.jpg". An empty or null name leaves the tile's default
                    // image.
                    Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/image/" + addMechanicModel.getPHOTO()).into(ivPhotograph);
                }

                if (!TextUtils.isEmpty(addMechanicModel.getGARAGE_PHOTO())) {
                    Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/image/" + addMechanicModel.getGARAGE_PHOTO()).into(ivGarage);
                }
                if (!TextUtils.isEmpty(addMechanicModel.getID_PROOF_IMAGE())) {
                    Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/image/" + addMechanicModel.getID_PROOF_IMAGE()).into(ivGovtPhoto);
                }

                if (addMechanicModel.getIsDistributorAvailable().equalsIgnoreCase("1")) {
                    spDistributor.setText(addMechanicModel.getDistributorId());
                } else {
                    spDistributor.setText(getResources().getText(R.string.i_dont_know));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Sits outside the try, so getRETAILER_DATA must return a list. An empty list hides
            // the retailer heading and sets no adapter.
            if (addMechanicModel.getRETAILER_DATA().size() > 0) {
                MechanicAddedRetailerList mechanicAddedRetailerList = new MechanicAddedRetailerList(UpdateMechanicKYCActivity.this, addMechanicModel.getRETAILER_DATA());
                rvRetailerList.setLayoutManager(new LinearLayoutManager(this));
                rvRetailerList.setAdapter(mechanicAddedRetailerList);
            } else {
                tvRetailerList.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Only the rejection path for users other than DIST and SH_CODE calls this. It marks the box
     * and moves focus to it, rather than showing a toast.
     */
    private boolean validateGeoLocation() {
        if (TextUtils.isEmpty(etGeoLocation.getText())) {
            etGeoLocation.setError("Enter geoLocation");
            etGeoLocation.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Both decision paths end here. The reply arrives in apiSuccess UPDATE__KYC_FORM_STATUS. With
     * no network, only a toast is shown and the model is dropped.
     */
    public void updateMechanicStatus(AddMechanicModel addMechanicModel) {
        if (UtilityMethods.isNetworkAvailable(UpdateMechanicKYCActivity.this)) {
            UtilityMethods.showProgressDialog(UpdateMechanicKYCActivity.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.UPDATE__KYC_FORM_STATUS, addMechanicModel, null, this);
        } else {
            UtilityMethods.showToast(UpdateMechanicKYCActivity.this, "No Internet Connection");
        }
    }

    @Override
    public void apiSuccess(Object respose, ResponseTypes responseTypes) {
        switch (responseTypes) {
            case UPDATE__KYC_FORM_STATUS:
                ResponseModel responseModel = (ResponseModel) respose;
                // Shows the server's success text and then leaves the screen, so a successful
                // decision always closes this activity.
                UtilityMethods.showToast(UpdateMechanicKYCActivity.this, responseModel.success);
                onBackPressed();
                break;

            case PINCODE:
                // Swaps in the reply list itself. The suggestion adapter only picks it up at the
                // next keystroke, because the watcher builds a new adapter each time.
                mechanicPincodeModelList = (List<DistrictModel>) respose;
                try {
                    // Re-sets the box only when the record's pincode appears in the reply. A null
                    // record pincode throws and is caught, leaving the box as it was.
                    if (userType.equalsIgnoreCase("DIST") || userType.equalsIgnoreCase("SH_CODE")) {

                        for (int i = 0; i < mechanicPincodeModelList.size(); i++)
                        {
                            if (addMechanicModel.getPIN_CODE().equalsIgnoreCase(mechanicPincodeModelList.get(i).getPINCODE()))
                            {
                                tvAutoPincode.setText(mechanicPincodeModelList.get(i).getPINCODE());
                            }
                        }
                    }

                } catch (Exception e)
                {
                    e.printStackTrace();
                }

                break;
            case DISTRICT:
                // The placeholder goes first so that spinner positions match list indices. The
                // list is cleared, so a later reply replaces the districts rather than adding to
                // them; a null or empty reply sets no new adapter.
                mechanicDistrictModelList.clear();
                DistrictModel districtModel = new DistrictModel();
                districtModel.setDISTRICT("Select District");
                districtModel.setDISTRICT_ID("");
                List<DistrictModel> districtModelList = (List<DistrictModel>) respose;
                if (districtModelList != null && districtModelList.size() > 0) {
                    mechanicDistrictModelList.add(districtModel);
                    mechanicDistrictModelList.addAll(districtModelList);
                    setDistrictAdapter();
                }
                break;

            case STATE_LIST:
                // Same pattern as DISTRICT: the list is cleared, a placeholder goes first and the
                // adapter is set only for a non-empty reply.
                mechanicStateModelList.clear();
                MechanicStateModel stateModel = new MechanicStateModel();
                stateModel.setSTATE("Select State");
                stateModel.setSTATE_ID("");

                List<MechanicStateModel> stateModelList = (List<MechanicStateModel>) respose;
                if (stateModelList != null && stateModelList.size() > 0) {
                    mechanicStateModelList.add(stateModel);
                    mechanicStateModelList.addAll(stateModelList);
                    setStateAdapter();
                }

               // Preselects the record's state by case-insensitive name match. The loop does not
               // stop, so the last match wins. The selection then reaches spState's listener,
               // which sets stateId and requests pincodes, so approval can pass without touching
               // the state spinner.
               try {
                   if (userType.equalsIgnoreCase("DIST") || userType.equalsIgnoreCase("SH_CODE"))
                   {
                       for (int i = 0; i < mechanicStateModelList.size(); i++) {
                           if (addMechanicModel.getSTATE().equalsIgnoreCase(mechanicStateModelList.get(i).getSTATE()))
                           {
                               spState.setSelection(i);
                           }

                       }
                   }

               }catch (Exception e)
               {
                   e.printStackTrace();
               }

                break;

            case UPLOAD_PHOTOGRAPH:
                UploadImageModel uploadImageModel = (UploadImageModel) respose;
                // The returned name replaces the value that came from the record, so
                // addDataToModel sends the new image and the preview loads from the server path.
                photographImageUrl = uploadImageModel.getImageUrl();
                UtilityMethods.showToast(UpdateMechanicKYCActivity.this, "Uploaded Successfully");
                Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/image/" + photographImageUrl).into(ivPhotograph);
                break;
            case UPLOAD_STORE_FRONT:
                UploadImageModel uploadImageModel2 = (UploadImageModel) respose;
                storeImageUrl = uploadImageModel2.getImageUrl();
                UtilityMethods.showToast(UpdateMechanicKYCActivity.this, "Uploaded Successfully");
                Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/image/" + storeImageUrl).into(ivGarage);
                break;

            case UPLOAD_GOVT_ID_PROOF:
                UploadImageModel uploadImageModel3 = (UploadImageModel) respose;
                govtIDImageUrl = uploadImageModel3.getImageUrl();
                UtilityMethods.showToast(UpdateMechanicKYCActivity.this, "Uploaded Successfully");
                Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/image/" + govtIDImageUrl).into(ivGovtPhoto);
                break;
        }
    }

    /**
     * Gives spDistrict an adapter over the same list its listener indexes, which keeps position
     * and index in step.
     */
    public void setDistrictAdapter() {
        DistrictListSpinnerAdapter districtListSpinnerAdapter = new DistrictListSpinnerAdapter(UpdateMechanicKYCActivity.this, mechanicDistrictModelList);
        spDistrict.setAdapter(districtListSpinnerAdapter);
    }

    /**
     * Shows a dialog that can only be closed with its two buttons. An empty comment shows a toast
     * and leaves the dialog open; a non-empty one dismisses it before the request is sent.
     */
    public void rejectBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.custom_reject_box, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();
        final EditText etComment = dialogView.findViewById(R.id.etRejectComment);
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        TextView tvSubmit = dialogView.findViewById(R.id.tvSubmit);
        dialog.show();

        tvSubmit.setOnClickListener(v -> {
            if (!etComment.getText().toString().equalsIgnoreCase("")) {
                dialog.dismiss();
                // DIST and SH_CODE rejections go through sendTOServer, which skips validateData
                // for a rejected status. Other users only need a geo location.
                if (userType.equalsIgnoreCase("DIST") || userType.equalsIgnoreCase("SH_CODE")) {
                    String comment = etComment.getText().toString();
                    sendTOServer(getResources().getString(R.string.rejected), comment);
                } else {
                    // If the geo-location box is empty, the dialog is already gone, so the user
                    // must open rejection again after filling the box.
                    if (validateGeoLocation()) {
                        AddMechanicModel addMechanicModel = new AddMechanicModel();
                        addMechanicModel.setGEO_LOCATION(etGeoLocation.getText().toString());
                        addMechanicModel.setDISTRIBUTOR_ID(spDistributor.getText().toString());
                        addMechanicModel.setPARTNER_CODE(partnerCode);
                        addMechanicModel.setSTATUS(getResources().getString(R.string.rejected));
                        addMechanicModel.setREMARKS(etComment.getText().toString());
                        addMechanicModel.setMECHANIC_NAME(etMechanicName.getText().toString());
                        // Here the record's own registration type is sent, whereas addDataToModel
                        // always sends "SMS".
                        addMechanicModel.setRegistrationType(this.addMechanicModel.getRegistrationType());
                        updateMechanicStatus(addMechanicModel);
                    }
                }
            } else {
                UtilityMethods.showToast(UpdateMechanicKYCActivity.this, "Enter comment");
            }
        });

        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            dialog.cancel();
        });
    }





    /**
     * img is a stored file name, loaded through the same BASE_URL plus "uploads/image/" path as
     * the tiles. Only the close button dismisses the dialog, because setCancelable is false.
     */
    public void showlargeImage(String img) {
        AlertDialog.Builder mDialog = new AlertDialog.Builder(UpdateMechanicKYCActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        mDialog.setCancelable(false);
        View dialogView = inflater.inflate(R.layout.custom_large_image_popup, null);
        AlertDialog dialog = mDialog.create();
        dialog.setView(dialogView);

        ImageButton ivClose = dialogView.findViewById(R.id.ivClose);
        ImageView ivLargeImage = dialogView.findViewById(R.id.iv_largeImage);

        Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/image/" + img).into(ivLargeImage);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void apiError(ErrorDto error) {
        error(error.getMessage());
    }

    @Override
    public void error(String error) {
        UtilityMethods.showToast(this, error);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Unlike the other two tiles, this one always sets the store flag alone and opens the
            // picker, even after showing an existing photo enlarged.
            case R.id.ll_garage:
                try {
                    if (!addMechanicModel.getGARAGE_PHOTO().equalsIgnoreCase("")) {
                        showlargeImage(addMechanicModel.getGARAGE_PHOTO());
                    }
                    isGovtIDImageClicked = false;
                    isStoreImageClicked = true;
                    isPhotographClicked = false;
                    tvGarageAlert.setVisibility(View.GONE);
                    onSelectImageClick();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.ll_govtPhoto:
                // When the record already has an ID-proof image name, a tap only shows it
                // enlarged. The picker opens only while that name is empty.
                if (!addMechanicModel.getID_PROOF_IMAGE().equalsIgnoreCase("")) {
                    showlargeImage(addMechanicModel.getID_PROOF_IMAGE());
                } else {
                    isGovtIDImageClicked = true;
                    isStoreImageClicked = false;
                    isPhotographClicked = false;
                    tvGovtIDAlert2.setVisibility(View.GONE);
                    onSelectImageClick();
                }

                break;

            case R.id.ivGeoLocation:
                Intent geoLocationIntent = new Intent(this, AddGeoLocation.class);
                startActivityForResult(geoLocationIntent, LOC_UPDATE);
                break;

            case R.id.ll_photograph:

                // Same rule as the ID-proof tile: a stored photo is shown enlarged, and the picker
                // opens only when the name is empty.
                if (!addMechanicModel.getPHOTO().equalsIgnoreCase("")) {
                    showlargeImage(addMechanicModel.getPHOTO());
                } else {
                    isGovtIDImageClicked = false;
                    isStoreImageClicked = false;
                    isPhotographClicked = true;
                    tvImageAlert.setVisibility(View.GONE);
                    onSelectImageClick();
                }
                break;
            // The date picker writes its choice into etDob in yyyy-MM-dd form.
            case R.id.ivCalender:
                openBirthdayPicker();
                break;
        }
    }

    /**
     * When the cropper library says camera permission must be requested explicitly, this tap only
     * asks for it and the picker does not open. The user has to tap the tile again.
     */
    @SuppressLint("NewApi")
    public void onSelectImageClick() {
        if (CropImage.isExplicitCameraPermissionRequired(this)) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE);
        } else {
            CropImage.startPickImageActivity(this);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each of the three checks below tests a different request code, so at most one of them
        // acts on a given result.
        super.onActivityResult(requestCode, resultCode, data);

        // Result of the image picker
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE)

        {
            if (resultCode == Activity.RESULT_OK) {
                Uri imageUri = CropImage.getPickImageResultUri(this, data);
                // The crop starts at once unless the picked URI needs read-storage permission. In
                // that case the URI is kept in mCropImageUri and only the permission request is
                // made.
                if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                    mCropImageUri = imageUri;
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 201);
                } else {
                    startCropImageActivity(imageUri);
                }
            }
        }
        // Result of the crop screen
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result is read before resultCode is checked, so the error branch can use it
            // too.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                Log.e("Ttt", "" + resultUri.getPath());
                if (resultUri != null) {

                    if (isPhotographClicked) {
                        // Only crops for which ApplicationConstants.getFileSize returns less than
                        // 3 are used. Otherwise the tile's alert is shown and nothing is
                        // compressed or uploaded.
                        if (ApplicationConstants.getFileSize(resultUri.toString()) < 3) {// Check for image size
                            tvImageAlert.setVisibility(View.GONE);
                            try {
                                File tempMediaFile = new File(resultUri.getPath());

                                Compressor compressor = new Compressor(this);
                                File file = compressor.compressToFile(tempMediaFile);
                                Log.e("Tess", "" + file.getPath());
                                if (UtilityMethods.isNetworkAvailable(UpdateMechanicKYCActivity.this)) {
                                    // With a network, the upload reply sets photographImageUrl.
                                    // Without one, the crop is shown locally and its file name is
                                    // stored in both the field and the record, so it passes
                                    // validateData's photo check.
                                    uploadPhotograph("", "Photograph", file);
                                } else {
                                    ivPhotograph.setImageURI(resultUri);
                                    photographImageUrl = tempMediaFile.getName();
                                    addMechanicModel.setPHOTO(tempMediaFile.getName());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else {
                            tvImageAlert.setVisibility(View.VISIBLE);
                        }
                    }

                    if (isStoreImageClicked) {
                        if (ApplicationConstants.getFileSize(resultUri.toString()) < 3) {// Check for image size
                            Log.e("Tesing", "" + ApplicationConstants.getFileSize(resultUri.toString()));
                            tvGarageAlert.setVisibility(View.GONE);
                            File tempMediaFile = new File(resultUri.getPath());
                            try {
                                File file = new Compressor(this).compressToFile(tempMediaFile);
                                // The same online and offline split as the photograph, with the
                                // compressed file's name kept when offline.
                                if (UtilityMethods.isNetworkAvailable(UpdateMechanicKYCActivity.this)) {
                                    uploadStoreFront("", "StoreFront", file);
                                } else {
                                    ivGarage.setImageURI(resultUri);
                                    storeImageUrl = file.getName();
                                    addMechanicModel.setGARAGE_PHOTO(file.getName());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }


                        } else {
                            tvGarageAlert.setVisibility(View.VISIBLE);
                        }
                    }

                    if (isGovtIDImageClicked) {
                        if (ApplicationConstants.getFileSize(resultUri.toString()) < 3) {// Check for image size
                            Log.e("Tesing", "" + ApplicationConstants.getFileSize(resultUri.toString()));
                            tvGovtIDAlert2.setVisibility(View.GONE);
                            File tempMediaFile = new File(resultUri.getPath());

                            try {
                                // The same flow for the ID-proof image. The name stored offline
                                // also makes later taps on this tile show the enlarged view
                                // instead of opening the picker.
                                File file = new Compressor(this).compressToFile(tempMediaFile);
                                if (UtilityMethods.isNetworkAvailable(UpdateMechanicKYCActivity.this)) {
                                    uploadGovtIDCard("", "GovtProof", file);
                                } else {
                                    ivGovtPhoto.setImageURI(resultUri);
                                    govtIDImageUrl = file.getName();
                                    addMechanicModel.setID_PROOF_IMAGE(file.getName());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        } else {
                            tvGovtIDAlert2.setVisibility(View.VISIBLE);
                        }
                    }

                }
            } else {
                if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = result.getError();
                }
            }
        }
        // A cancelled or empty result from AddGeoLocation throws and is caught, and an empty
        // "location" string is ignored. Either way the geo-location box keeps its text.
        if (requestCode == LOC_UPDATE) {
            try {
                String latlong = data.getStringExtra("location");
                if (!latlong.equalsIgnoreCase("")) {
                    etGeoLocation.setText(latlong);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void startCropImageActivity(Uri imageUri) {
        // Fixes the crop to a 1:1 square. The crop screen's result comes back under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(imageUri)
                .setFixAspectRatio(true)
                .setAspectRatio(1, 1)
                .start(this);
    }

    /**
     * Sends the compressed file with a type label, here "StoreFront". The reply is handled in
     * apiSuccess UPLOAD_STORE_FRONT. The network check repeats the caller's, so going offline in
     * between only shows a toast.
     */
    public void uploadStoreFront(String lastFive, String type, File imagefile) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UploadImageModel uploadImageModel = new UploadImageModel();
            uploadImageModel.setType(type);
            uploadImageModel.setFile(imagefile);
            UtilityMethods.showProgressDialog(this, null, getResources().getString(R.string.please_wait));
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.UPLOAD_STORE_FRONT, uploadImageModel, null, this);
        } else
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
    }


    /**
     * Same request shape with the "Photograph" label, answered under UPLOAD_PHOTOGRAPH.
     */
    public void uploadPhotograph(String lastFive, String type, File imagefile) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UploadImageModel uploadImageModel = new UploadImageModel();
            uploadImageModel.setType(type);
            uploadImageModel.setFile(imagefile);
            UtilityMethods.showProgressDialog(UpdateMechanicKYCActivity.this, null, getResources().getString(R.string.please_wait));
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.UPLOAD_PHOTOGRAPH, uploadImageModel, null, this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Same request shape with the "GovtProof" label, answered under UPLOAD_GOVT_ID_PROOF.
     */
    public void uploadGovtIDCard(String lastFive, String type, File imagefile) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UploadImageModel uploadImageModel = new UploadImageModel();
            uploadImageModel.setType(type);
            uploadImageModel.setFile(imagefile);
            UtilityMethods.showProgressDialog(UpdateMechanicKYCActivity.this, null, getResources().getString(R.string.please_wait));
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.UPLOAD_GOVT_ID_PROOF, uploadImageModel, null, this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * The parameter is the district value taken from getDISTRICT(). It hides the field of the same
     * name, so the field is not changed here.
     */
    public void getStates(String districtId) {
        if (UtilityMethods.isNetworkAvailable(UpdateMechanicKYCActivity.this)) {
            UtilityMethods.showProgressDialog(UpdateMechanicKYCActivity.this, null, getResources().getString(R.string.please_wait));
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.STATE_LIST, districtId, null, this);
        } else {
            UtilityMethods.showToast(UpdateMechanicKYCActivity.this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Sends a DISTRICT request with no parameters, so the whole district list comes back in one
     * reply.
     */
    public void getDistrict() {
        if (UtilityMethods.isNetworkAvailable(UpdateMechanicKYCActivity.this)) {
            UtilityMethods.showProgressDialog(UpdateMechanicKYCActivity.this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.DISTRICT, null, null, this);
        } else {
            UtilityMethods.showToast(UpdateMechanicKYCActivity.this, "No Internet Connection");
        }
    }

    public void openBirthdayPicker() {
        final Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {


            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                String selectedDate = "";
                // month is zero-based, so one is added. Month and day below ten are zero-padded,
                // so month index 2 and day 5 give "Y-03-05", matching the yyyy-MM-dd string that
                // validateData compares.
                int monthOfYear = month + 1;
                if (monthOfYear < 10 && day < 10) {
                    String months = "0" + String.valueOf(monthOfYear);
                    String days = "0" + String.valueOf(day);
                    selectedDate = (year) + "-" + months + "-" + days;
                } else if (monthOfYear < 10) {
                    String months = "0" + String.valueOf(monthOfYear);
                    selectedDate = (year) + "-" + months + "-" + day;
                } else if (day < 10) {
                    String days = "0" + String.valueOf(day);
                    selectedDate = (year) + "-" + monthOfYear + "-" + days;
                } else {
                    selectedDate = (year) + "-" + monthOfYear + "-" + day;
                }
                etDob.setText(selectedDate);

            }
        }, c.get(Calendar.YEAR), // Initial year selection
                c.get(Calendar.MONTH), // Initial month selection
                c.get(Calendar.DAY_OF_MONTH)); // Inital day selection

        Calendar maxDate = Calendar.getInstance();
        int curYear = maxDate.get(Calendar.YEAR);
        int month = maxDate.get(Calendar.MONTH);
        int day = maxDate.get(Calendar.DAY_OF_MONTH);

        Calendar c1 = Calendar.getInstance();
        c1.set(2018, Calendar.SEPTEMBER, 1);
        maxDate.add(Calendar.DATE, 0);
        maxDate.add(Calendar.MONTH, 0);
        // The latest selectable date is the current day, and the picker also opens on the current
        // day.
        datePickerDialog.setMaxDate(maxDate);
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    public void setStateAdapter() {
        // Replaces spState's adapter on every non-empty STATE_LIST reply, which resets its
        // selection to the placeholder until the record's state is chosen again.
        stateListSpinnerAdapter = new StateListSpinnerAdapter(UpdateMechanicKYCActivity.this, mechanicStateModelList);
        spState.setAdapter(stateListSpinnerAdapter);
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns false, so
     * only one problem is reported per tap. Mobile numbers must be exactly 10 characters and the
     * pin code at least 6. The pincode checks read the box that addDataToModel sends: tvAutoPincode
     * for DIST and SH_CODE users, etPincode for the others.
     */
    public boolean validateData() {
        EditText pincodeBox = userType.equalsIgnoreCase("DIST") || userType.equalsIgnoreCase("SH_CODE") ? tvAutoPincode : etPincode;
        Calendar cal = Calendar.getInstance();
        Date currentTime = cal.getTime();
        System.out.println("Current time => " + currentTime);

        // Today's date is formatted the same way the birthday picker writes etDob, so the check
        // below rejects a birth date equal to today. Any other date is accepted.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(currentTime);

        Log.e("calendra-----", etDob.getText().toString() + date);
        if (TextUtils.isEmpty(etMechanicName.getText().toString())) {
            etMechanicName.setError(getResources().getString(R.string.enter_mechanic_name));
            etMechanicName.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etDob.getText())) {
            UtilityMethods.showToast(UpdateMechanicKYCActivity.this, getResources().getString(R.string.enter_dob));
            return false;
        } else if (!TextUtils.isEmpty(etDob.getText()) && etDob.getText().toString().equalsIgnoreCase(date)) {

            Log.e("calendra-----", etDob.getText().toString() + date);
            UtilityMethods.showToast(UpdateMechanicKYCActivity.this, getResources().getString(R.string.enter_correct_dob));
            return false;
        } else if (TextUtils.isEmpty(etMobile1.getText())) {
            etMobile1.setError(getResources().getString(R.string.enter_mobile));
            etMobile1.requestFocus();
            return false;
        } else if (!TextUtils.isEmpty(etMobile1.getText()) && etMobile1.getText().length() != 10) {
            etMobile1.setError(getResources().getString(R.string.incorrect_mobile_no));
            etMobile1.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etMobile2.getText()))
        {
            etMobile2.setError(getResources().getString(R.string.enter_emergency_no));
            etMobile2.requestFocus();
            return false;
        } else if (!TextUtils.isEmpty(etMobile2.getText()) && etMobile2.getText().length() != 10)
        {
            etMobile2.setError(getResources().getString(R.string.incorrect_emer_no));
            etMobile2.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etShopName.getText())) {
            etShopName.setError(getResources().getString(R.string.enter_shop_garage));
            etShopName.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(vehicleType)) {
            UtilityMethods.showToast(UpdateMechanicKYCActivity.this, getResources().getString(R.string.select_vehicle_type));
            return false;
        } else if (TextUtils.isEmpty(etAddres.getText())) {
            etAddres.setError(getResources().getString(R.string.enter_address));
            etAddres.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(districtId)) {
            UtilityMethods.showToast(UpdateMechanicKYCActivity.this, getResources().getString(R.string.select_district));
            return false;
        } else if (TextUtils.isEmpty(stateId)) {
            UtilityMethods.showToast(UpdateMechanicKYCActivity.this, getResources().getString(R.string.select_state));
            return false;
        } else if (TextUtils.isEmpty(pincodeBox.getText())) {
            pincodeBox.setError(getResources().getString(R.string.enter_pincode));
            pincodeBox.requestFocus();
            return false;
        } else if (!TextUtils.isEmpty(pincodeBox.getText()) && pincodeBox.getText().toString().length() < 6) {
            pincodeBox.setError(getResources().getString(R.string.enter_correct_pincode));
            pincodeBox.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etGeoLocation.getText())) {
            UtilityMethods.showToast(UpdateMechanicKYCActivity.this, getResources().getString(R.string.enter_geo_loc));
            return false;
        } else if (TextUtils.isEmpty(photographImageUrl)) {
            UtilityMethods.showToast(UpdateMechanicKYCActivity.this, getResources().getString(R.string.mechanic_photo));
            return false;
        } else if (TextUtils.isEmpty(storeImageUrl)) {
            UtilityMethods.showToast(UpdateMechanicKYCActivity.this, getResources().getString(R.string.garage_photo));
            return false;
        } else if (TextUtils.isEmpty(govtID)) {
            UtilityMethods.showToast(UpdateMechanicKYCActivity.this, getResources().getString(R.string.govt_id_type));
            return false;
        }else if (!TextUtils.isEmpty(govtID) && TextUtils.isEmpty(govtIDImageUrl)) {
            UtilityMethods.showToast(UpdateMechanicKYCActivity.this, getResources().getString(R.string.govt_id_proof_val));
            return false;
        } else if (TextUtils.isEmpty(marialStatus)) {
            UtilityMethods.showToast(UpdateMechanicKYCActivity.this, getResources().getString(R.string.select_marital_status));
            return false;
        } else if (TextUtils.isEmpty(langauage)) {
            UtilityMethods.showToast(UpdateMechanicKYCActivity.this, getResources().getString(R.string.select_lang_pref));
            return false;
        }

        return true;
    }

    /**
     * A rejection is sent without validateData, so a partly filled form can still be rejected.
     */
    public void sendTOServer(String status, String comment) {
        // Compares against the localized "rejected" string, the same string rejectBox passes in.
        if (status.equalsIgnoreCase(getResources().getString(R.string.rejected))) {
            addDataToModel(status, comment);
        } else {
            if (validateData()) {
                addDataToModel(status, comment);
            }
        }

    }

    /**
     * Builds a new model from the current fields and view text, not from the record, so anything
     * left empty on a rejection is sent empty. It then sends the model through
     * updateMechanicStatus.
     */
    private void addDataToModel(String status, String comment) {
        AddMechanicModel addMechanicModel = new AddMechanicModel();
        addMechanicModel.setPARTNER_CODE(partnerCode);
        addMechanicModel.setGARAGE_PHOTO(storeImageUrl);
        addMechanicModel.setPHOTO(photographImageUrl);
        addMechanicModel.setID_PROOF_IMAGE(govtIDImageUrl);
        addMechanicModel.setID_PROOF_TYPE(govtID);
        addMechanicModel.setSTATUS(status);
        addMechanicModel.setREMARKS(comment);
        addMechanicModel.setGARAGE_NAME(etShopName.getText().toString());
        addMechanicModel.setMECHANIC_NAME(etMechanicName.getText().toString());
        addMechanicModel.setDATE_OF_BIRTH(etDob.getText().toString());
        addMechanicModel.setMOBILE_NO1(etMobile1.getText().toString());
        addMechanicModel.setMOBILE_NO2(etMobile2.getText().toString());
        addMechanicModel.setGARAGE_ADDRESS(etAddres.getText().toString());
        // This path always sends "SMS" as the registration type, whatever the record held.
        addMechanicModel.setRegistrationType("SMS");
        if (userType.equalsIgnoreCase("MSR_CODE")) {
            addMechanicModel.setDISTRIBUTOR_ID(distributorId);
        } else {
            addMechanicModel.setDISTRIBUTOR_ID(spDistributor.getText().toString());
        }
        // STATE carries stateId from the state list, even though the record's state was matched by
        // name.
        addMechanicModel.setSTATE(stateId);
        addMechanicModel.setDISTRICT(districtId);
        // Chooses the same pincode box that validateData checked for this user type.
        if (userType.equalsIgnoreCase("DIST") || userType.equalsIgnoreCase("SH_CODE")){
            addMechanicModel.setPIN_CODE(tvAutoPincode.getText().toString());
        } else {
            addMechanicModel.setPIN_CODE(etPincode.getText().toString());
        }
        addMechanicModel.setTYPE_OF_VECHILE(vehicleType);
        addMechanicModel.setNO_OF_CHILDREN(children);
        addMechanicModel.setLANGUAGE_PREFERENCE(langauage);
        addMechanicModel.setMARITAL_STATUS(marialStatus);
        addMechanicModel.setGEO_LOCATION(etGeoLocation.getText().toString());
        Log.e("addMechanicModel", addMechanicModel.toString());
        updateMechanicStatus(addMechanicModel);
    }





    /**
     * Sets districtId from districtModels at the tapped suggestion position, requests that
     * district's states and puts the district name in the box. The STATE_LIST reply then rebuilds
     * the state spinner.
     */
    private AdapterView.OnItemClickListener districtClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            DistrictModel districtModel = (DistrictModel) parent.getItemAtPosition(position);
            DistrictModel selectedDistrict = districtModels.get(position);
            districtId = selectedDistrict.getDISTRICT();

           getStates(districtId);

            tvSugDistrict.setText(selectedDistrict.getDISTRICT());
        }
    };



    /**
     * Reads the tapped suggestion from districtModels by position, stores its PINCODE and writes
     * it into the pincode box.
     */
    private AdapterView.OnItemClickListener pincodeClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            DistrictModel districtModel = (DistrictModel) parent.getItemAtPosition(position);

            DistrictModel selectedPincode = districtModels.get(position);
                pincode = selectedPincode.getPINCODE();

            tvAutoPincode.setText(selectedPincode.getPINCODE());
        }
    };

    /**
     * Static, so one list is shared by every instance of this screen and outlives it. Both
     * suggestion click handlers read from it, and setDistrictData is the only place here that
     * replaces it.
     */
    static List<DistrictModel> districtModels = new ArrayList<>();

    /**
     * Swaps the shared static reference for the given list; the handlers then index into that list
     * as it stands.
     */
    public void setDistrictData(List<DistrictModel> districtModels) {
        UpdateMechanicKYCActivity.districtModels = districtModels;
    }

    /**
     * Sends the current districtId and stateName as the request's two parameters. The reply
     * replaces mechanicPincodeModelList in apiSuccess PINCODE.
     */
    public void getPincodeList() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(UpdateMechanicKYCActivity.this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.PINCODE, districtId, stateName, this);

        } else {
            UtilityMethods.showToast(UpdateMechanicKYCActivity.this, "No Internet Connection");
        }
    }

}
