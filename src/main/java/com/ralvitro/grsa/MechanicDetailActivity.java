/*
 * Displays one mechanic's profile fetched by the partner code passed in the intent, and leads on
 * to the KYC update screen. onCreate reads the partner type from preferences, shows the app
 * version code, wires the buttons and calls getMechanicDetail. The MECHANIC_DETAIL response
 * arrives in apiSuccess, which stores mechanicModel, fills the text fields, sets the KYC status
 * and button text by partner type, builds the previous-action line and loads the photo.
 * mechanicModel stays null until that response, and the KYC button depends on it.
 */
package com.ralvitro.grsa;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.grsa.common.Prefrences;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.constants.ApplicationConstants;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.AddMechanicModel;
import com.squareup.picasso.Picasso;

public class MechanicDetailActivity extends AppCompatActivity implements GetDispatchs {

    @BindView(R.id.ivProfile)
    ImageView ivProfile;
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.btnUpdateKyc)
    Button btnUpdateKyc;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvDobTitle)
    TextView tvDobTitle;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvLocationTitle)
    TextView tvLocationTitle;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvGarageTitle)
    TextView tvGarageTitle;
    @BindView(R.id.tvGarage)
    TextView tvGarage;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    @BindView(R.id.tvPreviousKYCStatus)
    TextView tvPreviousKYCStatus;
    @BindView(R.id.llPreviousKYC)
    LinearLayout llPreviousKYC;
    @BindView(R.id.tvKYCStatus)
    TextView tvKYCStatus;
    @BindView(R.id.llKYC)
    LinearLayout llKYC;
    @BindView(R.id.line5)
    View line5;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.tvAppName)
    TextView tvAppName;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    /**
     * Holds the last MECHANIC_DETAIL response; null until apiSuccess runs.
     */
    AddMechanicModel mechanicModel;
    /**
     * Partner type read once in onCreate and compared case-insensitively against "MSR_CODE" and
     * "HO_CODE" to choose the button text.
     */
    String userType;
    @BindView(R.id.llRejectionReason)
    LinearLayout llRejectionReason;
    @BindView(R.id.line8)
    View line8;
    @BindView(R.id.tvRejectionReason)
    TextView tvRejectionReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mechanic_detail);
        ButterKnife.bind(this);
        // Read before any response can arrive, since apiSuccess and setUserStatus call
        // equalsIgnoreCase on it.
        userType = Prefrences.getInstance().getPartnerType(this);

        try {
            // Flags 0 asks only for basic package info; the integer versionCode is shown as text.
            // On NameNotFoundException the trace is only printed and tvVersion keeps its layout
            // text.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = String.valueOf(pInfo.versionCode);
            tvVersion.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Passed unchanged to the request, including null when the starting intent has no
        // "partnerCode" extra.
        String partenerCode = getIntent().getStringExtra("partnerCode");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        btnUpdateKyc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the detail response arrives, a tap does nothing.
                if (mechanicModel != null) {
                    // A mechanic with an empty distributor ID is not sent to the update screen; a
                    // toast explains why instead.
                    if (!TextUtils.isEmpty(mechanicModel.getDistributorId())) {
                        // The whole model goes along as an extra, which requires AddMechanicModel
                        // to be Serializable or Parcelable, together with name, mobile, partner
                        // code and distributor ID as separate extras.
                        startActivity(new Intent(MechanicDetailActivity.this, UpdateMechanicKYCActivity.class)
                                .putExtra("MechanicModel", mechanicModel)
                                .putExtra("name", mechanicModel.getMECHANIC_NAME())
                                .putExtra("mobile", mechanicModel.getMOBILE_NO1())
                                .putExtra("partnerCode", mechanicModel.getPARTNER_CODE())
                                .putExtra("distributorId", mechanicModel.getDistributorId()));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        // Finishing means leaving the update screen does not return to this one.
                        finish();
                    } else {
                        UtilityMethods.showToast(MechanicDetailActivity.this, "Mechanic is not mapped with any distributor");
                    }

                }
            }
        });
        getMechanicDetail(partenerCode);
    }


    public void getMechanicDetail(String partenerCode) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.MECHANIC_DETAIL, partenerCode, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    @Override
    public void apiSuccess(Object dto, ResponseTypes responseType) {
        switch (responseType) {
            case MECHANIC_DETAIL:
                mechanicModel = (AddMechanicModel) dto;
                tvName.setText(mechanicModel.getMECHANIC_NAME());
                tvEmail.setText(mechanicModel.getEMAIL_ADDRESS());
                tvDate.setText(mechanicModel.getDATE_OF_BIRTH());
                tvMobile.setText(mechanicModel.getMOBILE_NO1());
                tvLocation.setText(mechanicModel.getGARAGE_ADDRESS());
                tvGarage.setText(mechanicModel.getGARAGE_NAME());
                // Balance points are appended to a fixed label after two spaces.
                tvPoint.setText("Total Balance Points:  " + mechanicModel.getBalancePoints());

                // For "MSR_CODE" partners the button always reads view_info and the raw KYC status
                // is shown; other partners go through setUserStatus.
                if (!userType.equalsIgnoreCase("MSR_CODE")) {
                    setUserStatus(mechanicModel);
                } else {
                    btnUpdateKyc.setText(getResources().getString(R.string.view_info));
                    tvKYCStatus.setText(mechanicModel.getKYC_STATUS());
                }

                //Previous KYC Status
                if (!mechanicModel.getAction_taken_by().equalsIgnoreCase("NA")) {
                    // Only the first 11 characters of the action date are compared and shown. When
                    // they equal "00-000-0000" the date part is dropped, giving for example
                    // "APPROVED by X" instead of "APPROVED by X (on ...)".
                    if (!mechanicModel.getAction_date().substring(0, 11).equalsIgnoreCase("00-000-0000")) {
                        tvPreviousKYCStatus.setText(mechanicModel.getPreviousStatus() + " by " + mechanicModel.getAction_taken_by() + " (on " + mechanicModel.getAction_date().substring(0, 11) + ")");

                    } else {
                        tvPreviousKYCStatus.setText(mechanicModel.getPreviousStatus() + " by " + mechanicModel.getAction_taken_by());

                    }
                    // The rejection row and its divider are only made visible here; nothing in
                    // this method hides them again.
                    if (mechanicModel.getPreviousStatus().equalsIgnoreCase("REJECTED")) {
                        llRejectionReason.setVisibility(View.VISIBLE);
                        tvRejectionReason.setText(mechanicModel.getAction_remark());
                        line8.setVisibility(View.VISIBLE);
                    }


                } else {
                    // When the actor is "NA" that value itself is displayed, and the rejection
                    // reason shows "-".
                    tvPreviousKYCStatus.setText(mechanicModel.getAction_taken_by());
                    tvRejectionReason.setText("-");
                }

                if (!TextUtils.isEmpty(mechanicModel.getPHOTO())) {
                    // The image URL is BASE_URL followed by "uploads/image/" and the stored file
                    // name; an empty photo leaves ivProfile as the layout set it.
                    Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/image/" + mechanicModel.getPHOTO()).into(ivProfile);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void apiError(ErrorDto dto) {
        error(dto.getMessage());
    }

    @Override
    public void error(String error) {
        UtilityMethods.showToast(this, error);
    }

    /**
     * Maps a non-empty KYC status to the status text and button label: APPROVED and REJECTED get
     * view_info, PENDING gets view_info for "MSR_CODE" or "HO_CODE" partners and update_kyc
     * otherwise. Any other or empty status leaves both views unchanged. Matching is
     * case-insensitive, but the text written is the upper-case constant.
     */
    public void setUserStatus(AddMechanicModel model) {
        if (!TextUtils.isEmpty(model.getKYC_STATUS())) {
            if (model.getKYC_STATUS().equalsIgnoreCase("APPROVED")) {
                btnUpdateKyc.setText(getResources().getString(R.string.view_info));
                tvKYCStatus.setText("APPROVED");
            } else if (model.getKYC_STATUS().equalsIgnoreCase("PENDING")) {
                if (userType.equalsIgnoreCase("MSR_CODE") || userType.equalsIgnoreCase("HO_CODE"))
                    btnUpdateKyc.setText(getResources().getString(R.string.view_info));
                else
                    btnUpdateKyc.setText(getResources().getString(R.string.update_kyc));
                // PENDING and REJECTED force the button visible; APPROVED keeps whatever
                // visibility the layout gives it.
                btnUpdateKyc.setVisibility(View.VISIBLE);
                tvKYCStatus.setText("PENDING");
            } else if (model.getKYC_STATUS().equalsIgnoreCase("REJECTED")) {
                btnUpdateKyc.setText(getResources().getString(R.string.view_info));
                btnUpdateKyc.setVisibility(View.VISIBLE);
                tvKYCStatus.setText("REJECTED");
            }
        }

    }
}
