/*
 * Runs a live search: each edit of etSearch, once trimmed, either clears the list or goes out as a
 * request of searchType() with the query as its parameter. The reply returns through the
 * GetDispatchs callbacks. apiSuccess passes lists of the matching type to show(), which builds the
 * adapter through rows() and toggles the empty-state text. searchType() and rows() are protected,
 * so a subclass can point the same screen at another search. Errors and the offline case only show
 * a toast and leave the current list in place.
 */
package com.ralvitro;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.grsa.R;
import com.ralvitro.grsa.adapters.RetailerListAdapter;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.RetailerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Retailer search, started from RetailerListActivity. Each change of the typed query asks the
 * server for the matching retailers; a tap on a row opens RetailerDetailActivity. An empty query
 * sends nothing and clears the list.
 */
public class SearchActivity extends AppCompatActivity implements GetDispatchs {
    EditText etSearch;
    /**
     * The layout manager is set once in onCreate, while the adapter is replaced on every reply.
     */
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

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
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
                // Trimming makes a query of only spaces count as empty, and " ab " is sent as
                // "ab".
                String query = s.toString().trim();
                if (query.isEmpty()) {
                    // An empty list clears the old rows; the no-data text is hidden afterwards
                    // because show() makes it visible for zero rows, and an empty query is not a
                    // failed search.
                    show(new ArrayList<>());
                    tvNoData.setVisibility(View.GONE);
                } else {
                    // A request goes out on every edit with no delay, so typing "abc" sends "a",
                    // "ab" and "abc", and each reply that arrives replaces the list.
                    search(query);
                }
            }
        });
    }

    public void search(String query) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            // The query is the only parameter passed, the next one is null, and this activity
            // receives the reply callbacks.
            DispatchGetResponse.disptatchRequest(this, searchType(), query, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    /**
     * The request a query is sent as.
     */
    protected ResponseTypes searchType() {
        return ResponseTypes.SEARCH_RETAILER;
    }

    /**
     * The rows of a reply.
     */
    protected RecyclerView.Adapter rows(List<?> found) {
        // The cast is unchecked, so the list is taken to hold RetailerModel items; a subclass that
        // changes searchType() must override this too.
        return new RetailerListAdapter(this, (List<RetailerModel>) found);
    }

    public void show(List<?> found) {
        rlHistory.setAdapter(rows(found));
        // Any non-empty list hides the no-data text; an empty one shows it.
        tvNoData.setVisibility(found.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes type) {
        // Comparing against searchType() rather than a fixed type lets one override change both
        // the request and this filter; replies of other types are ignored.
        if (type == searchType()) {
            show((List<?>) response);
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
