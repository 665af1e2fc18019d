/*
 * Renders the gift catalogue as RecyclerView cards, each with a reward image, name, code and point
 * cost, and opens GiftDetailActivity with a shared-element image transition when a card is tapped.
 * The constructor takes a GiftCatalogueActivity because the click handler casts the stored Context
 * back to that type to build transition options and start the detail screen.
 */
package com.ralvitro.grsa.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.grsa.GiftCatalogueActivity;
import com.ralvitro.grsa.GiftDetailActivity;
import com.ralvitro.grsa.R;
import com.ralvitro.grsa.constants.ApplicationConstants;
import com.ralvitro.grsa.serverrequesthandler.models.ProductItemModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RedemptionAdapter extends RecyclerView.Adapter<RedemptionAdapter.MyViewHolder> {
    private List<ProductItemModel> productItemModels;
    private Context context;

    public RedemptionAdapter(GiftCatalogueActivity activity, List<ProductItemModel> productItemModels) {
        context = activity;
        this.productItemModels = productItemModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_redemption, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final ProductItemModel productItemModel = productItemModels.get(position);
        // The progress bar is hidden in both callbacks, so the loading indicator stops whether the
        // image arrives or the load fails.
        Picasso.get().load(ApplicationConstants.BASE_URL + "uploads/Reward/"+productItemModel.getImage()).into(holder.ivImage, new Callback() {
            @Override
            public void onSuccess() {
                holder.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                holder.progressBar.setVisibility(View.GONE);

            }
        });
        holder.tvProductName.setText(productItemModel.getSKUName());
        // Points are prefixed with "Pts ", so 250 points show as "Pts 250".
        holder.tvProductPrice.setText("Pts " +productItemModel.getPoints());
        holder.tvProductCode.setText(productItemModel.getProductCode());


        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The shared element is this row's image under the transition name "image"; the
                // detail screen must use the same name for the image to animate between screens.
                // The intent carries the image file name, the SKU name and, under "id", the
                // product code, and a fade is then requested as the pending transition.
                ActivityOptionsCompat options = ActivityOptionsCompat
                        .makeSceneTransitionAnimation((GiftCatalogueActivity)context, holder.ivImage, "image");
                ((GiftCatalogueActivity)context).startActivity(new Intent(context, GiftDetailActivity.class).putExtra("image", productItemModel.getImage()).putExtra("name", productItemModel.getSKUName()).putExtra("id",productItemModel.getProductCode()), options.toBundle());
                ((GiftCatalogueActivity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            }
        });
    }

    @Override
    public int getItemCount() {
        return productItemModels.size();
    }

    /**
     * Holds the card's views; the price text is the layout's tvProductPts view and taps go to
     * rlRoot.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlItem;
        ImageView ivImage;
        ProgressBar progressBar;
        TextView tvProductName;
        TextView tvProductCode;
        TextView tvProductPrice;
        public MyViewHolder(View itemView) {
            super(itemView);
            rlItem = itemView.findViewById(R.id.rlRoot);
            ivImage = itemView.findViewById(R.id.ivItem);
            progressBar = itemView.findViewById(R.id.progressbar);


            tvProductCode = itemView.findViewById(R.id.tvProductCode);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvProductPrice = itemView.findViewById(R.id.tvProductPts);

        }
    }
}
