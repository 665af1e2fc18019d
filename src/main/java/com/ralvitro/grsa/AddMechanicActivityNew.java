/*
 * Collects a new mechanic's registration on one form and posts it to the server as a single
 * AddMechanicModel. onCreate binds the views, requests the district list, and wires up counters,
 * spinners and suggestion boxes. Choosing a district requests its states, choosing a state
 * requests pincodes, and every server reply comes back through apiSuccess, switched on
 * ResponseTypes. Images go through a CropImage pick and crop in onActivityResult, then are
 * compressed and uploaded, and the returned names fill the url fields that validateData requires.
 * Up to three retailers sit at fixed indexes 0 to 2 of addRetailerModelList, and the partner type
 * from Prefrences decides how the distributor is chosen.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.AddGeoLocation;
import com.ralvitro.grsa.adapters.AutoSearchPincodeAdapter;
import com.ralvitro.grsa.adapters.DistributorSuggestionAdapter;
import com.ralvitro.grsa.adapters.DistrictListSpinnerAdapter;
import com.ralvitro.grsa.adapters.DistrictSuggestionAdapter;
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
import com.ralvitro.grsa.serverrequesthandler.models.AddRetailerModel;
import com.ralvitro.grsa.serverrequesthandler.models.DistributorModel;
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

public class AddMechanicActivityNew extends AppCompatActivity implements GetDispatchs, PostDispatchs, View.OnClickListener {

    // declared variables .......
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.etMechanicName)
    EditText etMechanicName;
    @BindView(R.id.etDob)
    EditText etDob;
    @BindView(R.id.ivCalender)
    ImageView ivCalender;
    @BindView(R.id.etMobile1)
    EditText etMobile1;
    @BindView(R.id.etMobile2)
    EditText etMobile2;
    @BindView(R.id.etShopName)
    EditText etShopName;
    @BindView(R.id.spType_of_vehicle)
    Spinner spTypeOfVehicle;
    @BindView(R.id.etAddres)
    EditText etAddres;
    @BindView(R.id.spDistrict)
    Spinner spDistrict;
    @BindView(R.id.spState)
    Spinner spState;
    @BindView(R.id.etPincode)
    EditText etPincode;


    @BindView(R.id.ll_photograph)
    LinearLayout llPhotograph;
    @BindView(R.id.ivPhotograph)
    ImageView ivPhotograph;
    @BindView(R.id.ll_garage)
    LinearLayout llGarage;

    @BindView(R.id.ivGarage)
    ImageView ivGarage;

    @BindView(R.id.spGovtIDProof)
    Spinner spGovtIDProof;
    @BindView(R.id.ll_govtPhoto)
    LinearLayout llGovtPhoto;
    @BindView(R.id.ivGovtPhoto)
    ImageView ivGovtPhoto;

    @BindView(R.id.spMartailStatus)
    Spinner spMartailStatus;
    @BindView(R.id.spLanguagePreference)
    Spinner spLanguagePreference;
    @BindView(R.id.spDistributor)
    Spinner spDistributor;
    @BindView(R.id.etDistributorCode)
    EditText etDistributorCode;
    @BindView(R.id.spChildren)
    Spinner spChildren;
    @BindView(R.id.etGeoLocation)
    TextView etGeoLocation;
    @BindView(R.id.ivGeoLocation)
    ImageView ivGeoLocation;
    @BindView(R.id.etRetailerName1)
    EditText etRetailerName1;
    @BindView(R.id.etRetailerAddress1)
    EditText etRetailerAddress1;
    @BindView(R.id.etRetailer1Phone)
    EditText etRetailer1Phone;
    @BindView(R.id.etRetailerName2)
    EditText etRetailerName2;
    @BindView(R.id.etRetailerAddress2)
    EditText etRetailerAddress2;
    @BindView(R.id.etRetailerPhone2)
    EditText etRetailerPhone2;
    @BindView(R.id.etRetailerName3)
    EditText etRetailerName3;
    @BindView(R.id.etRetailerAddress3)
    EditText etRetailerAddress3;
    @BindView(R.id.etRetailerPhone3)
    EditText etRetailerPhone3;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.llRetailer1)
    LinearLayout llRetailer1;
    @BindView(R.id.ivRetailerPlus1)
    ImageView ivRetailerPlus1;
    @BindView(R.id.ivRetailerMinus1)
    ImageView ivRetailerMinus1;
    @BindView(R.id.llRetailer2)
    LinearLayout llRetailer2;
    @BindView(R.id.ivRetailerPlus2)
    ImageView ivRetailerPlus2;
    @BindView(R.id.ivRetailerMinus2)
    ImageView ivRetailerMinus2;
    @BindView(R.id.llRetailer3)
    LinearLayout llRetailer3;
    @BindView(R.id.ivRetailerPlus3)
    ImageView ivRetailerPlus3;
    @BindView(R.id.ivRetailerMinus3)
    ImageView ivRetailerMinus3;
    @BindView(R.id.tvGovtIDAlert2)
    TextView tvGovtIDAlert2;
    /**
     * Set in onActivityResult when reading the picked image first needs the storage permission, so
     * the URI is kept while that permission is requested.
     */
    Uri mCropImageUri;
    @BindView(R.id.tvImageAlert)
    TextView tvImageAlert;
    @BindView(R.id.tvGarageAlert)
    TextView tvGarageAlert;
    @BindView(R.id.rlRetailer2)
    RelativeLayout rlRetailer2;
    @BindView(R.id.rlRetailer3)
    RelativeLayout rlRetailer3;
    @BindView(R.id.tvAddRetailer1)
    TextView tvAddRetailer1;
    @BindView(R.id.tvAddRetailer2)
    TextView tvAddRetailer2;
    @BindView(R.id.tvAddRetailer3)
    TextView tvAddRetailer3;
    @BindView(R.id.tvRetailer1)
    TextView tvRetailer1;
    @BindView(R.id.tvRetailer2)
    TextView tvRetailer2;
    @BindView(R.id.tvRetailer3)
    TextView tvRetailer3;

    @BindView(R.id.tvVerifyCode)
    TextView tvVerifyCode;
    // character counters shown below the input fields
    @BindView(R.id.tvNameCount)
    TextView tvNameCount;
    @BindView(R.id.tvMobile1Count)
    TextView tvMobile1Count;
    @BindView(R.id.tvMobile2Count)
    TextView tvMobile2Count;
    @BindView(R.id.tvRetailer1NmaeCount)
    TextView tvRetailer1NmaeCount;
    @BindView(R.id.tvRetailer1AddressCount)
    TextView tvRetailer1AddressCount;
    @BindView(R.id.tvRetailer1PhoneCount)
    TextView tvRetailer1PhoneCount;
    @BindView(R.id.tvRetailer2NameCount)
    TextView tvRetailer2NameCount;
    @BindView(R.id.tvRetailer2AddressCount)
    TextView tvRetailer2AddressCount;
    @BindView(R.id.tvRetailer2PhoneCount)
    TextView tvRetailer2PhoneCount;
    @BindView(R.id.tvRetailer3NameCount)
    TextView tvRetailer3NameCount;
    @BindView(R.id.tvRetailer3AddressCount)
    TextView tvRetailer3AddressCount;
    @BindView(R.id.tvRetailer3PhoneCount)
    TextView tvRetailer3PhoneCount;
    @BindView(R.id.tvAddressCount)
    TextView tvAddressCount;
    @BindView(R.id.tvShopNameCount)
    TextView tvShopNameCount;
    @BindView(R.id.tvPincodeCount)
    TextView tvPincodeCount;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvChildren)
    TextView tvChildren;
    /**
     * Spinner choices kept as strings. Each selection listener below stores the shown text, or ""
     * when position 0 is picked. validateData treats both empty and null as not chosen, because
     * TextUtils.isEmpty is true for both.
     */
    private String marialStatus;
    /**
     * Set only by picking a suggestion in tvAutoPincode, never by typing into etPincode.
     * validateData and the submit both read this value.
     */
    private String pincode;
    private String govtID;
    private String langauage;
    private String name;
    private String mobile;
    private String vehicleType;
    /**
     * The signed-in user's partner code from Prefrences. For DIST users it is shown locked in
     * etDistributorCode and becomes the submitted distributor.
     */
    private String distributorCode;
    private String children = "";
    /**
     * Taken from the launching Intent and sent unchanged as PARTNER_CODE on submit.
     */
    private String partnerCode;
    /**
     * Code of the distributor picked from the suggestion dropdown. The submit sends it for
     * MSR_CODE and SH_CODE users, while other users send the etDistributorCode text instead.
     */
    private String distributorId = "";
    /**
     * Filled from the district spinner or the district suggestion and used as the key for the
     * state and pincode requests. An empty value means no district is chosen, and validateData
     * rejects it.
     */
    private String districtId = "";
    /**
     * Set together with stateName from the state spinner. The id is submitted, while the name is
     * what getPincodeList sends alongside the district.
     */
    private String stateId = "";
    private String stateName = "";

    /**
     * Server-side names of the three images. The upload replies in apiSuccess set them, or the
     * offline branches of onActivityResult set them to a local file name. An empty value fails
     * validateData.
     */
    private String photographImageUrl = "";
    private String storeImageUrl = "";
    private String govtIDImageUrl = "";

    /**
     * Record which image slot the next crop result belongs to. onClick sets exactly one of the
     * three to true before opening the picker, and onActivityResult checks each flag in turn.
     */
    private boolean isPhotographClicked = false;
    private boolean isStoreImageClicked = false;
    private boolean isGovtIDImageClicked = false;
    /**
     * Partner type from Prefrences, compared case-insensitively with DIST, MSR_CODE and SH_CODE to
     * choose the distributor flow.
     */
    private String userType;
    /**
     * The retailer and offline image branches write into this model, but the submit builds and
     * sends its own local model instead.
     */
    AddMechanicModel addMechanicModel = new AddMechanicModel();
    /**
     * Request code for the geo location screen, matched in onActivityResult.
     */
    private int LOC_UPDATE = 10;
    /**
     * District spinner data: a "Select District" placeholder at index 0 followed by the server
     * districts, so spinner position i reads entry i directly.
     */
    List<DistrictModel> mechanicDistrictModelList = new ArrayList<>();
    /**
     * State spinner data with the same placeholder-at-0 layout, rebuilt on every STATE_LIST reply.
     */
    List<MechanicStateModel> mechanicStateModelList = new ArrayList<>();
    /**
     * Static, so these lists are shared by every instance of this screen and outlive it.
     * setDistributorData and setDistrictData are what replace them.
     */
    static List<DistributorModel> distributorModels = new ArrayList<>();
    static List<DistrictModel> districtModels = new ArrayList<>();

    StateListSpinnerAdapter stateListSpinnerAdapter;
    DistrictListSpinnerAdapter districtListSpinnerAdapter;
    /**
     * Distributor suggestions from DISTRIBUTOR_LIST. Each reply replaces the list rather than
     * merging into it, and the distributor text watcher reads it on every keystroke.
     */
    List<DistributorModel> distributorModelList = new ArrayList<>();
    @BindView(R.id.tv_sug_distributorCode)
    AppCompatAutoCompleteTextView tvSugDistributorCode;
    @BindView(R.id.tv_sug_district)
    AppCompatAutoCompleteTextView tvSugDistrict;
    @BindView(R.id.tv_auto_pincode)
    AppCompatAutoCompleteTextView tvAutoPincode;
    /**
     * Each flag becomes true once its retailer has been saved into addRetailerModelList. After
     * that, another save replaces that index instead of inserting a second entry, and the plus
     * icon refills the fields from the list.
     */
    private Boolean isAddRetailer1 = false;
    private Boolean isAddRetailer2 = false;
    private Boolean isAddRetailer3 = false;
    /**
     * Status text from the last VERIFY_DISTRIIBUTOR reply.
     */
    private String disCodeStatus="";
    /**
     * Pincode suggestion data, replaced whole by each PINCODE reply.
     */
    List<DistrictModel> mechanicPincodeModelList = new ArrayList<>();

    /**
     * Retailer entries at fixed positions: retailer 1 at index 0, retailer 2 at index 1 and
     * retailer 3 at index 2. The add handlers insert by index, so an entry can only go in once
     * every lower index exists.
     */
    ArrayList<AddRetailerModel> addRetailerModelList = new ArrayList<>();
    /**
     * Last retailer built by an add handler. Each save creates a new instance, so entries already
     * in the list are not overwritten.
     */
    AddRetailerModel retailerModel = new AddRetailerModel();
    /**
     * Handles a tap in the distributor suggestion dropdown. It records the code for the submit and
     * writes the distributor's name and code, joined by one space, back into the box.
     */
    private AdapterView.OnItemClickListener distributorClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {

            DistributorModel model = (DistributorModel) parent.getItemAtPosition(position);
            // The position indexes the static distributorModels list set by setDistributorData,
            // not distributorModelList. That list must hold distributors in the order the dropdown
            // shows them.
            DistributorModel selectedDistributor = distributorModels.get(position);

            distributorId = selectedDistributor.getDistributorCode();

            tvSugDistributorCode.setText(selectedDistributor.getDistributorName() + " " + selectedDistributor.getDistributorCode());
        }
    };
    /**
     * Handles a tap in the district suggestion dropdown. It sets districtId without going through
     * spDistrict, so whichever of the two was picked last decides the district that is sent.
     */
    private AdapterView.OnItemClickListener districtClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {

            DistrictModel model = (DistrictModel) parent.getItemAtPosition(position);
            // Resolves the pick through the static districtModels list set by setDistrictData,
            // then loads the states for that district.
            DistrictModel selectedDistrict = districtModels.get(position);

            districtId = selectedDistrict.getDISTRICT();
            getStates(districtId);
            tvSugDistrict.setText(selectedDistrict.getDISTRICT());
        }
    };

    /**
     * Handles a tap in the pincode dropdown and is the only place pincode is set. The entry is
     * read from the static districtModels list at the tapped position, and its PINCODE is both
     * stored and shown in the box.
     */
    private AdapterView.OnItemClickListener pincodeClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {

            DistrictModel model = (DistrictModel) parent.getItemAtPosition(position);
            DistrictModel selectedPincode = districtModels.get(position);

            pincode = selectedPincode.getPINCODE();
            tvAutoPincode.setText(selectedPincode.getPINCODE());
        }
    };

    /**
     * Builds the whole form. It binds the views, starts the district request, and sets up the
     * distributor flow by partner type, then attaches text watchers, spinner adapters and
     * selection listeners. Everything after this runs on server replies and user taps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_mechanic_new);
        // ButterKnife fills every @BindView field here, so no view field can be used before this
        // call.
        ButterKnife.bind(this);
        // set title and data on view .....
        tvTitle.setText(getResources().getString(R.string.add_mech));
        // Its reply fills mechanicDistrictModelList through apiSuccess and sets the district
        // spinner adapter.
        getDistrict();

        // Both values come from Prefrences. userType must be non-null, because equalsIgnoreCase is
        // called on it here, in validateData and on submit.
        distributorCode = Prefrences.getInstance().getPartnerCode(this);
        userType = Prefrences.getInstance().getPartnerType(this);

        //get version code
        PackageManager manager = this.getPackageManager();
        // Shows the installed versionCode in tvVersion. If the package lookup fails, the trace is
        // printed and the label is left as laid out.
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(
                    this.getPackageName(), 0);
            int version=info.versionCode;
            tvVersion.setText(String.valueOf(version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // DIST users get their own code locked in etDistributorCode. MSR_CODE and SH_CODE users
        // get the suggestion box and a distributor list request, and any other type gets neither
        // here.
        if (userType.equalsIgnoreCase("DIST")) {
            etDistributorCode.setText(distributorCode);
            etDistributorCode.setEnabled(false);
            etDistributorCode.setVisibility(View.VISIBLE);
        } else {
            if (userType.equalsIgnoreCase("MSR_CODE") || userType.equalsIgnoreCase("SH_CODE")) {
                tvSugDistributorCode.setVisibility(View.VISIBLE);
                getDealerList();
            }
        }
        ivBack.setOnClickListener(view -> onBackPressed());
        //get intent data......
        partnerCode = getIntent().getStringExtra("partnerCode");
        mobile = getIntent().getStringExtra("mobile");
        name = getIntent().getStringExtra("name");
        //set listener ......
        setListener();
        // Each keystroke installs a fresh suggestion adapter over the current distributorModelList
        // with threshold 1. Suggestions therefore start after one character and always use
        // whatever the latest DISTRIBUTOR_LIST reply stored.
        tvSugDistributorCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DistributorSuggestionAdapter distributorSuggestionAdapter = new DistributorSuggestionAdapter(AddMechanicActivityNew.this, R.layout.distribution_suggestion_text_item_list, distributorModelList);
                tvSugDistributorCode.setThreshold(1);
                tvSugDistributorCode.setAdapter(distributorSuggestionAdapter);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        // Same pattern for districts, built over mechanicDistrictModelList, which also feeds the
        // district spinner, placeholder included.
        tvSugDistrict.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DistrictSuggestionAdapter districtSuggestionAdapter = new DistrictSuggestionAdapter(AddMechanicActivityNew.this, R.layout.distribution_suggestion_text_item_list, mechanicDistrictModelList);
                tvSugDistrict.setThreshold(1);
                tvSugDistrict.setAdapter(districtSuggestionAdapter);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        // Same pattern for pincodes. The list stays empty until a state has been picked and the
        // PINCODE reply has arrived.
        tvAutoPincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AutoSearchPincodeAdapter pincodeSuggestionAdapter = new AutoSearchPincodeAdapter(AddMechanicActivityNew.this, R.layout.distribution_suggestion_text_item_list, mechanicPincodeModelList);
                tvAutoPincode.setThreshold(1);
                tvAutoPincode.setAdapter(pincodeSuggestionAdapter);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });


        // Taps on items in the three dropdowns are resolved by the click listeners declared as
        // fields above.
        tvSugDistributorCode.setOnItemClickListener(distributorClickListener);
        tvSugDistrict.setOnItemClickListener(districtClickListener);
        tvAutoPincode.setOnItemClickListener(pincodeClickListener);

        // Each watcher shows the current length over a fixed figure; for example, typing five
        // letters into the name shows 5/50. The figure is only a label, since these watchers
        // neither trim nor block input, and each counter becomes visible on its first change.
        etMechanicName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvNameCount.setText(s.length() + "/50");
                tvNameCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        etAddres.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvAddressCount.setText(s.length() + "/100");
                tvAddressCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        etShopName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvShopNameCount.setText(s.length() + "/50");
                tvShopNameCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        etMobile1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvMobile1Count.setText(s.length() + "/10");
                tvMobile1Count.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        etMobile2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvMobile2Count.setText(s.length() + "/10");
                tvMobile2Count.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        etPincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvPincodeCount.setText(s.length() + "/6");
                tvPincodeCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        etRetailerName1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRetailer1NmaeCount.setText(s.length() + "/50");
                tvRetailer1NmaeCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        etRetailerAddress1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRetailer1AddressCount.setText(s.length() + "/50");
                tvRetailer1AddressCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        etRetailer1Phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRetailer1PhoneCount.setText(s.length() + "/10");
                tvRetailer1PhoneCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        etRetailerName2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRetailer2NameCount.setText(s.length() + "/50");
                tvRetailer2NameCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        etRetailerAddress2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRetailer2AddressCount.setText(s.length() + "/50");
                tvRetailer2AddressCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        etRetailerPhone2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRetailer2PhoneCount.setVisibility(View.VISIBLE);
                tvRetailer2PhoneCount.setText(s.length() + "/10");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        etRetailerName3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRetailer3NameCount.setText(s.length() + "/50");
                tvRetailer3NameCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        etRetailerAddress3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRetailer3AddressCount.setText(s.length() + "/50");
                tvRetailer3AddressCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        etRetailerPhone3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRetailer3PhoneCount.setText(s.length() + "/10");
                tvRetailer3PhoneCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        // The selection listeners below treat position 0 of each array as no choice, so the first
        // entry of an array is never stored as a value.
        String vehicleTypeList[] = getResources().getStringArray(R.array.vehicle_type);
        // Creating adapter for spinner
        ArrayAdapter<String> vehicleTypeAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_textview, vehicleTypeList);
        spTypeOfVehicle.setAdapter(vehicleTypeAdapter);

        String govtIDProofList[] = getResources().getStringArray(R.array.govt_id_proof);
        // Creating adapter for spinner
        ArrayAdapter<String> govtIDProofAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_textview, govtIDProofList);
        spGovtIDProof.setAdapter(govtIDProofAdapter);

        String martailStatusList[] = getResources().getStringArray(R.array.marital_status);
        // Creating adapter for spinner
        ArrayAdapter<String> martailStatusAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_textview, martailStatusList);
        spMartailStatus.setAdapter(martailStatusAdapter);

        String langauageList[] = getResources().getStringArray(R.array.lang_pref);
        // Creating adapter for spinner
        ArrayAdapter<String> langPrefAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_textview, langauageList);
        spLanguagePreference.setAdapter(langPrefAdapter);


        // This spinner only shows or hides the code entry and the verify link.
        String distributorStatusList[] = getResources().getStringArray(R.array.distributor_available);
        // Creating adapter for spinner
        ArrayAdapter<String> distributorAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_textview, distributorStatusList);
        spDistributor.setAdapter(distributorAdapter);

        String childrenStatusList[] = getResources().getStringArray(R.array.children);
        // Creating adapter for spinner
        ArrayAdapter<String> childrenAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_textview, childrenStatusList);
        spChildren.setAdapter(childrenAdapter);


        // on click btn......
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is built or sent unless every check in validateData passes. The first
                // failing check shows its own message.
                if (validateData()) {
                    // This fresh local model shadows the addMechanicModel field. Image names come
                    // from the url fields, which both the upload replies and the offline branches
                    // of onActivityResult set.
                    AddMechanicModel addMechanicModel = new AddMechanicModel();
                    addMechanicModel.setPARTNER_CODE(partnerCode);
                    addMechanicModel.setGARAGE_PHOTO(storeImageUrl);
                    addMechanicModel.setPHOTO(photographImageUrl);
                    addMechanicModel.setID_PROOF_IMAGE(govtIDImageUrl);
                    addMechanicModel.setID_PROOF_TYPE(govtID);
                    addMechanicModel.setGARAGE_NAME(etShopName.getText().toString());
                    addMechanicModel.setMECHANIC_NAME(etMechanicName.getText().toString());
                    addMechanicModel.setDATE_OF_BIRTH(etDob.getText().toString());
                    addMechanicModel.setMOBILE_NO1(etMobile1.getText().toString());
                    addMechanicModel.setMOBILE_NO2(etMobile2.getText().toString());
                    addMechanicModel.setGARAGE_ADDRESS(etAddres.getText().toString());
                    // The distributor source follows the partner type. MSR_CODE and SH_CODE users
                    // send the id picked from the suggestions. Everyone else sends the
                    // etDistributorCode text, which for DIST users is their own locked code.
                    if (userType.equalsIgnoreCase("MSR_CODE") || userType.equalsIgnoreCase("SH_CODE")) {
                        addMechanicModel.setDISTRIBUTOR_ID(distributorId);
                    } else {
                        addMechanicModel.setDISTRIBUTOR_ID(etDistributorCode.getText().toString());
                    }
                    addMechanicModel.setSTATE(stateId);
                    addMechanicModel.setDISTRICT(districtId);
                    // pincode comes from the suggestion pick, not from etPincode. Text typed into
                    // the pincode box without picking a suggestion is not sent.
                    addMechanicModel.setPIN_CODE(pincode);
                    addMechanicModel.setTYPE_OF_VECHILE(vehicleType);
                    // children stays "" unless a count other than the placeholder was chosen.
                    addMechanicModel.setNO_OF_CHILDREN(children);
                    addMechanicModel.setLANGUAGE_PREFERENCE(langauage);
                    addMechanicModel.setMARITAL_STATUS(marialStatus);
                    addMechanicModel.setGEO_LOCATION(etGeoLocation.getText().toString());
                    // The list can hold zero to three retailers, and an empty list is sent as it
                    // is.
                    addMechanicModel.setRetailerModels(addRetailerModelList);
                    addMechanic(addMechanicModel);
                    // The model is logged after the request has been dispatched.
                    Log.e("addMechanicModel", addMechanicModel.toString());
                }
            }
        });
        spGovtIDProof.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each spinner listener here follows one rule: position 0 maps to "" and any other
                // position to the shown text.
                if (i > 0) {
                    govtID = spGovtIDProof.getSelectedItem().toString();

                } else {
                    govtID = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spTypeOfVehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    vehicleType = spTypeOfVehicle.getSelectedItem().toString();

                } else {
                    vehicleType = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spMartailStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    marialStatus = spMartailStatus.getSelectedItem().toString();
                    // Choosing Unmarried hides the children question, and any other real status
                    // shows it. Picking the placeholder leaves the visibility as it was.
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
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spLanguagePreference.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    langauage = spLanguagePreference.getSelectedItem().toString();

                } else {
                    langauage = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        spChildren.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    children = spChildren.getSelectedItem().toString();

                } else {
                    children = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spDistributor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 changes nothing here.
                if (i > 0) {
                    // The answer only shows or hides the code entry; distributorId stays what the
                    // distributor suggestion pick set, and is what submit sends for MSR_CODE and
                    // SH_CODE users.
                    String distributorAvailable = spDistributor.getSelectedItem().toString();
                    if (distributorAvailable.equalsIgnoreCase("Yes")) {
                        etDistributorCode.setVisibility(View.VISIBLE);
                        tvVerifyCode.setVisibility(View.VISIBLE);
                    } else {
                        etDistributorCode.setVisibility(View.GONE);
                        tvVerifyCode.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (i > 0) {
                    // Position i indexes mechanicDistrictModelList because the spinner adapter was
                    // built from that same list with the placeholder at 0. For example, position 3
                    // reads the third server district.
                    if (mechanicDistrictModelList.size() > 0) {
                        districtId = mechanicDistrictModelList.get(i).getDISTRICT();
                        getStates(districtId);
                    }
                } else {
                    // Going back to the placeholder clears districtId and empties the state
                    // spinner, so a state can only be chosen again after a district is picked.
                    districtId = "";
                    spState.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    if (mechanicStateModelList.size() > 0) {
                        // stateId goes into the submit and stateName into the pincode request.
                        // Picking a state then enables the pincode box and requests the pincodes
                        // for this district and state.
                        stateId = mechanicStateModelList.get(i).getSTATE_ID();
                        stateName = mechanicStateModelList.get(i).getSTATE();

                        tvAutoPincode.setEnabled(true);
                        getPincodeList();
                    }
                } else {
                    stateId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Every target here is handled by the onClick switch on view id, so a new clickable view needs
     * both a line here and a case there.
     */
    private void setListener() {
        tvAddRetailer1.setOnClickListener(this);
        tvAddRetailer2.setOnClickListener(this);
        tvAddRetailer3.setOnClickListener(this);
        ivRetailerPlus1.setOnClickListener(this);
        ivRetailerPlus2.setOnClickListener(this);
        ivRetailerPlus3.setOnClickListener(this);
        ivRetailerMinus1.setOnClickListener(this);
        ivRetailerMinus2.setOnClickListener(this);
        ivRetailerMinus3.setOnClickListener(this);
        ivCalender.setOnClickListener(this);
        llPhotograph.setOnClickListener(this);
        llGarage.setOnClickListener(this);
        llGovtPhoto.setOnClickListener(this);
        ivGeoLocation.setOnClickListener(this);
        tvVerifyCode.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing an inline error
     * or a toast and returning false. True lets the submit build and send the model. The image
     * checks need names to be present, so either an upload reply must have arrived or an offline
     * branch must have run.
     */
    public boolean validateData() {
//get current date time with Date()
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        // Today's date in the same dd-MM-yyyy form that openBirthdayPicker writes, so a date of
        // birth equal to today fails as a plain string match.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = df.format(c);
        Log.e("calendra-----", etDob.getText().toString() + formattedDate);
        if (TextUtils.isEmpty(etMechanicName.getText().toString())) {
            etMechanicName.setError(getResources().getString(R.string.enter_mechanic_name));
            etMechanicName.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etDob.getText())) {
            UtilityMethods.showToast(this, getResources().getString(R.string.enter_dob));
            return false;
        } else if (!TextUtils.isEmpty(etDob.getText()) && etDob.getText().toString().equalsIgnoreCase(formattedDate)) {
            Log.e("calendra-----", etDob.getText().toString() + formattedDate);
            UtilityMethods.showToast(this, getResources().getString(R.string.enter_correct_dob));
            return false;
        } else if (TextUtils.isEmpty(etMobile1.getText())) {
            etMobile1.setError(getResources().getString(R.string.enter_mobile));
            etMobile1.requestFocus();
            return false;
        } else if (!TextUtils.isEmpty(etMobile1.getText()) && etMobile1.getText().length() != 10) {
            // Only exactly ten characters are accepted, so both 9 and 11 fail. The emergency
            // number below follows the same rule.
            etMobile1.setError(getResources().getString(R.string.incorrect_mobile_no));
            etMobile1.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etMobile2.getText())) {
            etMobile2.setError(getResources().getString(R.string.enter_emergency_no));
            etMobile2.requestFocus();
            return false;
        } else if (!TextUtils.isEmpty(etMobile2.getText()) && etMobile2.getText().length() != 10) {
            etMobile2.setError(getResources().getString(R.string.incorrect_emer_no));
            etMobile2.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etShopName.getText())) {
            etShopName.setError(getResources().getString(R.string.enter_shop_garage));
            etShopName.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(vehicleType)) {
            UtilityMethods.showToast(this, getResources().getString(R.string.select_vehicle_type));
            return false;
        } else if (TextUtils.isEmpty(etAddres.getText())) {
            etAddres.setError(getResources().getString(R.string.enter_address));
            etAddres.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(districtId)) {
            UtilityMethods.showToast(this, getResources().getString(R.string.select_district));
            return false;
        } else if (TextUtils.isEmpty(stateId)) {
            UtilityMethods.showToast(this, getResources().getString(R.string.select_state));
            return false;
        } else if (TextUtils.isEmpty(pincode)) {
            UtilityMethods.showToast(this, getResources().getString(R.string.enter_pincode));
            return false;
        } else if (!TextUtils.isEmpty(pincode) && pincode.length() < 6) {
            // Only a pincode that is too short fails; any value of six or more characters passes.
            UtilityMethods.showToast(this, getResources().getString(R.string.enter_correct_pincode));
            return false;
        } else if (TextUtils.isEmpty(etGeoLocation.getText())) {
            UtilityMethods.showToast(this, getResources().getString(R.string.enter_geo_loc));
            return false;
        } else if (TextUtils.isEmpty(photographImageUrl)) {
            UtilityMethods.showToast(this, getResources().getString(R.string.mechanic_photo));
            return false;
        } else if (TextUtils.isEmpty(storeImageUrl)) {
            UtilityMethods.showToast(this, getResources().getString(R.string.garage_photo));
            return false;
        } else if (TextUtils.isEmpty(govtID)) {
            UtilityMethods.showToast(this, getResources().getString(R.string.govt_id_type));
            return false;
        } else if (!TextUtils.isEmpty(govtID) && TextUtils.isEmpty(govtIDImageUrl)) {
            // Once an ID type is chosen, its image must also have been stored.
            UtilityMethods.showToast(this, getResources().getString(R.string.govt_id_proof_val));
            return false;
        } else if (TextUtils.isEmpty(marialStatus)) {
            UtilityMethods.showToast(this, getResources().getString(R.string.select_marital_status));
            return false;
        }
        // For users other than DIST, the only distributor check is that the suggestion box text is
        // not empty.
        if (!userType.equalsIgnoreCase("DIST")) {
            if (tvSugDistributorCode.getText().toString().equalsIgnoreCase("")) {
                tvSugDistributorCode.setError(getResources().getString(R.string.enter_distributor_code));
                tvSugDistributorCode.requestFocus();
                return false;
            }

        }

        // Language preference is checked last, after the distributor test.
        if (TextUtils.isEmpty(langauage)) {
            UtilityMethods.showToast(this, getResources().getString(R.string.select_lang_pref));
            return false;
        }
        return true;
    }

    /**
     * Opens a date picker that starts on today and has today as its latest date, so future dates
     * cannot be picked. Today itself can be picked, and validateData then rejects it.
     */
    public void openBirthdayPicker() {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        String date = null;
                        String month = String.valueOf(monthOfYear + 1);
                        String day = String.valueOf(dayOfMonth);

                        // Zero-pads day and month so the text is always dd-MM-yyyy. monthOfYear is
                        // 0-based: March arrives as 2, so day 7 becomes "07-03-" followed by the
                        // year.
                        if ((monthOfYear + 1) < 10 && dayOfMonth < 10) {
                            month = "0" + String.valueOf(monthOfYear + 1);
                            day = "0" + String.valueOf(dayOfMonth);
                            date = day + "-" + month + "-" + year;

                        } else if ((monthOfYear + 1) < 10) {
                            month = "0" + String.valueOf(monthOfYear + 1);
                            date = dayOfMonth + "-" + month + "-" + year;
                        } else if (dayOfMonth < 10) {
                            day = "0" + String.valueOf(dayOfMonth);
                            date = day + "-" + (monthOfYear + 1) + "-" + year;

                        } else {
                            date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        }

                        etDob.setText(date);

                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        // maxDate is today's date and is the only bound applied to the dialog.
        Calendar maxDate = Calendar.getInstance();
        int maxyear = maxDate.get(Calendar.YEAR);
        int maxmonth = maxDate.get(Calendar.MONTH);
        int maxdayOfMonth = maxDate.get(Calendar.DAY_OF_MONTH);
        Calendar mincalendar = Calendar.getInstance();
        mincalendar.set(2018, Calendar.SEPTEMBER, 1);

        maxDate.add(Calendar.DAY_OF_MONTH, 0);
        maxDate.add(Calendar.MONTH, 0);
        dialog.setMaxDate(maxDate);

        dialog.show(getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void apiSuccess(Object data, ResponseTypes responseTypes) {
        // One callback handles every GET and POST reply from this screen. data is cast to the
        // model each ResponseTypes value carries, so a new request type needs a matching case
        // here.
        switch (responseTypes) {

            // Upload photograph api response....................
            case UPLOAD_PHOTOGRAPH:
                photographImageUrl = ((UploadImageModel) data).getImageUrl();
                UtilityMethods.showToast(this, "Uploaded Successfully");
                // The preview is loaded from the server path built from BASE_URL, "uploads/image/"
                // and the returned name.
                Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/image/" + photographImageUrl).into(ivPhotograph);
                break;


            // Upload Storefront api response....................
            case UPLOAD_STORE_FRONT:
                storeImageUrl = ((UploadImageModel) data).getImageUrl();
                UtilityMethods.showToast(this, "Uploaded Successfully");
                Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/image/" + storeImageUrl).into(ivGarage);
                break;
            // Upload Govt ID card api response....................
            case UPLOAD_GOVT_ID_PROOF:
                govtIDImageUrl = ((UploadImageModel) data).getImageUrl();
                UtilityMethods.showToast(this, "Uploaded Successfully");
                Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/image/" + govtIDImageUrl).into(ivGovtPhoto);
                break;
            case DISTRICT:
                // Only the state list is cleared here, while the district list is appended to. In
                // this class getDistrict is called from onCreate, so the list is filled once per
                // screen.
                mechanicStateModelList.clear();
                DistrictModel districtModel = new DistrictModel();
                districtModel.setDISTRICT("Select District");
                districtModel.setDISTRICT_ID("");
                List<DistrictModel> districtModelList = (List<DistrictModel>) data;
                // A null or empty reply adds nothing, not even the placeholder, and no district
                // adapter is set.
                if (districtModelList != null && districtModelList.size() > 0) {

                    mechanicDistrictModelList.add(districtModel);
                    mechanicDistrictModelList.addAll(districtModelList);
                    setDistrictAdapter();
                }


                break;
            case STATE_LIST:

                // The list is cleared before refilling, so a new district replaces the old states.
                // The placeholder at 0 keeps spinner positions aligned with list indexes. An empty
                // reply leaves the list empty and sets no new adapter.
                mechanicStateModelList.clear();
                MechanicStateModel stateModel = new MechanicStateModel();
                stateModel.setSTATE("Select State");
                stateModel.setSTATE_ID("");
                List<MechanicStateModel> stateModelList = (List<MechanicStateModel>) data;
                if (stateModelList != null && stateModelList.size() > 0) {

                    mechanicStateModelList.add(stateModel);
                    mechanicStateModelList.addAll(stateModelList);
                    setStateAdapter();
                }

                break;
            case ADD_MECHANIC:
                // Shows the server's success text and leaves the screen.
                UtilityMethods.showToast(this, ((ResponseModel) data).success);
                onBackPressed();
                break;
            case VERIFY_DISTRIIBUTOR:
                // Stores the returned status in disCodeStatus and shows the server text; nothing
                // else on the form changes.
                ResponseModel responseModel = (ResponseModel) data;
                disCodeStatus=responseModel.status;
                UtilityMethods.showToast(this, responseModel.success);

                break;
            case DISTRIBUTOR_LIST:
                // The field takes the reply list whole. The adapter is set here only when the list
                // is non-empty, and the text watcher rebuilds it from this field on each
                // keystroke.
                distributorModelList = (List<DistributorModel>) data;
                if (distributorModelList != null && distributorModelList.size() > 0) {
                    setDistributorAdapter(distributorModelList);
                }

                break;
            case PINCODE:

                // The list is only stored here; the pincode box builds its adapter from it on the
                // next keystroke.
                mechanicPincodeModelList=(List<DistrictModel>)data;
                break;
            default:
                break;
        }
    }

    /**
     * The adapter is built over mechanicDistrictModelList, so spinner positions match list
     * indexes.
     */
    public void setDistrictAdapter() {
        districtListSpinnerAdapter = new DistrictListSpinnerAdapter(this, mechanicDistrictModelList);
        spDistrict.setAdapter(districtListSpinnerAdapter);
    }

    /**
     * The parameter shadows the field of the same name; here it is the list from the reply.
     */
    public void setDistributorAdapter(List<DistributorModel> distributorModelList) {
        DistributorSuggestionAdapter distributorSuggestionAdapter = new DistributorSuggestionAdapter(AddMechanicActivityNew.this, R.layout.distribution_suggestion_text_item_list, distributorModelList);
        tvSugDistributorCode.setAdapter(distributorSuggestionAdapter);

    }

    /**
     * The adapter is built over mechanicStateModelList, so positions match indexes as they do for
     * districts.
     */
    public void setStateAdapter() {
        stateListSpinnerAdapter = new StateListSpinnerAdapter(this, mechanicStateModelList);
        spState.setAdapter(stateListSpinnerAdapter);
    }

    /**
     * Every failure is reported as a toast.
     */
    @Override
    public void error(String errorMessage) {
        UtilityMethods.showToast(this, errorMessage);
    }

    /**
     * Server errors go through error using the DTO's message.
     */
    @Override
    public void apiError(ErrorDto error) {
        error(error.getMessage());
    }

    /**
     * Shows a progress dialog and dispatches the POST, whose reply comes back as ADD_MECHANIC.
     * When offline, only a toast is shown and nothing is sent.
     */
    public void addMechanic(AddMechanicModel addMechanicModel) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.ADD_MECHANIC, addMechanicModel, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }

    }

    /**
     * GET for the district list with no parameters; the reply type is DISTRICT.
     */
    public void getDistrict() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.DISTRICT, null, null, AddMechanicActivityNew.this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }

    }

    /**
     * Sends the raw etDistributorCode text. When reached from the verify tap, validateCode has
     * already made sure it is not empty.
     */
    public void verifyDistributorCode() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.VERIFY_DISTRIIBUTOR, etDistributorCode.getText().toString(), null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }

    }

    @Override
    public void onClick(View v) {
        // One switch handles every click target wired in setListener.
        switch (v.getId()) {
            case R.id.ivCalender:
                openBirthdayPicker();
                break;
            case R.id.ivGeoLocation:
                Intent in = new Intent(AddMechanicActivityNew.this, AddGeoLocation.class);
                startActivityForResult(in, LOC_UPDATE);
                break;
            case R.id.ll_photograph:
                // Exactly one slot flag is set and that slot's size alert is hidden before the
                // picker opens, so the crop result lands in this slot.
                isGovtIDImageClicked = false;
                isStoreImageClicked = false;
                isPhotographClicked = true;
                tvImageAlert.setVisibility(View.GONE);
                onSelectImageClick();
                break;
            case R.id.ll_garage:
                isGovtIDImageClicked = false;
                isStoreImageClicked = true;
                isPhotographClicked = false;
                tvGarageAlert.setVisibility(View.GONE);
                onSelectImageClick();
                break;
            case R.id.ll_govtPhoto:
                isGovtIDImageClicked = true;
                isStoreImageClicked = false;
                isPhotographClicked = false;
                tvGovtIDAlert2.setVisibility(View.GONE);
                onSelectImageClick();
                break;
            case R.id.ivRetailerPlus1:
                // If retailer 1 was saved, its entry at index 0 refills the fields before they are
                // shown again.
                if (isAddRetailer1) {
                    if (addRetailerModelList.size() > 0) {
                        etRetailerName1.setText(addRetailerModelList.get(0).getRETAILER_NAME());
                        etRetailerAddress1.setText(addRetailerModelList.get(0).getRETAILER_ADDRESS());
                        etRetailer1Phone.setText(addRetailerModelList.get(0).getRETAILER_NUMBER());

                    }

                }
                llRetailer1.setVisibility(View.VISIBLE);
                ivRetailerMinus1.setVisibility(View.VISIBLE);
                ivRetailerPlus1.setVisibility(View.GONE);


                break;
            case R.id.ivRetailerMinus1:
                // This only hides the fields; a saved entry stays in addRetailerModelList.
                llRetailer1.setVisibility(View.GONE);
                ivRetailerPlus1.setVisibility(View.VISIBLE);
                ivRetailerMinus1.setVisibility(View.GONE);
                break;
            case R.id.ivRetailerPlus2:
                // Retailer 2 is read from index 1. isAddRetailer2 becomes true only after an
                // insert at index 1, so that entry exists whenever this branch runs.
                if (isAddRetailer2) {

                    if (addRetailerModelList.size() > 0) {
                        etRetailerName2.setText(addRetailerModelList.get(1).getRETAILER_NAME());
                        etRetailerAddress2.setText(addRetailerModelList.get(1).getRETAILER_ADDRESS());
                        etRetailerPhone2.setText(addRetailerModelList.get(1).getRETAILER_NUMBER());

                    }

                }
                llRetailer2.setVisibility(View.VISIBLE);
                ivRetailerMinus2.setVisibility(View.VISIBLE);
                ivRetailerPlus2.setVisibility(View.GONE);
                break;
            case R.id.ivRetailerMinus2:
                llRetailer2.setVisibility(View.GONE);
                ivRetailerPlus2.setVisibility(View.VISIBLE);
                ivRetailerMinus2.setVisibility(View.GONE);
                break;
            case R.id.ivRetailerPlus3:
                // Retailer 3 is read from index 2, which an insert has filled by the time
                // isAddRetailer3 is true.
                if (isAddRetailer3) {
                    if (addRetailerModelList.size() > 0) {
                        etRetailerName3.setText(addRetailerModelList.get(2).getRETAILER_NAME());
                        etRetailerAddress3.setText(addRetailerModelList.get(2).getRETAILER_ADDRESS());
                        etRetailerPhone3.setText(addRetailerModelList.get(2).getRETAILER_NUMBER());

                    }

                }
                llRetailer3.setVisibility(View.VISIBLE);
                ivRetailerMinus3.setVisibility(View.VISIBLE);
                ivRetailerPlus3.setVisibility(View.GONE);
                break;
            case R.id.ivRetailerMinus3:
                llRetailer3.setVisibility(View.GONE);
                ivRetailerPlus3.setVisibility(View.VISIBLE);
                ivRetailerMinus3.setVisibility(View.GONE);
                break;
            case R.id.tvAddRetailer1:
                // Saves retailer 1 once its checks pass. It reveals the retailer 2 row, drops the
                // earlier entry at index 0 if there is one, and inserts the new entry there. For
                // example, saving again over [A, B] gives [A', B] rather than [A', A, B].
                if (validateRetailerData1()) {
                    rlRetailer2.setVisibility(View.VISIBLE);
                    if (isAddRetailer1) {
                        addRetailerModelList.remove(0);

                    }
                    retailerModel = new AddRetailerModel();
                    retailerModel.setRETAILER_NAME(etRetailerName1.getText().toString());
                    retailerModel.setRETAILER_ADDRESS(etRetailerAddress1.getText().toString());
                    retailerModel.setRETAILER_NUMBER(etRetailer1Phone.getText().toString());
                    addRetailerModelList.add(0, retailerModel);
                    // This also points the field model at the list, although the submit passes the
                    // same list itself.
                    addMechanicModel.setRetailerModels(addRetailerModelList);

                    Toast.makeText(this, getResources().getString(R.string.add_retailer_successfully), Toast.LENGTH_LONG).show();
                    llRetailer1.setVisibility(View.GONE);
                    ivRetailerPlus1.setVisibility(View.VISIBLE);
                    ivRetailerMinus1.setVisibility(View.GONE);
                    isAddRetailer1 = true;
                }
                break;
            case R.id.tvAddRetailer2:
                // Inserting at index 1 needs an entry at index 0. The retailer 2 row only becomes
                // visible after retailer 1 has been saved, which provides that entry.
                if (validateRetailerData2()) {
                    rlRetailer3.setVisibility(View.VISIBLE);
                    if (isAddRetailer2) {
                        addRetailerModelList.remove(1);

                    }
                    retailerModel = new AddRetailerModel();
                    retailerModel.setRETAILER_NAME(etRetailerName2.getText().toString());
                    retailerModel.setRETAILER_ADDRESS(etRetailerAddress2.getText().toString());
                    retailerModel.setRETAILER_NUMBER(etRetailerPhone2.getText().toString());
                    addRetailerModelList.add(1, retailerModel);
                    Toast.makeText(this, getResources().getString(R.string.add_retailer_successfully), Toast.LENGTH_LONG).show();
                    llRetailer2.setVisibility(View.GONE);
                    ivRetailerPlus2.setVisibility(View.VISIBLE);
                    ivRetailerMinus2.setVisibility(View.GONE);
                    isAddRetailer2 = true;
                }
                break;
            case R.id.tvAddRetailer3:
                // Inserting at index 2 needs entries at indexes 0 and 1. The retailer 3 row only
                // becomes visible after retailer 2 has been saved, which provides them. No further
                // row is revealed.
                if (validateRetailerData3()) {
                    if (isAddRetailer3) {
                        addRetailerModelList.remove(2);

                    }
                    retailerModel = new AddRetailerModel();
                    retailerModel.setRETAILER_NAME(etRetailerName3.getText().toString());
                    retailerModel.setRETAILER_ADDRESS(etRetailerAddress3.getText().toString());
                    retailerModel.setRETAILER_NUMBER(etRetailerPhone3.getText().toString());
                    addRetailerModelList.add(2, retailerModel);
                    Toast.makeText(this, getResources().getString(R.string.add_retailer_successfully), Toast.LENGTH_LONG).show();
                    llRetailer3.setVisibility(View.GONE);
                    ivRetailerPlus3.setVisibility(View.VISIBLE);
                    ivRetailerMinus3.setVisibility(View.GONE);
                    isAddRetailer3 = true;
                }
                break;
            case R.id.tvVerifyCode:
                // Verification only runs when the code field is not empty.
                if (validateCode()) {
                    verifyDistributorCode();
                }
                break;

        }
    }

    /**
     * Starts image capture. If CropImage reports that the camera permission is needed, that
     * permission is requested first. Otherwise CropImage's chooser opens, and its result returns
     * to onActivityResult under PICK_IMAGE_CHOOSER_REQUEST_CODE.
     */
    @SuppressLint("NewApi")
    public void onSelectImageClick() {

        if (CropImage.isExplicitCameraPermissionRequired(this)) {
            // request permissions and handle the result in onRequestPermissionsResult()
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE);
        } else {
            CropImage.startPickImageActivity(this);
        }
    }

    /**
     * Handles three kinds of result: an image pick, a crop and the geo location screen. Each is
     * tested in a separate if rather than an else-if chain.
     */
    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick continues; a cancelled chooser does nothing here.
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, data);

            boolean requirePermissions = false;
            // If reading the picked URI needs the storage permission, the URI is kept in
            // mCropImageUri and the permission is requested with code 201. The crop is not started
            // from here in that case.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                requirePermissions = true;
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 201);

            }

            // Otherwise the crop starts at once, and its result comes back under
            // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            if (!requirePermissions) {
                startCropImageActivity(imageUri);
            }
        }
        // A failed crop reads the error but changes nothing on the form.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {

                Uri resultUri = result.getUri();
                Log.e("Ttt", "" + resultUri.getPath());
                if (resultUri != null) {
                    // The slot flags decide where the crop goes. onClick sets only one of them, so
                    // only one of these three blocks runs.
                    if (isPhotographClicked) {
                        // Size gate using ApplicationConstants.getFileSize on the URI string. A
                        // value below 3 continues; otherwise the slot's alert is shown and nothing
                        // is stored or uploaded.
                        if (ApplicationConstants.getFileSize(String.valueOf(resultUri)) < 3) {
                            tvImageAlert.setVisibility(View.GONE);
                            try {
                                File newFile = new File(resultUri.getPath());

                                // The cropped file is compressed first. When online, the upload
                                // reply later sets photographImageUrl. When offline, the local
                                // crop is previewed and a file name is stored so that validateData
                                // passes.
                                File comPressFile = new Compressor(this).compressToFile(newFile);
                                Log.e("Tess", "" + comPressFile.getPath());
                                if (UtilityMethods.isNetworkAvailable(this)) {
                                    uploadPhotograph("", "Photograph", comPressFile);
                                } else {
                                    ivPhotograph.setImageURI(resultUri);

                                    photographImageUrl = newFile.getName();
                                    addMechanicModel.setPHOTO(newFile.getName());
                                }
                            } catch (Exception e) {
                                // Any failure while compressing or starting the upload is only
                                // logged, and photographImageUrl keeps its previous value.
                                e.printStackTrace();
                            }
                        } else {
                            tvImageAlert.setVisibility(View.VISIBLE);
                        }

                    }
                    if (isStoreImageClicked) {
                        // Same flow for the garage photo: upload with type "StoreFront" when
                        // online, or a local preview and the compressed file's name when offline.
                        if (ApplicationConstants.getFileSize(String.valueOf(resultUri)) < 3) {
                            Log.e("Tesing", "" + ApplicationConstants.getFileSize(String.valueOf(resultUri)));
                            tvGarageAlert.setVisibility(View.GONE);
                            try {
                                File newFile = new File(resultUri.getPath());

                                File comPressFile = new Compressor(this).compressToFile(newFile);
                                if (UtilityMethods.isNetworkAvailable(this)) {
                                    uploadStoreFront("", "StoreFront", comPressFile);
                                } else {
                                    ivGarage.setImageURI(resultUri);
                                    storeImageUrl = comPressFile.getName();
                                    addMechanicModel.setGARAGE_PHOTO(comPressFile.getName());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        } else {
                            tvGarageAlert.setVisibility(View.VISIBLE);
                        }
                    }
                    if (isGovtIDImageClicked) {
                        // Same flow for the ID proof image, uploaded with type "GovtProof".
                        if (ApplicationConstants.getFileSize(String.valueOf(resultUri)) < 3) {
                            Log.e("Tesing", "" + ApplicationConstants.getFileSize(String.valueOf(resultUri)));
                            tvGovtIDAlert2.setVisibility(View.GONE);
                            try {
                                File newFile = new File(resultUri.getPath());
                                File comPressFile = new Compressor(this).compressToFile(newFile);
                                if (UtilityMethods.isNetworkAvailable(this)) {
                                    uploadGovtIDCard("", "GovtProof", comPressFile);
                                } else {
                                    ivGovtPhoto.setImageURI(resultUri);
                                    govtIDImageUrl = comPressFile.getName();
                                    addMechanicModel.setID_PROOF_IMAGE(comPressFile.getName());
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            tvGovtIDAlert2.setVisibility(View.VISIBLE);
                        }

                    }
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }

        // The "location" extra replaces the text only when it is non-empty. A missing result
        // intent or extra throws an exception that is caught and logged, leaving the field as it
        // was.
        if (requestCode == LOC_UPDATE) {
            try {
                String location = data.getStringExtra("location");
                if (!location.equalsIgnoreCase("")) {
                    etGeoLocation.setText(location);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the cropper on the picked image with the aspect ratio fixed at 1:1, so crops from this
     * screen are square.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImage.activity(imageUri).setFixAspectRatio(true).setAspectRatio(1, 1).start(this);
    }

    /**
     * Wraps the file and its type label in an UploadImageModel and posts it as UPLOAD_STORE_FRONT
     * behind a progress dialog. The reply sets storeImageUrl.
     */
    public void uploadStoreFront(String refreshToken, String type, File file) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UploadImageModel uploadImageModel = new UploadImageModel();
            uploadImageModel.setType(type);
            uploadImageModel.setFile(file);
            UtilityMethods.showProgressDialog(this, null, getResources().getString(R.string.please_wait));
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.UPLOAD_STORE_FRONT, uploadImageModel, null, this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Same as uploadStoreFront but posted as UPLOAD_PHOTOGRAPH; the reply sets photographImageUrl.
     */
    public void uploadPhotograph(String refreshToken, String type, File file) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UploadImageModel uploadImageModel = new UploadImageModel();
            uploadImageModel.setType(type);
            uploadImageModel.setFile(file);
            UtilityMethods.showProgressDialog(this, null, getResources().getString(R.string.please_wait));
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.UPLOAD_PHOTOGRAPH, uploadImageModel, null, this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Same as uploadStoreFront but posted as UPLOAD_GOVT_ID_PROOF; the reply sets govtIDImageUrl.
     */
    public void uploadGovtIDCard(String refreshToken, String type, File file) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UploadImageModel uploadImageModel = new UploadImageModel();
            uploadImageModel.setType(type);
            uploadImageModel.setFile(file);
            UtilityMethods.showProgressDialog(this, null, getResources().getString(R.string.please_wait));
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.UPLOAD_GOVT_ID_PROOF, uploadImageModel, null, this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * GET for the states of one district, whose STATE_LIST reply rebuilds the state spinner. Both
     * the district spinner and the district suggestion pick call it.
     */
    public void getStates(String districtId) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, getResources().getString(R.string.please_wait));
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.STATE_LIST, districtId, null, AddMechanicActivityNew.this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Checks retailer 1 in order: name, address, phone present, then phone exactly ten characters.
     * The length failure shows a toast instead of an inline error. Runs before retailer 1 is saved
     * into the list.
     */
    public boolean validateRetailerData1() {

        if (TextUtils.isEmpty(etRetailerName1.getText().toString())) {
            etRetailerName1.setError(getResources().getString(R.string.enter_retailer_name));
            etRetailerName1.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etRetailerAddress1.getText().toString())) {
            etRetailerAddress1.setError(getResources().getString(R.string.enter_address));
            etRetailerAddress1.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etRetailer1Phone.getText())) {
            etRetailer1Phone.setError(getResources().getString(R.string.enter_mobile));
            etRetailer1Phone.requestFocus();
            return false;
        } else if (!TextUtils.isEmpty(etRetailer1Phone.getText()) && etRetailer1Phone.getText().length() != 10) {
            UtilityMethods.showToast(this, getResources().getString(R.string.incorrect_mobile_no));
            etRetailer1Phone.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Same checks for retailer 2's fields, run before the insert at index 1.
     */
    public boolean validateRetailerData2() {

        if (TextUtils.isEmpty(etRetailerName2.getText().toString())) {
            etRetailerName2.setError(getResources().getString(R.string.enter_retailer_name));
            etRetailerName2.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etRetailerAddress2.getText().toString())) {
            etRetailerAddress2.setError(getResources().getString(R.string.enter_address));
            etRetailerAddress2.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etRetailerPhone2.getText())) {
            etRetailerPhone2.setError(getResources().getString(R.string.enter_mobile));
            etRetailerPhone2.requestFocus();
            return false;
        } else if (!TextUtils.isEmpty(etRetailerPhone2.getText()) && etRetailerPhone2.getText().length() != 10) {
            UtilityMethods.showToast(this, getResources().getString(R.string.incorrect_mobile_no));
            etRetailerPhone2.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Same checks for retailer 3's fields, run before the insert at index 2.
     */
    public boolean validateRetailerData3() {

        if (TextUtils.isEmpty(etRetailerName3.getText().toString())) {
            etRetailerName3.setError(getResources().getString(R.string.enter_retailer_name));
            etRetailerName3.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etRetailerAddress3.getText().toString())) {
            etRetailerAddress3.setError(getResources().getString(R.string.enter_address));
            etRetailerAddress3.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etRetailerPhone3.getText())) {
            etRetailerPhone3.setError(getResources().getString(R.string.enter_mobile));
            etRetailerPhone3.requestFocus();
            return false;
        } else if (!TextUtils.isEmpty(etRetailerPhone3.getText()) && etRetailerPhone3.getText().length() != 10) {
            UtilityMethods.showToast(this, getResources().getString(R.string.incorrect_mobile_no));
            etRetailerPhone3.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Only checks that the code is not empty; whether it is valid is left to the verify request.
     */
    public boolean validateCode() {
        if (TextUtils.isEmpty(etDistributorCode.getText().toString())) {
            etDistributorCode.setError(getResources().getString(R.string.enter_distributor_code));
            etDistributorCode.requestFocus();
            return false;

        }
        return true;
    }

    /**
     * GET for the distributor list, sent without a progress dialog; the reply arrives as
     * DISTRIBUTOR_LIST.
     */
    public void getDealerList() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.DISTRIBUTOR_LIST, null, null, this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Points the shared static list at the caller's list instead of copying it, so distributor
     * dropdown taps are resolved against that same list.
     */
    public void setDistributorData(List<DistributorModel> distributorModels) {
        AddMechanicActivityNew.distributorModels = distributorModels;
    }

    /**
     * Does the same for the static list that the district and pincode taps read.
     */
    public void setDistrictData(List<DistrictModel> districtModels) {
        AddMechanicActivityNew.districtModels = districtModels;
    }

    /**
     * GET for pincodes, keyed by districtId and the state's name rather than its id; the reply
     * arrives as PINCODE.
     */
    public void getPincodeList() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.PINCODE, districtId, stateName, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }

    }
}
