/*
 * Wires RetailerDetailActivity's view fields to its layout and later clears them. The constructor
 * finds each of 21 views by resource id under a root view, checks its type and stores it in the
 * matching field of the activity. unbind sets the same 21 fields to null and detaches the
 * activity, after which a second unbind throws. The fields hold usable views only between those
 * two calls.
 */
package com.ralvitro.grsa;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class RetailerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private RetailerDetailActivity target;

  @UiThread
  public RetailerDetailActivity_ViewBinding(RetailerDetailActivity target) {
    // Searches the whole window from the decor view down, so the activity's content view must
    // already be set or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetailerDetailActivity_ViewBinding(RetailerDetailActivity target, View source) {
    // Stored before the lookups so that unbind clears the same activity these views were assigned
    // to.
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing
    // under source or the view is not of the given class; here ivBack must be an ImageButton,
    // while the list screen binds its own ivBack as an ImageView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rlHistory, "field 'rlHistory'", RecyclerView.class);
    // The layout id sliding_layout differs from the field name slidingLayout, so renaming either
    // side means changing this line.
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.cardDragView = Utils.findRequiredViewAsType(source, R.id.cardDragView, "field 'cardDragView'", CardView.class);
    target.tvDateTitle = Utils.findRequiredViewAsType(source, R.id.tvDateTitle, "field 'tvDateTitle'", TextView.class);
    target.tvPointHistory = Utils.findRequiredViewAsType(source, R.id.tvPointHistory, "field 'tvPointHistory'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.tvPointtitle = Utils.findRequiredViewAsType(source, R.id.tvPointtitle, "field 'tvPointtitle'", TextView.class);
    target.tvQtyTitle = Utils.findRequiredViewAsType(source, R.id.tvQtyTitle, "field 'tvQtyTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvRetailerName = Utils.findRequiredViewAsType(source, R.id.tvRetailerName, "field 'tvRetailerName'", TextView.class);
    target.tvTotalRedeem = Utils.findRequiredViewAsType(source, R.id.tvTotalRedeem, "field 'tvTotalRedeem'", TextView.class);
    target.tvTotalSale = Utils.findRequiredViewAsType(source, R.id.tvTotalSale, "field 'tvTotalSale'", TextView.class);
    target.tvTotalSalePts = Utils.findRequiredViewAsType(source, R.id.tvTotalSalePts, "field 'tvTotalSalePts'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, or the fields stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    RetailerDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the old view hierarchy be released; code in the activity
    // that reads these fields after this point gets null.
    target.ivBack = null;
    target.tvAppName = null;
    target.rlHistory = null;
    target.slidingLayout = null;
    target.cardDragView = null;
    target.tvDateTitle = null;
    target.tvPointHistory = null;
    target.tvPoint = null;
    target.tvPointtitle = null;
    target.tvQtyTitle = null;
    target.progressBar = null;
    target.llRoot = null;
    target.rlRoot = null;
    target.tvVersion = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvMobile = null;
    target.tvRetailerName = null;
    target.tvTotalRedeem = null;
    target.tvTotalSale = null;
    target.tvTotalSalePts = null;
  }
}
