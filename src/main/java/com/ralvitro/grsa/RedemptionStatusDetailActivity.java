/*
 * Shows one redemption request with its product, its retailer and its chain of approvers, and lets
 * the user approve or reject it with remarks. onCreate reads the request id and a type from the
 * Intent, shows the approve and reject controls only for the type "Pending", and asks the server
 * for the details. apiSuccess handles two replies: STATUS_DETAIL data fills the views, and the
 * ADD_REDEMPTION_STAUTS reply to setStatus shows the server's message and closes the screen. The
 * id field ties the first fetch and the later status POST to the same request.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class RedemptionStatusDetailActivity extends AppCompatActivity implements GetDispatchs, PostDispatchs {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvPartnerCodeTitle)
    TextView tvPartnerCodeTitle;
    @BindView(R.id.tvAppName)
    TextView tvAppName;
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvPartnerCode)
    TextView tvPartnerCode;
    @BindView(R.id.tvProductCodeTitle)
    TextView tvProductCodeTitle;
    @BindView(R.id.rl_retailerInfo)
    RelativeLayout rlRetailerInfo;
    @BindView(R.id.tvPartner2CodeTitle)
    TextView tvPartner2CodeTitle;
    @BindView(R.id.tvApprove2PartnerCode)
    TextView tvApprove2PartnerCode;
    @BindView(R.id.tvHOCodeTitle)
    TextView tvHOCodeTitle;
    @BindView(R.id.tvHOPartnerCode)
    TextView tvHOPartnerCode;
    @BindView(R.id.tvPartnerZHCodeTitle)
    TextView tvPartnerZHCodeTitle;
    @BindView(R.id.tvApproveZHPartnerCode)
    TextView tvApproveZHPartnerCode;
    @BindView(R.id.tvUserCodeTitle)
    TextView tvUserCodeTitle;
    @BindView(R.id.tvUserCode)
    TextView tvUserCode;
    @BindView(R.id.tvProductCode)
    TextView tvProductCode;
    @BindView(R.id.tvApprovalUserName)
    TextView tvApprovalUserName;
    @BindView(R.id.tvApproval2UserName)
    TextView tvApproval2UserName;
    @BindView(R.id.tvHOUserName)
    TextView tvHOUserName;
    @BindView(R.id.tvApprovalZHUserName)
    TextView tvApprovalZHUserName;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.ivLine)
    ImageView ivLine;
    @BindView(R.id.tvApproveUserMobile)
    TextView tvApproveUserMobile;
    @BindView(R.id.ivApproval1Check)
    ImageView ivApproval1Check;
    @BindView(R.id.tvApprove2UserMobile)
    TextView tvApprove2UserMobile;
    @BindView(R.id.ivApproval2Check)
    ImageView ivApproval2Check;
    @BindView(R.id.tvHOUserMobile)
    TextView tvHOUserMobile;
    @BindView(R.id.ivHOCheck)
    ImageView ivHOCheck;
    @BindView(R.id.tvApproveZHUserMobile)
    TextView tvApproveZHUserMobile;
    @BindView(R.id.ivApprovalZHCheck)
    ImageView ivApprovalZHCheck;
    @BindView(R.id.tvUserMobile)
    TextView tvUserMobile;
    @BindView(R.id.tvProductPts)
    TextView tvProductPts;
    @BindView(R.id.ivProductImage)
    CircleImageView ivProductImage;
    @BindView(R.id.llZH)
    LinearLayout llZH;
    @BindView(R.id.llHO)
    LinearLayout llHO;
    @BindView(R.id.llStatus)
    LinearLayout llStatus;
    @BindView(R.id.etRemarks)
    EditText etRemarks;
    @BindView(R.id.llRemark)
    LinearLayout llRemark;
    @BindView(R.id.btnApprove)
    Button btnApprove;
    @BindView(R.id.btnReject)
    Button btnReject;


    /**
     * The request id from the "id" Intent extra. getStatusDetail reads it at start, and setStatus
     * reads it when either button is pressed.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_status_detail);
        ButterKnife.bind(this);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        id = getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");
        // A null or empty type leaves llStatus and llRemark at their layout defaults. Any type
        // other than "Pending", compared case-insensitively, hides them, so the request can only
        // be viewed.
        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("Pending")) {
                llStatus.setVisibility(View.VISIBLE);
                llRemark.setVisibility(View.VISIBLE);
            } else {
                llStatus.setVisibility(View.GONE);
                llRemark.setVisibility(View.GONE);
            }
        }
        getStatusDetail(id);

        btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remarks are required: when the text is empty, the field shows an error and
                // nothing is sent. Approve sends APPROVED.
                if (!TextUtils.isEmpty(etRemarks.getText())) {
                    setStatus(id, Types.APPROVED);
                } else {
                    etRemarks.setError("Enter Remarks");
                }
            }
        });

        btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same remarks check as Approve, but this button sends REJECTED.
                if (!TextUtils.isEmpty(etRemarks.getText())) {
                    setStatus(id, Types.REJECTED);
                } else {
                    etRemarks.setError("Enter Remarks");
                }
            }
        });
    }


    /**
     * Fetches the details for the given id under STATUS_DETAIL, with a progress dialog while it
     * runs. Offline it only shows a toast, and the views keep their layout contents.
     */
    public void getStatusDetail(String id) {
        if (UtilityMethods.isNetworkAvailable(RedemptionStatusDetailActivity.this)) {
            UtilityMethods.showProgressDialog(RedemptionStatusDetailActivity.this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(RedemptionStatusDetailActivity.this, ResponseTypes.STATUS_DETAIL, id, null, RedemptionStatusDetailActivity.this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    /**
     * Any reply type other than ADD_REDEMPTION_STAUTS is treated as the STATUS_DETAIL result and
     * cast to StatusDetailModel.
     */
    @Override
    public void apiSuccess(Object obj, ResponseTypes type) {
        if (type == ResponseTypes.ADD_REDEMPTION_STAUTS) {
            ResponseModel responseModel = (ResponseModel) obj;
            UtilityMethods.showToast(this, responseModel.getSuccess());
            // The status change is done, so the screen returns to the previous one.
            onBackPressed();
        } else {
            StatusDetailModel detailModel = (StatusDetailModel) obj;
            RewardData rewardData = detailModel.getRewardData();
            RetailerInfo retailerInfo = detailModel.getRetailerInfo();
            Level1Info level1Info = detailModel.getLevel1Info();
            ApprovallInfo approvallInfo = detailModel.getApprovallInfo();
            Level2Info level2Info = detailModel.getLevel2Info();
            // The third approver level arrives as a Level1Info and is shown in the HO section.
            Level1Info level3Info = detailModel.getLevel3Info();

            // Each section is filled only when its part of the reply is non-null. A missing part
            // leaves those views with their layout text.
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
                // The HO section is shown only when the third level has a non-empty partner code.
                // A null level or an empty code hides it.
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
                // The points get a "Pts " prefix, so 500 points show as "Pts 500".
                tvProductPts.setText("Pts " + rewardData.getPoints());
                tvProductCode.setText(rewardData.getProductCode());
                // The image URL is BASE_URL, then "uploads/Reward/", then the file name from the
                // reply. Picasso loads it asynchronously into the round image view.
                Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/Reward/" + rewardData.getImage()).into(ivProductImage);
            }

            if (retailerInfo != null) {
                tvUserCode.setText(retailerInfo.getPartnerCode());
                tvUserMobile.setText(retailerInfo.getMobileNo());
                // The outlet name is preferred as the display name, and the owner name is shown
                // when it is empty.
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

            // Each level's status string is compared case-insensitively with the strings of
            // Types.PENDING, APPROVED and REJECTED. PENDING hides that level's check icon,
            // APPROVED shows it with the correct drawable, and REJECTED shows it with the close
            // drawable. A null or any other value leaves the icon unchanged.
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
                // The second level drives ivApproval2Check with the same mapping.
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
                // The third level drives ivHOCheck with the same mapping.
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
        }

    }

    /**
     * A server failure in either request reaches error, which shows the message as a toast.
     */
    @Override
    public void apiError(ErrorDto error) {
        error(error.getMessage());
    }

    @Override
    public void error(String appErrorMsg) {
        UtilityMethods.showToast(this, appErrorMsg);
    }

    /**
     * Builds the POST body from the status's string form, the request id and the current remarks
     * text, then sends it under ADD_REDEMPTION_STAUTS. The reply returns to apiSuccess, which
     * closes the screen. Offline it only shows a toast, and the remarks stay in the field for
     * another try.
     */
    public void setStatus(String id, Types status) {
        if (UtilityMethods.isNetworkAvailable(RedemptionStatusDetailActivity.this)) {
            UtilityMethods.showProgressDialog(RedemptionStatusDetailActivity.this, null, "Please Wait...");
            AddRedemptionStatusModel redemptionModel = new AddRedemptionStatusModel();
            redemptionModel.setStatus(status.toString());
            redemptionModel.setId(id);
            redemptionModel.setRemarks(etRemarks.getText().toString());
            DispatchPostResponse.disptatchRequest(RedemptionStatusDetailActivity.this, ResponseTypes.ADD_REDEMPTION_STAUTS, redemptionModel, null, RedemptionStatusDetailActivity.this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

}
