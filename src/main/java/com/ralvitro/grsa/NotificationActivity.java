/*
 * Lists the user's notifications and opens the screen each one points to. onResume fetches the
 * history through DispatchGetResponse, and the reply arrives in apiSuccess, which either fills the
 * RecyclerView or shows the empty-state text. A tap arrives in onItemClick. An unread item is
 * first marked read with a POST, and the screen only changes when that reply reaches apiSuccess,
 * which reads the item from selectedNotification. A read item opens its screen at once. A failure
 * in either request ends in a toast through apiError and error.
 */
package com.ralvitro.grsa;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.grsa.adapters.NotificationAdapter;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.PostDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.NotificationModel;

import java.util.List;

public class NotificationActivity extends AppCompatActivity implements GetDispatchs, PostDispatchs, NotificationAdapter.onNotificationItemClick {

    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rlNot)
    RecyclerView rlNot;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    /**
     * The item tapped last. onItemClick sets it before sending the status POST, because the
     * UPDATE_NOTIFICATION_STATUS reply in apiSuccess carries no item and routing reads it from
     * here.
     */
    NotificationModel selectedNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.notification));
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvVersion.setVisibility(View.GONE);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Fetching here rather than in onCreate loads the list again each time the screen comes back
     * to the front, for example after returning from a screen opened by a tap.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getNotification();
    }

    /**
     * Asks for the notification history only when a network is available, with a progress dialog
     * while it runs. Offline it only shows a toast and leaves the current list as it is.
     */
    public void getNotification() {
        if (UtilityMethods.isNetworkAvailable(NotificationActivity.this)) {
            UtilityMethods.showProgressDialog(NotificationActivity.this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(NotificationActivity.this, ResponseTypes.NOTIFICATION_HISTORY, null, null, NotificationActivity.this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }


    /**
     * Handles replies to both requests this activity sends, told apart by type.
     */
    @Override
    public void apiSuccess(Object obj, ResponseTypes type) {
        List<NotificationModel> modelList;
        switch (type) {
            case NOTIFICATION_HISTORY:
                // Unchecked cast: the NOTIFICATION_HISTORY reply is taken to be a list of
                // NotificationModel.
                modelList = (List<NotificationModel>) obj;
                // An empty list hides the RecyclerView and shows tvNoData; a list with entries
                // swaps the two.
                if (modelList.size() > 0) {
                    rlNot.setVisibility(View.VISIBLE);
                    setAdapter(modelList);
                    tvNoData.setVisibility(View.GONE);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    rlNot.setVisibility(View.GONE);
                }
                break;
            case UPDATE_NOTIFICATION_STATUS:
                // Types are compared case-insensitively. "Update Form" opens
                // MechanicDetailActivity with the item's partner code as the "partnerCode" extra.
                // "REDEM_ACTION_REQ" opens MechanicAppprovalActivity. Any other type opens
                // MechanicListActivity.
                if (selectedNotification.getType().equalsIgnoreCase("Update Form")) {
                    Intent i = new Intent(NotificationActivity.this, MechanicDetailActivity.class);
                    i.putExtra("partnerCode", selectedNotification.getPARTNER_CODE());
                    startActivity(i);
                } else if (selectedNotification.getType().equalsIgnoreCase("REDEM_ACTION_REQ")) {
                    startActivity(new Intent(NotificationActivity.this, MechanicAppprovalActivity.class));
                } else {
                    startActivity(new Intent(NotificationActivity.this, MechanicListActivity.class));
                }
                break;
        }
    }

    /**
     * Builds a new adapter and layout manager on every load, replacing what the list showed
     * before. The adapter reports taps back to this activity's onItemClick.
     */
    public void setAdapter(List<NotificationModel> list) {
        NotificationAdapter adapter = new NotificationAdapter(NotificationActivity.this, list, this);
        rlNot.setLayoutManager(new LinearLayoutManager(NotificationActivity.this));
        rlNot.setAdapter(adapter);
    }

    /**
     * Passes the server's message to error, so both failure paths show the same toast.
     */
    @Override
    public void apiError(ErrorDto error) {
        error(error.getMessage());
    }



    @Override
    public void error(String appErrorMsg) {
        UtilityMethods.showToast(this, appErrorMsg);
    }

    @Override
    public void onItemClick(NotificationModel notificationModel) {
        this.selectedNotification = notificationModel;
        // An isRead value of "0" marks an unread item, whose navigation waits for the status reply
        // in apiSuccess. If no network is available, only a toast shows and no screen opens.
        if (selectedNotification.getIsRead().equalsIgnoreCase("0")) {
            updateNotificationStatus(selectedNotification);
        } else {
            // A read item opens its target right away. "no_action" and any unlisted type both lead
            // to MechanicListActivity.
            if (selectedNotification.getType().equalsIgnoreCase("Update Form")) {
                Intent i = new Intent(NotificationActivity.this, MechanicDetailActivity.class);
                i.putExtra("partnerCode", selectedNotification.getPARTNER_CODE());
                startActivity(i);
            } else if (selectedNotification.getType().equalsIgnoreCase("REDEM_ACTION_REQ")) {
                startActivity(new Intent(NotificationActivity.this, MechanicAppprovalActivity.class));
            } else if (selectedNotification.getType().equalsIgnoreCase("no_action")) {
                startActivity(new Intent(NotificationActivity.this, MechanicListActivity.class));
            } else {
                startActivity(new Intent(NotificationActivity.this, MechanicListActivity.class));
            }
        }
    }

    /**
     * Posts only the notification id under UPDATE_NOTIFICATION_STATUS and, unlike getNotification,
     * shows no progress dialog.
     */
    public void updateNotificationStatus(NotificationModel notificationModel) {
        if (UtilityMethods.isNetworkAvailable(NotificationActivity.this)) {
            DispatchPostResponse.disptatchRequest(NotificationActivity.this, ResponseTypes.UPDATE_NOTIFICATION_STATUS, notificationModel.getNotificationId(), null, NotificationActivity.this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

}
