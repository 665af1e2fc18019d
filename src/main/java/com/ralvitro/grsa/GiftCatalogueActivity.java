/*
 * Loads one list from the server on create and shows it, or an empty-state text. getProducts()
 * sends a PRODUCT_LIST request whose parameter is the "type" extra, and apiSuccess receives the
 * list; other reply types are dropped. The layout manager and adapter are set only for a non-empty
 * reply. The two views are toggled so that one of them is visible and the other gone.
 */
package com.ralvitro.grsa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.grsa.adapters.RedemptionAdapter;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.ProductItemModel;

import java.util.List;

/**
 * Gift catalogue, started with extra "type" = "RETAILER" or "MECHANIC"; lists the gifts of that
 * type through RedemptionAdapter, whose items open GiftDetailActivity.
 */
public class GiftCatalogueActivity extends AppCompatActivity implements GetDispatchs {

    RecyclerView rlHistory;
    TextView tvNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_catalogue);
        rlHistory = findViewById(R.id.rlHistory);
        tvNoData = findViewById(R.id.tvNoData);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Runs on every creation, including re-creation after a configuration change, so the list
        // is fetched again then.
        getProducts();
    }

    public void getProducts() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            // The extra is passed as it is; if the intent lacks it, getStringExtra gives null and
            // that is sent.
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.PRODUCT_LIST, getIntent().getStringExtra("type"), null, this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes type) {
        if (type == ResponseTypes.PRODUCT_LIST) {
            // Unchecked cast of the reply to a list of ProductItemModel.
            List<ProductItemModel> list = (List<ProductItemModel>) response;
            // A null list and an empty one are handled alike, as no data.
            if (list != null && list.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rlHistory.setVisibility(View.VISIBLE);
                // Set with a fresh adapter on each non-empty reply, so a later reply replaces the
                // earlier list.
                rlHistory.setLayoutManager(new LinearLayoutManager(this));
                rlHistory.setAdapter(new RedemptionAdapter(this, list));
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rlHistory.setVisibility(View.GONE);
            }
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
