package com.ralvitro.grsa;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.grsa.adapters.MechanicListAdapter;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.MechanicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Mechanic search, started from MechanicListActivity. Each change of the typed query asks the
 * server for the matching mechanics; MechanicListAdapter opens the detail of a tapped row and
 * closes this screen. An empty query sends nothing and clears the list.
 */
public class MechanicSearchActivity extends AppCompatActivity implements GetDispatchs {
    EditText etSearch;
    RecyclerView rlHistory;
    TextView tvNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        etSearch = findViewById(R.id.etSearch);
        rlHistory = findViewById(R.id.rlHistory);
        tvNoData = findViewById(R.id.tvNoData);
        rlHistory.setLayoutManager(new LinearLayoutManager(this));

        ((ImageButton) findViewById(R.id.ivBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().trim();
                if (query.isEmpty()) {
                    showMechanics(new ArrayList<MechanicModel>());
                    tvNoData.setVisibility(View.GONE);
                } else {
                    search(query);
                }
            }
        });
    }

    public void search(String query) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.SEARCH_MECHANIC, query, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    public void showMechanics(List<MechanicModel> mechanicModels) {
        rlHistory.setAdapter(new MechanicListAdapter(this, mechanicModels));
        tvNoData.setVisibility(mechanicModels.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes type) {
        if (type == ResponseTypes.SEARCH_MECHANIC) {
            showMechanics((List<MechanicModel>) response);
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
