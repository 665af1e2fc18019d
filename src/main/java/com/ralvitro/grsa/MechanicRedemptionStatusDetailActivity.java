/*
 * Shows one mechanic redemption request, identified by the intent's "id" extra, and lets a pending
 * request be approved or rejected with remarks. onCreate binds the views, reads the partner type
 * and requests the status detail. The results come back through apiSuccess, which switches on the
 * response type. The detail response fills the retailer, reward and approval-level rows, and for
 * an HO_CODE user with a category "1" reward it starts a banking request; that reply can reveal
 * the transfer-mode card and disable approval when the balance is short. The approve and reject
 * buttons post the chosen status through setStatus, and the post response shows a toast and leaves
 * the screen.
 */
package com.ralvitro.grsa;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.grsa.common.ExceptionHandler;
import com.ralvitro.grsa.common.Prefrences;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.constants.ApplicationConstants;
import com.ralvitro.grsa.constants.Types;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.PostDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.AddRedemptionStatusModel;
import com.ralvitro.grsa.serverrequesthandler.models.ApprovallInfo;
import com.ralvitro.grsa.serverrequesthandler.models.Level1Info;
import com.ralvitro.grsa.serverrequesthandler.models.Level2Info;
import com.ralvitro.grsa.serverrequesthandler.models.ResponseModel;
import com.ralvitro.grsa.serverrequesthandler.models.RetailerInfo;
import com.ralvitro.grsa.serverrequesthandler.models.RewardData;
import com.ralvitro.grsa.serverrequesthandler.models.StatusDetailModel;
import com.ralvitro.grsa.serverrequesthandler.models.ptm.AmountTransferModel;
import com.ralvitro.grsa.serverrequesthandler.models.ptm.DisburalResult;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Passes itself as the callback to both DispatchGetResponse and DispatchPostResponse, so every GET
 * and POST result of this screen arrives in apiSuccess, apiError or error.
 */
public class MechanicRedemptionStatusDetailActivity extends AppCompatActivity implements GetDispatchs, PostDispatchs {
    @BindView(R.id.llStatus)
    LinearLayout llStatus;
    @BindView(R.id.etRemarks)
    EditText etRemarks;
    @BindView(R.id.btnApprove)
    Button btnApprove;
    @BindView(R.id.btnReject)
    Button btnReject;
    @BindView(R.id.llRemark)
    LinearLayout llRemark;
    @BindView(R.id.tvApprovalUserName)
    TextView tvApprovalUserName;
    @BindView(R.id.tvApproveUserMobile)
    TextView tvApproveUserMobile;
    @BindView(R.id.tvApproveZHUserMobile)
    TextView tvApproveZHUserMobile;
    @BindView(R.id.tvApprove2UserMobile)
    TextView tvApprove2UserMobile;
    @BindView(R.id.tvApprovalZHUserName)
    TextView tvApprovalZHUserName;
    @BindView(R.id.tvApproval2UserName)
    TextView tvApproval2UserName;
    @BindView(R.id.ivProductImage)
    CircleImageView ivProductImage;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductCodeTitle)
    TextView tvProductCodeTitle;
    @BindView(R.id.tvProductCode)
    TextView tvProductCode;
    @BindView(R.id.tvProductPts)
    TextView tvProductPts;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserMobile)
    TextView tvUserMobile;
    @BindView(R.id.tvAppName)
    TextView tvAppName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvUserCodeTitle)
    TextView tvUserCodeTitle;
    @BindView(R.id.tvUserCode)
    TextView tvUserCode;
    @BindView(R.id.tvPartner2CodeTitle)
    TextView tvPartner2CodeTitle;
    @BindView(R.id.tvApproveZHPartnerCode)
    TextView tvApproveZHPartnerCode;
    @BindView(R.id.tvPartnerCodeTitle)
    TextView tvPartnerCodeTitle;
    @BindView(R.id.tvPartnerCode)
    TextView tvPartnerCode;
    @BindView(R.id.tvPartnerZHCodeTitle)
    TextView tvPartnerZHCodeTitle;
    @BindView(R.id.tvApprove2PartnerCode)
    TextView tvApprove2PartnerCode;
    @BindView(R.id.tvHOPartnerCode)
    TextView tvHOPartnerCode;
    @BindView(R.id.tvHOCodeTitle)
    TextView tvHOCodeTitle;

    @BindView(R.id.ivApprovalZHCheck)
    ImageView ivApprovalZHCheck;
    @BindView(R.id.ivApproval2Check)
    ImageView ivApproval2Check;
    @BindView(R.id.ivApproval1Check)
    ImageView ivApproval1Check;
    @BindView(R.id.ivLine)
    ImageView ivLine;
    @BindView(R.id.llZH)
    LinearLayout llZH;
    /*Ho Details*/
    @BindView(R.id.tvHOUserName)
    TextView tvHOUserName;
    @BindView(R.id.tvHOUserMobile)
    TextView tvHOUserMobile;
    @BindView(R.id.llHO)
    LinearLayout llHO;
    @BindView(R.id.ivHOCheck)
    ImageView ivHOCheck;

    @BindView(R.id.ivBack)
    ImageButton ivBack;
    AmountTransferModel amountTransferModel;
    @BindView(R.id.rl_retailerInfo)
    RelativeLayout rlRetailerInfo;
    @BindView(R.id.tvModeOfTransfer)
    TextView tvModeOfTransfer;
    @BindView(R.id.tvEnoughBal)
    TextView tvEnoughBal;
    @BindView(R.id.rgTransferMode)
    RadioGroup rgTransferMode;
    @BindView(R.id.cardMode)
    CardView cardMode;
    ArrayList<DisburalResult> dataAmount = new ArrayList<>();
    /**
     * Partner type loaded from Prefrences in onCreate; only the value "HO_CODE" (any case) unlocks
     * the banking request and the bank-transfer field in setStatus.
     */
    private String userType;
    private String id;
    /**
     * Overwritten by both the status-detail and the banking responses, so after the banking reply
     * it holds the banking model, not the detail model.
     */
    StatusDetailModel statusDetailModel;
    /**
     * rewardData comes from the status-detail response and bankingRewardData from the banking
     * response; each stays null until its response has arrived.
     */
    RewardData rewardData, bankingRewardData;
    /**
     * Defaults to "NEFT" until the user picks a radio button; it is sent only when the banking
     * transfer mode is "Bank Transfer".
     */
    String bankTransferType = "NEFT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs the handler as the process-wide default for threads that have no handler of
        // their own, not just for this activity.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(MechanicRedemptionStatusDetailActivity.this));
        setContentView(R.layout.activity_redemption_status_detail);
        // Must run after setContentView so the @BindView fields resolve against the inflated
        // layout; every listener and visibility change below uses those fields.
        ButterKnife.bind(this);
        userType = Prefrences.getInstance().getPartnerType(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rgTransferMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The visible label of the checked button is stored verbatim as the transfer type,
                // so the radio texts in the layout are exactly what the server receives.
                RadioButton rb = findViewById(checkedId);
                bankTransferType = rb.getText().toString();
            }
        });
        // The id is kept in a field because the approve and reject listeners and the banking
        // request reuse it later.
        id = getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");
        // "Pending" in any case shows the action buttons and remarks box, and any other non-empty
        // type hides them; a missing or empty type leaves the layout's own visibility.
        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("Pending")) {
                llStatus.setVisibility(View.VISIBLE);
                llRemark.setVisibility(View.VISIBLE);
            } else {
                llStatus.setVisibility(View.GONE);
                llRemark.setVisibility(View.GONE);
            }
        }
        // Issued once per onCreate; the reply arrives at apiSuccess as MECHNAIC_STATUS_DETAIL.
        getStatusDetail(id);
        btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Approve and reject both require non-empty remarks; the check runs before any
                // network check, so an empty box only flags the field and nothing is sent.
                if (!TextUtils.isEmpty(etRemarks.getText())) {
                    setStatus(id, Types.APPROVED);
                } else {
                    etRemarks.setError("Enter Remarks");
                }
            }
        });

        btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(etRemarks.getText())) {
                    setStatus(id, Types.REJECTED);

                } else {
                    etRemarks.setError("Enter Remarks");
                }
            }
        });


    }

    public void getStatusDetail(String id) {
        // Without a network connection only a toast is shown and no request is made, so the detail
        // fields keep their layout defaults.
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.MECHNAIC_STATUS_DETAIL, id, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    /**
     * Called only from the status-detail response, for HO_CODE users with a category "1" reward.
     * Its result fills bankingRewardData, which setStatus reads for that same case.
     */
    public void getBankingDetails(String id) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.GET_BANKING_DETAILS, id, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }


    @Override
    public void apiSuccess(Object object, ResponseTypes responseType) {
        // Each response type fills a different part of the screen; types other than the three
        // handled here are ignored.
        switch (responseType) {
            case MECHNAIC_STATUS_DETAIL:
                statusDetailModel = (StatusDetailModel) object;
                rewardData = statusDetailModel.getRewardData();
                RetailerInfo retailerInfo = statusDetailModel.getRetailerInfo();
                Level1Info level1Info = statusDetailModel.getLevel1Info();
                ApprovallInfo approvallInfo = statusDetailModel.getApprovallInfo();
                Level2Info level2Info = statusDetailModel.getLevel2Info();
                // The third approval level reuses the Level1Info type and fills the HO row.
                Level1Info level3Info = statusDetailModel.getLevel3Info();
                // HO users handling category "1" rewards need the wallet balance and transfer mode
                if (rewardData != null && rewardData.getCategoryCode() != null) {
                    // The banking request is made only when all three conditions hold: a reward
                    // with a category code, an HO_CODE user, and category "1".
                    if (userType.equalsIgnoreCase("HO_CODE")) {
                        if (rewardData.getCategoryCode().equalsIgnoreCase("1")) {
                            getBankingDetails(id);
                        }
                    }

                }
                // Each approval row is filled only when its level is present; an absent level
                // leaves that row's text as the layout sets it.
                if (level1Info != null) {
                    tvApprovalUserName.setText(level1Info.getName());
                    tvApproveUserMobile.setText(level1Info.getMobileNo());
                    tvPartnerCode.setText(level1Info.getPartnerCode());
                }

                if (level2Info != null) {
                    tvApproval2UserName.setText(level2Info.getName());
                    tvApprove2UserMobile.setText(level2Info.getMobileNo());
                    tvApprove2PartnerCode.setText(level2Info.getPartnerCode());
                }
                if (level3Info != null) {
                    // The HO row is shown only when level 3 exists and has a non-empty partner
                    // code; otherwise it is hidden.
                    if (TextUtils.isEmpty(level3Info.getPartnerCode())) {
                        llHO.setVisibility(View.GONE);
                    } else {
                        llHO.setVisibility(View.VISIBLE);
                        tvHOUserName.setText(level3Info.getName());
                        tvHOUserMobile.setText(level3Info.getMobileNo());
                        tvHOPartnerCode.setText(level3Info.getPartnerCode());
                    }
                } else {
                    llHO.setVisibility(View.GONE);
                }
                if (rewardData != null) {
                    tvProductName.setText(rewardData.getSKUName());
                    // The points value is shown with a "Pts " prefix, so 500 points display as
                    // "Pts 500".
                    tvProductPts.setText("Pts " + rewardData.getPoints());
                    tvProductCode.setText(rewardData.getProductCode());
                    // The image URL is BASE_URL followed by "uploads/Reward/" and the reward's
                    // image name; an image "a.png" loads from BASE_URL + "uploads/Reward/a.png".
                    Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/Reward/" + rewardData.getImage())
                            .into(ivProductImage);
                }

                if (retailerInfo != null) {
                    tvUserCode.setText(retailerInfo.getPartnerCode());
                    tvUserMobile.setText(retailerInfo.getMobileNo());
                    // The outlet name is preferred, and the owner name is used when the outlet
                    // name is null or empty.
                    if (!TextUtils.isEmpty(retailerInfo.getOutletName())) {
                        tvUserName.setText(retailerInfo.getOutletName());
                    } else {
                        tvUserName.setText(retailerInfo.getOwnerName());

                    }
                    tvUserMobile.setText(retailerInfo.getMobileNo());
                }
                if (approvallInfo != null && approvallInfo.getApproval1() != null) {
                    if (approvallInfo.getApproval1().equalsIgnoreCase(Types.PENDING.toString())) {
                        ivApproval1Check.setVisibility(View.GONE);
                    } else if (approvallInfo.getApproval1().equalsIgnoreCase(Types.APPROVED.toString())) {
                        ivApproval1Check.setVisibility(View.VISIBLE);
                    }

                }
                // For each of the three approval levels, PENDING hides the check icon, APPROVED
                // shows the correct drawable and REJECTED shows the close drawable; matching uses
                // the Types names case-insensitively, and any other value leaves the icon
                // unchanged.
                if (approvallInfo != null) {
                    if (approvallInfo.getApproval1() != null) {
                        if (approvallInfo.getApproval1().equalsIgnoreCase(Types.PENDING.toString())) {
                            ivApproval1Check.setVisibility(View.GONE);
                        } else if (approvallInfo.getApproval1().equalsIgnoreCase(Types.APPROVED.toString())) {
                            ivApproval1Check.setBackground(getResources().getDrawable(R.drawable.correct));
                            ivApproval1Check.setVisibility(View.VISIBLE);
                        } else if (approvallInfo.getApproval1().equalsIgnoreCase(Types.REJECTED.toString())) {
                            ivApproval1Check.setBackground(getResources().getDrawable(R.drawable.close));
                            ivApproval1Check.setVisibility(View.VISIBLE);
                        }
                    }
                    if (approvallInfo.getApproval2() != null) {
                        if (approvallInfo.getApproval2().equalsIgnoreCase(Types.PENDING.toString())) {
                            ivApproval2Check.setVisibility(View.GONE);
                        } else if (approvallInfo.getApproval2().equalsIgnoreCase(Types.APPROVED.toString())) {
                            ivApproval2Check.setBackground(getResources().getDrawable(R.drawable.correct));
                            ivApproval2Check.setVisibility(View.VISIBLE);
                        } else if (approvallInfo.getApproval2().equalsIgnoreCase(Types.REJECTED.toString())) {
                            ivApproval2Check.setBackground(getResources().getDrawable(R.drawable.close));
                            ivApproval2Check.setVisibility(View.VISIBLE);
                        }
                    }
                    if (approvallInfo.getApproval3() != null) {
                        if (approvallInfo.getApproval3().equalsIgnoreCase(Types.PENDING.toString())) {
                            ivHOCheck.setVisibility(View.GONE);
                        } else if (approvallInfo.getApproval3().equalsIgnoreCase(Types.APPROVED.toString())) {
                            ivHOCheck.setBackground(getResources().getDrawable(R.drawable.correct));
                            ivHOCheck.setVisibility(View.VISIBLE);
                        } else if (approvallInfo.getApproval3().equalsIgnoreCase(Types.REJECTED.toString())) {
                            ivHOCheck.setBackground(getResources().getDrawable(R.drawable.close));
                            ivHOCheck.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case MECHANIC_ADD_REDEMPTION_STAUTS:
                ResponseModel model = (ResponseModel) object;
                // The payment response's status message takes precedence; the plain success text
                // is shown only when there is no payment response.
                if (model.getPaytmResponse() == null) {
                    UtilityMethods.showToast(this, model.getSuccess());
                } else {
                    UtilityMethods.showToast(this, model.getPaytmResponse().getStatusMessage());
                }

                // The screen is left after any successful post, whether the request was approved
                // or rejected.
                onBackPressed();
                break;
            case GET_BANKING_DETAILS:
                // The balance defaults to 0 when the wallet data is missing, so any positive
                // cashback value then blocks approval.
                double balanceHo = 0;
                statusDetailModel = (StatusDetailModel) object;
                bankingRewardData = statusDetailModel.getRewardData();
                if (bankingRewardData.getPayTmAccountBalanceHo() != null && bankingRewardData.getPayTmAccountBalanceHo().getWalletBalance() != null) {
                    balanceHo = Double.parseDouble(bankingRewardData.getPayTmAccountBalanceHo().getWalletBalance());
                }
                // The transfer-mode card and label appear only for "Bank Transfer" (any case); for
                // other modes they keep the layout's visibility and the radio choice is never
                // sent.
                if (bankingRewardData.getTransferMode().equalsIgnoreCase("Bank Transfer")) {
                    cardMode.setVisibility(View.VISIBLE);
                    tvModeOfTransfer.setVisibility(View.VISIBLE);
                }
                // An approval is blocked when the HO balance is below the cashback value. With a
                // wallet of "150.00" and a cashback of "200", 150 < 200, so the warning shows and
                // approve turns grey and unclickable; equal values leave approve enabled. Reject
                // is never disabled here.
                if (balanceHo < Double.parseDouble(bankingRewardData.getCashbackValue())) {
                    tvEnoughBal.setVisibility(View.VISIBLE);
                    // This holds because the click listener was attached earlier in onCreate;
                    // attaching a click listener afterwards would make the button clickable again.
                    btnApprove.setClickable(false);
                    btnApprove.setBackgroundColor(getResources().getColor(R.color.color_dark_grey));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void apiError(ErrorDto error) {
        // API errors are shown through the same toast path as plain error strings.
        error(error.getMessage());
    }

    @Override
    public void error(String error) {
        UtilityMethods.showToast(this, error);
    }

    /**
     * Sends the chosen status, id and remarks. The bank transfer field is set only in the HO_CODE
     * plus category "1" case, from bankingRewardData; until the banking response has arrived it is sent
     * empty, as for the other modes.
     */
    public void setStatus(String id, Types status) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            AddRedemptionStatusModel model = new AddRedemptionStatusModel();
            // The status is sent as the Types constant's string form, the same form that
            // apiSuccess matches approval states against.
            model.setStatus(status.toString());
            model.setId(id);
            model.setRemarks(etRemarks.getText().toString());
            // For non-HO users or other categories the bank-transfer field is never set, so the
            // model's own default value is sent.
            if (userType.equalsIgnoreCase("HO_CODE")) {
                if (rewardData != null && "1".equalsIgnoreCase(rewardData.getCategoryCode())) {
                    if (bankingRewardData != null && bankingRewardData.getTransferMode().equalsIgnoreCase("Bank Transfer")) {
                        model.setBankTransfer(bankTransferType);
                    } else {
                        model.setBankTransfer("");
                    }
                }
            }
            // The reply is routed back to apiSuccess as MECHANIC_ADD_REDEMPTION_STAUTS, which
            // shows the toast and leaves the screen.
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.MECHANIC_ADD_REDEMPTION_STAUTS, model, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");

        }
    }

    /**
     * Formats the device's current time as a zero-padded year-month-day string (pattern
     * yyyy-MM-dd) in the default locale.
     */
    public String getCurrentDate() {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return df.format(c);
    }
}
