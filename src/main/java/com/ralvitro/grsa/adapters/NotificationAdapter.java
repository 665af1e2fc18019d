/*
 * Shows notifications as rows with title, message and time, with unread ones tinted light grey. A
 * tap passes the row's NotificationModel to the onNotificationItemClick callback the creator
 * supplies. getItemViewType returns the position, so each row has a view type of its own and
 * RecyclerView only reuses a holder at the same position.
 */
package com.ralvitro.grsa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.grsa.NotificationActivity;
import com.ralvitro.grsa.R;
import com.ralvitro.grsa.serverrequesthandler.models.NotificationModel;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {
    private Context context;
    private List<NotificationModel> notificationModels;
    onNotificationItemClick onNotificationItemClick;
    /**
     * The callback is stored once and shared by every row's click listener.
     */
    public NotificationAdapter(NotificationActivity notificationActivity, List<NotificationModel> notificationModels,
                               onNotificationItemClick onNotificationItemClick) {
        this.context = notificationActivity;
        this.notificationModels = notificationModels;
        this.onNotificationItemClick = onNotificationItemClick;
    }

    @NonNull
    @Override
    public NotificationAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_notification, parent, false);
        return new NotificationAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationAdapter.MyViewHolder holder, int position) {
        NotificationModel notificationModel = notificationModels.get(position);
        holder.tvMessage.setText(notificationModel.getMessage());
        holder.tvTime.setText(notificationModel.getTime());
        holder.tvTitle.setText(notificationModel.getTitle());
        // An isRead value of "0", ignoring case, marks the row unread. Any other value leaves the
        // background as the layout inflated it.
        if (notificationModel.getIsRead().equalsIgnoreCase("0")){
            holder.rlTop.setBackgroundColor(context.getResources().getColor(R.color.light_grey));
        }
        holder.rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNotificationItemClick.onItemClick(notificationModel);
            }
        });
    }


    @Override
    public int getItemCount() {
        return notificationModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so one row's grey background cannot be carried over
        // to a row at a different position.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvMessage, tvTime, tvTitle;
        RelativeLayout rlTop;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tvMessage);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            rlTop = itemView.findViewById(R.id.rlTop);
        }
    }

    /**
     * Implemented by the screen that creates the adapter, so it decides what a tapped notification
     * does.
     */
    public interface onNotificationItemClick {
        void onItemClick(NotificationModel notificationModel);
    }
}
