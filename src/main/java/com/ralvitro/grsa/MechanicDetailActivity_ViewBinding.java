/*
 * Looks up each view field that MechanicDetailActivity declares by its id and assigns the found
 * view to that field, then clears those fields again on unbind. The constructor does every lookup
 * at once against one root view, so the layout must already be in place when the binding is
 * created. Unbinding nulls the same fields and drops the activity reference, so each instance can
 * be unbound only once.
 */
package com.ralvitro.grsa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MechanicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from binding until unbind; a null value marks the binding as spent, which
   * is how unbind detects a second call.
   */
  private MechanicDetailActivity target;

  @UiThread
  public MechanicDetailActivity_ViewBinding(MechanicDetailActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window; the
    // content view must already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MechanicDetailActivity_ViewBinding(MechanicDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; if the id is
    // absent or the view has another type, ButterKnife throws IllegalStateException quoting the
    // field description, so the layout and these declared types must stay in step.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.tvKYCStatus = Utils.findRequiredViewAsType(source, R.id.tvKYCStatus, "field 'tvKYCStatus'", TextView.class);
    target.llKYC = Utils.findRequiredViewAsType(source, R.id.llKYC, "field 'llKYC'", LinearLayout.class);
    // The divider fields use the untyped lookup, so any View with this id satisfies them.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tvDobTitle = Utils.findRequiredViewAsType(source, R.id.tvDobTitle, "field 'tvDobTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tvLocationTitle, "field 'tvLocationTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvGarageTitle = Utils.findRequiredViewAsType(source, R.id.tvGarageTitle, "field 'tvGarageTitle'", TextView.class);
    target.tvGarage = Utils.findRequiredViewAsType(source, R.id.tvGarage, "field 'tvGarage'", TextView.class);
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // btnUpdateKyc is only assigned here; no click listener is attached in this binding.
    target.btnUpdateKyc = Utils.findRequiredViewAsType(source, R.id.btnUpdateKyc, "field 'btnUpdateKyc'", Button.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvPreviousKYCStatus = Utils.findRequiredViewAsType(source, R.id.tvPreviousKYCStatus, "field 'tvPreviousKYCStatus'", TextView.class);
    target.llPreviousKYC = Utils.findRequiredViewAsType(source, R.id.llPreviousKYC, "field 'llPreviousKYC'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvRejectionReason = Utils.findRequiredViewAsType(source, R.id.tvRejectionReason, "field 'tvRejectionReason'", TextView.class);
    target.llRejectionReason = Utils.findRequiredViewAsType(source, R.id.llRejectionReason, "field 'llRejectionReason'", LinearLayout.class);
    target.line8 = Utils.findRequiredView(source, R.id.line8, "field 'line8'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanicDetailActivity target = this.target;
    // Reading the field into a local and clearing it before the views are nulled makes any second
    // unbind hit this check and throw rather than repeat silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the activity's references to the view tree; code in the activity that
    // touches these fields after unbind sees null.
    target.ivBack = null;
    target.tvAppName = null;
    target.ivProfile = null;
    target.tvName = null;
    target.tvEmail = null;
    target.tvMobile = null;
    target.tvPoint = null;
    target.tvKYCStatus = null;
    target.llKYC = null;
    target.line1 = null;
    target.tvDobTitle = null;
    target.tvDate = null;
    target.line2 = null;
    target.tvLocationTitle = null;
    target.tvLocation = null;
    target.tvGarageTitle = null;
    target.tvGarage = null;
    target.line5 = null;
    target.cardView = null;
    target.btnUpdateKyc = null;
    target.tvVersion = null;
    target.tvPreviousKYCStatus = null;
    target.llPreviousKYC = null;
    target.line = null;
    target.tvRejectionReason = null;
    target.llRejectionReason = null;
    target.line8 = null;
  }
}
