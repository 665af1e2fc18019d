/*
 * Connects RetailerListActivity's 30 view fields to its layout. The constructor finds each view by
 * id beneath a root view, checks it against the field's class and assigns it to the activity.
 * unbind later nulls all 30 fields and drops the activity reference. Because every lookup is
 * required, a layout without one of these ids, or with a view of another type, stops binding with
 * an exception. The fields hold usable views only between construction and unbind, and unbind may
 * be called just once.
 */
package com.ralvitro.grsa;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class RetailerListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; unbind nulls it, which turns any later unbind
   * into an error.
   */
  private RetailerListActivity target;

  @UiThread
  public RetailerListActivity_ViewBinding(RetailerListActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetailerListActivity_ViewBinding(RetailerListActivity target, View source) {
    // Kept so unbind can reach and clear the same activity these views were assigned to.
    this.target = target;

    // ivBack is bound as an ImageView here, so the view with id ivBack in this layout must be an
    // ImageView or a subclass of it, such as ImageButton.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    target.nvView = Utils.findRequiredViewAsType(source, R.id.nvView, "field 'nvView'", NavigationView.class);
    // Ids with underscores, such as drawer_layout, footer_layout, sliding_layout and
    // google_progress, map to camel-case fields of other names, so a rename must update both the
    // id and this line.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.ivLogout = Utils.findRequiredViewAsType(source, R.id.ivLogout, "field 'ivLogout'", ImageView.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    // footer_layout is cast to TextView, so that id must name a text view in this layout, not a
    // container; otherwise binding throws.
    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'footerLayout'", TextView.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rlHistory, "field 'rlHistory'", RecyclerView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvRetailerName = Utils.findRequiredViewAsType(source, R.id.tvRetailerName, "field 'tvRetailerName'", TextView.class);
    target.tvPointHistory = Utils.findRequiredViewAsType(source, R.id.tvPointHistory, "field 'tvPointHistory'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llStateHead = Utils.findRequiredViewAsType(source, R.id.llStateHead, "field 'llStateHead'", LinearLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
    target.llFilterOption = Utils.findRequiredViewAsType(source, R.id.llFilterOption, "field 'llFilterOption'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.tvFilterOption = Utils.findRequiredViewAsType(source, R.id.tvFilterOption, "field 'tvFilterOption'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.llDealer = Utils.findRequiredViewAsType(source, R.id.llDealer, "field 'llDealer'", LinearLayout.class);
    // All three spinners must be Spinner instances; a view of another class under spStateHead,
    // spDealer or spSort makes this lookup throw.
    target.spStateHead = Utils.findRequiredViewAsType(source, R.id.spStateHead, "field 'spStateHead'", Spinner.class);
    target.spDealer = Utils.findRequiredViewAsType(source, R.id.spDealer, "field 'spDealer'", Spinner.class);
    target.spSort = Utils.findRequiredViewAsType(source, R.id.spSort, "field 'spSort'", Spinner.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rlFilter, "field 'rlFilter'", RelativeLayout.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.googleProgress = Utils.findRequiredViewAsType(source, R.id.google_progress, "field 'googleProgress'", ProgressBar.class);
    target.cardDragView = Utils.findRequiredViewAsType(source, R.id.cardDragView, "field 'cardDragView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetailerListActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException, since the target was nulled on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the old views be released; code reading these fields afterwards
    // sees null.
    target.ivBack = null;
    target.tvAppName = null;
    target.nvView = null;
    target.drawerLayout = null;
    target.ivLogout = null;
    target.slidingLayout = null;
    target.footerLayout = null;
    target.rlHistory = null;
    target.tvMobile = null;
    target.tvRetailerName = null;
    target.tvPointHistory = null;
    target.tvVersion = null;
    target.tvNoData = null;
    target.llStateHead = null;
    target.tvFilter = null;
    target.llSort = null;
    target.llFilterOption = null;
    target.llRoot = null;
    target.tvFilterOption = null;
    target.fragmentContainer = null;
    target.tvSearch = null;
    target.llDealer = null;
    target.spStateHead = null;
    target.spDealer = null;
    target.spSort = null;
    target.toolbar = null;
    target.rlFilter = null;
    target.ivProductImage = null;
    target.googleProgress = null;
    // cardDragView is cleared last, matching its place at the end of the lookups; a view added to
    // the constructor also needs a line here.
    target.cardDragView = null;
  }
}
