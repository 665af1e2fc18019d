/*
 * Connects the many view fields of MechanicListActivity (toolbar, spinners, list, drawer, sliding
 * panel and summary counters) to views in its window by id, and releases them on unbind. All
 * lookups run once in the constructor against a single root view and either all succeed or the
 * first failure throws, leaving no binding object. Unbind nulls each field it assigned and clears
 * the stored activity, so a binding serves exactly one bind and one unbind, in that order.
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

public class MechanicListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses a null value to reject a repeated
   * call.
   */
  private MechanicListActivity target;

  @UiThread
  public MechanicListActivity_ViewBinding(MechanicListActivity target) {
    // Binds against the decor view, so this must run after the activity has set its content view;
    // otherwise each required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MechanicListActivity_ViewBinding(MechanicListActivity target, View source) {
    this.target = target;

    // Every typed lookup searches source for the id and casts to the stated class; a missing id or
    // wrong type raises IllegalStateException naming the field, which means the layout must
    // contain all of these ids with compatible view types.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field name and the id differ here: spDistributor is filled from R.id.spDealer, and a
    // failure message names the field, not the id.
    target.spDistributor = Utils.findRequiredViewAsType(source, R.id.spDealer, "field 'spDistributor'", Spinner.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    // Likewise llDistributor reads R.id.llDealer, so renaming that id in the layout breaks this
    // lookup even though the field name is unchanged.
    target.llDistributor = Utils.findRequiredViewAsType(source, R.id.llDealer, "field 'llDistributor'", LinearLayout.class);
    target.rlMechanicList = Utils.findRequiredViewAsType(source, R.id.rlMechanicList, "field 'rlMechanicList'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.spStateHead = Utils.findRequiredViewAsType(source, R.id.spStateHead, "field 'spStateHead'", Spinner.class);
    target.llStateHead = Utils.findRequiredViewAsType(source, R.id.llStateHead, "field 'llStateHead'", LinearLayout.class);
    target.ivLogout = Utils.findRequiredViewAsType(source, R.id.ivLogout, "field 'ivLogout'", ImageView.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvRetailerName = Utils.findRequiredViewAsType(source, R.id.tvRetailerName, "field 'tvRetailerName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.tvPointHistory = Utils.findRequiredViewAsType(source, R.id.tvPointHistory, "field 'tvPointHistory'", TextView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rlFilter, "field 'rlFilter'", RelativeLayout.class);
    target.tvFilterOption = Utils.findRequiredViewAsType(source, R.id.tvFilterOption, "field 'tvFilterOption'", TextView.class);
    target.llFilterOption = Utils.findRequiredViewAsType(source, R.id.llFilterOption, "field 'llFilterOption'", LinearLayout.class);
    // The id uses an underscore while the field is camel case; the description string carries the
    // field name so errors point at the Java member.
    target.googleProgress = Utils.findRequiredViewAsType(source, R.id.google_progress, "field 'googleProgress'", ProgressBar.class);
    target.cardDragView = Utils.findRequiredViewAsType(source, R.id.cardDragView, "field 'cardDragView'", CardView.class);
    // The cast requires the view with this id to be a SlidingUpPanelLayout from the sliding-panel
    // library, not a plain layout, or binding fails.
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.nvView = Utils.findRequiredViewAsType(source, R.id.nvView, "field 'nvView'", NavigationView.class);
    // The drawer and navigation views must be the AndroidX DrawerLayout and Material
    // NavigationView types, matching the imports, for the cast to succeed.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvTotalMechanic = Utils.findRequiredViewAsType(source, R.id.tvTotalMechanic, "field 'tvTotalMechanic'", TextView.class);
    target.tvTotalPoints = Utils.findRequiredViewAsType(source, R.id.tvTotalPoints, "field 'tvTotalPoints'", TextView.class);
    target.tvTotalKyc = Utils.findRequiredViewAsType(source, R.id.tvTotalKyc, "field 'tvTotalKyc'", TextView.class);
    target.spKycStatus = Utils.findRequiredViewAsType(source, R.id.spKycStatus, "field 'spKycStatus'", Spinner.class);
    target.spSort = Utils.findRequiredViewAsType(source, R.id.spSort, "field 'spSort'", Spinner.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvRedeemMechanic = Utils.findRequiredViewAsType(source, R.id.tvRedeemMechanic, "field 'tvRedeemMechanic'", TextView.class);
    target.tvTotalPointsUser = Utils.findRequiredViewAsType(source, R.id.tvTotalPointsUser, "field 'tvTotalPointsUser'", TextView.class);
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    // llDis is filled from R.id.llDist, another case where field and id names diverge.
    target.llDis = Utils.findRequiredViewAsType(source, R.id.llDist, "field 'llDis'", LinearLayout.class);
    target.llMechanic = Utils.findRequiredViewAsType(source, R.id.llMechanic, "field 'llMechanic'", LinearLayout.class);
    target.tvSearchMechanic = Utils.findRequiredViewAsType(source, R.id.tvSearchMechanic, "field 'tvSearchMechanic'", TextView.class);
    // pointView, viewDist and viewPending use the untyped lookup, so they only need to exist and
    // may be any View.
    target.pointView = Utils.findRequiredView(source, R.id.pointView, "field 'pointView'");
    target.llPoints = Utils.findRequiredViewAsType(source, R.id.llPoints, "field 'llPoints'", LinearLayout.class);
    target.tvTotalDistributor = Utils.findRequiredViewAsType(source, R.id.tvTotalDistributor, "field 'tvTotalDistributor'", TextView.class);
    target.llTotalDist = Utils.findRequiredViewAsType(source, R.id.llTotalDist, "field 'llTotalDist'", LinearLayout.class);
    target.viewDist = Utils.findRequiredView(source, R.id.viewDist, "field 'viewDist'");
    target.viewPending = Utils.findRequiredView(source, R.id.viewPending, "field 'viewPending'");
    target.llPending = Utils.findRequiredViewAsType(source, R.id.llPending, "field 'llPending'", LinearLayout.class);
    target.ivLink = Utils.findRequiredViewAsType(source, R.id.ivLink, "field 'ivLink'", ImageView.class);
    // The field and id share the same spelling, so the field name has to change together with the
    // id.
    target.tvNotofication = Utils.findRequiredViewAsType(source, R.id.tvNotofication, "field 'tvNotofication'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanicListActivity target = this.target;
    // Clearing this.target after the check means a second unbind throws IllegalStateException
    // instead of nulling fields of an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor set, releasing the view tree from the activity; the
    // activity must not read these fields after this point.
    target.ivBack = null;
    target.tvAppName = null;
    target.toolbar = null;
    target.spDistributor = null;
    target.tvSearch = null;
    target.llDistributor = null;
    target.rlMechanicList = null;
    target.tvNoData = null;
    target.spStateHead = null;
    target.llStateHead = null;
    target.ivLogout = null;
    target.ivProductImage = null;
    target.tvRetailerName = null;
    target.tvMobile = null;
    target.llRoot = null;
    target.fragmentContainer = null;
    target.tvPointHistory = null;
    target.rlFilter = null;
    target.tvFilterOption = null;
    target.llFilterOption = null;
    target.googleProgress = null;
    target.cardDragView = null;
    target.slidingLayout = null;
    target.nvView = null;
    target.drawerLayout = null;
    target.tvTotalMechanic = null;
    target.tvTotalPoints = null;
    target.tvTotalKyc = null;
    target.spKycStatus = null;
    target.spSort = null;
    target.tvVersion = null;
    target.tvRedeemMechanic = null;
    target.tvTotalPointsUser = null;
    target.ivNotification = null;
    target.llDis = null;
    target.llMechanic = null;
    target.tvSearchMechanic = null;
    target.pointView = null;
    target.llPoints = null;
    target.tvTotalDistributor = null;
    target.llTotalDist = null;
    target.viewDist = null;
    target.viewPending = null;
    target.llPending = null;
    target.ivLink = null;
    target.tvNotofication = null;
  }
}
