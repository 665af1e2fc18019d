/*
 * Shows a list of links fetched from the server, or a "no history" message when none arrive.
 * onCreate binds the views, then getLinks sends a LINKS GET request that answers through the
 * GetDispatchs callbacks on this activity. apiSuccess swaps visibility between rlLinks and
 * tvNoHistory and installs the adapter, while apiError and error show a toast.
 */
package com.ralvitro.grsa;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.grsa.adapters.LinkListAdapter;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.LinkModel;

import java.util.List;

public class LinkListActivity extends AppCompatActivity implements GetDispatchs {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.lltoolbar)
    LinearLayout lltoolbar;
    @BindView(R.id.rlLinks)
    RecyclerView rlLinks;
    @BindView(R.id.tvNoHistory)
    TextView tvNoHistory;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_list);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; before it the bound fields would not be found.
        ButterKnife.bind(this);

        getLinks();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void getLinks(){
        // Without a network the request is skipped and only a toast shows, so rlLinks keeps its
        // layout state with no adapter.
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.LINKS, null, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }

    }
    @Override
    public void apiSuccess(Object dto, ResponseTypes responseType) {
        if (responseType == ResponseTypes.LINKS) {
            // The unchecked cast assumes the dispatcher delivers a List<LinkModel> for LINKS;
            // other response types are ignored here.
            List<LinkModel> list = (List<LinkModel>) dto;
            // Only null selects the empty message: an empty list still hides tvNoHistory and gets
            // an adapter with no rows.
            if (list != null) {
                tvNoHistory.setVisibility(View.GONE);
                rlLinks.setVisibility(View.VISIBLE);
                setAdapter(list);
            } else {
                tvNoHistory.setVisibility(View.VISIBLE);
                rlLinks.setVisibility(View.GONE);
            }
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
    public void setAdapter(List<LinkModel> list){
        LinkListAdapter adapter=new LinkListAdapter(this,list);
        // Each call sets a fresh LinearLayoutManager and adapter, replacing any earlier ones.
        rlLinks.setLayoutManager(new LinearLayoutManager(this));
        rlLinks.setAdapter(adapter);
    }
}
