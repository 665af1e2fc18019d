/*
 * Shows details of a scanned product whose code is passed in the launching intent. onCreate
 * inflates the layout, binds the views, shows or hides the claimed badge from an intent flag, and
 * calls verifiedProduct when the code is non-empty. verifiedProduct sends a product-detail request
 * with this activity as the callback. apiSuccess then fills the part and distributor text views
 * from the first record returned.
 */
package com.ralvitro.grsa;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.ScanProductDetailModel;

import java.util.List;

public class VerifiedProductActivity extends AppCompatActivity implements GetDispatchs {
    @BindView(R.id.tvProductTitle)
    TextView tvProductTitle;

    @BindView(R.id.tvClaimed)
    TextView tvClaimed;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    @BindView(R.id.tvUniqueCode)
    TextView tvUniqueCode;
    @BindView(R.id.tvLoyalityPoints)
    TextView tvLoyalityPoints;
    @BindView(R.id.tvPartNumber)
    TextView tvPartNumber;
    @BindView(R.id.tvBagNo)
    TextView tvBagNo;
    @BindView(R.id.tvBoxNo)
    TextView tvBoxNo;
    @BindView(R.id.tvPartName)
    TextView tvPartName;
    @BindView(R.id.tvPartValue)
    TextView tvPartValue;
    @BindView(R.id.tvPartDesc)
    TextView tvPartDesc;
    @BindView(R.id.tvDistributorCode)
    TextView tvDistributorCode;
    @BindView(R.id.tvDistributorName)
    TextView tvDistributorName;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified_product);
        // This must follow setContentView, because binding searches the inflated view tree for
        // each annotated id.
        ButterKnife.bind(this);
        // A missing extra gives null. TextUtils.isEmpty treats null and an empty string alike, so
        // in either case no request is sent.
        String uniqueCode = getIntent().getStringExtra("UNIQUE_CODE");
        // The flag defaults to false, so a launch without it hides the badge. GONE is used rather
        // than INVISIBLE, so the hidden badge also takes no layout space.
        if(getIntent().getBooleanExtra("isClaimed",false)){
            tvClaimed.setVisibility(View.VISIBLE);
        }else{
            tvClaimed.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(uniqueCode)) {
            verifiedProduct(uniqueCode);
        }
    }

    /**
     * The request is sent only when the network check passes; otherwise a toast is shown and no
     * progress dialog appears. The result comes back through this class's callbacks, because this
     * activity is passed as the listener.
     */
    public void verifiedProduct(String uniqueCode) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(VerifiedProductActivity.this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.SCAN_PRODUCT_DETAIL, uniqueCode, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    @Override
    public void apiSuccess(Object responseDto, ResponseTypes requestType) {
        switch (requestType) {
            case SCAN_PRODUCT_DETAIL:
                // This is an unchecked cast that relies on the dispatcher returning a list of
                // ScanProductDetailModel for this request type. A null or empty list leaves every
                // view unchanged. When several records arrive, only the first one is shown.
                List<ScanProductDetailModel> productDetails = (List<ScanProductDetailModel>) responseDto;
                if (productDetails != null && productDetails.size() > 0) {
                    ScanProductDetailModel scanProductDetailModel = productDetails.get(0);
                    tvPartName.setText(scanProductDetailModel.getPART_GROUP_NAME());
                    tvPartDesc.setText(scanProductDetailModel.getPART_DESCRIPTION());
                    tvPartNumber.setText(scanProductDetailModel.getPART_NUMBER());
                    tvPartValue.setText(scanProductDetailModel.getPOINTS());
                    tvDistributorName.setText(scanProductDetailModel.getDistributorName());
                }
                break;
            // Responses of any other type are ignored.
            default:
                break;
        }
    }

    @Override
    public void apiError(ErrorDto errorDto) {

    }

    @Override
    public void error(String error) {

    }
}
