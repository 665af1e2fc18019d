/*
 * Shows a gift in two stages. The name and image come straight from the intent extras in onCreate.
 * Then getProductDetail() requests PRODUCT_DETAIL for the "id" extra, and apiSuccess fills the
 * code, points and description from the first item of the reply. If the reply is null, empty or of
 * another type, the three text views keep what the layout gave them.
 */
package com.ralvitro.grsa;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.constants.ApplicationConstants;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.ProductItemModel;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Detail of one gift, started from RedemptionAdapter with extras "image", "name" and "id" and a
 * shared element named "image" (ivItem's transition name in the layout). The code, points and
 * description come from the server for that id.
 */
public class GiftDetailActivity extends AppCompatActivity implements GetDispatchs {

    TextView tvProductCode;
    TextView tvProductPts;
    TextView tvDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_detail);
        tvProductCode = findViewById(R.id.tvProductCode);
        tvProductPts = findViewById(R.id.tvProductPts);
        tvDescription = findViewById(R.id.tvDescription);
        ((TextView) findViewById(R.id.tvProductName)).setText(getIntent().getStringExtra("name"));
        // The path is joined with no separator added: an image extra "a.png" loads BASE_URL +
        // "uploads/Reward/a.png", so BASE_URL has to supply the trailing slash.
        Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/Reward/" + getIntent().getStringExtra("image")).into((ImageView) findViewById(R.id.ivItem));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Called after the extras are shown, so the name and image are visible while the request
        // runs.
        getProductDetail();
    }

    public void getProductDetail() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.PRODUCT_DETAIL, getIntent().getStringExtra("id"), null, this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes type) {
        // The cast comes before the type check, and only the first item is read below.
        List<ProductItemModel> list = (List<ProductItemModel>) response;
        // The type is checked first, then null and size, so a null or empty reply leaves the views
        // as they were.
        if (type == ResponseTypes.PRODUCT_DETAIL && list != null && list.size() > 0) {
            ProductItemModel model = list.get(0);
            tvProductCode.setText(model.getProductCode());
            // The points are prefixed, so 150 points show as "Pts 150".
            tvProductPts.setText("Pts " + model.getPoints());
            tvDescription.setText(model.getDescription());
        }
    }

    @Override
    public void apiError(ErrorDto errorDto) {
        UtilityMethods.showToast(this, errorDto.getMessage());
    }

    @Override
    public void error(String error) {
        UtilityMethods.showToast(this, error);
    }
}
