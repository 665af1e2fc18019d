/*
 * Binds the sixteen view fields of AddRetailerActivity to views looked up by id under a root view,
 * and sets them back to null on unbind. Each lookup must succeed, so the layout has to contain
 * every id with the matching widget type.
 */
package com.ralvitro.grsa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddRetailerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound; null after unbind.
   */
  private AddRetailerActivity target;

  @UiThread
  public AddRetailerActivity_ViewBinding(AddRetailerActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRetailerActivity_ViewBinding(AddRetailerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used only in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etRetailerName = Utils.findRequiredViewAsType(source, R.id.etRetailerName, "field 'etRetailerName'", EditText.class);
    target.etRetailerMobile = Utils.findRequiredViewAsType(source, R.id.etRetailerMobile, "field 'etRetailerMobile'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etDateOfBirth = Utils.findRequiredViewAsType(source, R.id.etDateOfBirth, "field 'etDateOfBirth'", EditText.class);
    target.etAddres = Utils.findRequiredViewAsType(source, R.id.etAddres, "field 'etAddres'", EditText.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.etState, "field 'etState'", EditText.class);
    target.etPincode = Utils.findRequiredViewAsType(source, R.id.etPincode, "field 'etPincode'", EditText.class);
    target.ivPhotograph = Utils.findRequiredViewAsType(source, R.id.ivPhotograph, "field 'ivPhotograph'", ImageView.class);
    target.tvImageAlert = Utils.findRequiredViewAsType(source, R.id.tvImageAlert, "field 'tvImageAlert'", TextView.class);
    // The layout ids ll_photograph and ll_aadhar feed the camel-case fields llPhotograph and
    // llAadhar.
    target.llPhotograph = Utils.findRequiredViewAsType(source, R.id.ll_photograph, "field 'llPhotograph'", LinearLayout.class);
    target.ivAddhar = Utils.findRequiredViewAsType(source, R.id.ivAddhar, "field 'ivAddhar'", ImageView.class);
    target.tvAddharAlert = Utils.findRequiredViewAsType(source, R.id.tvAddharAlert, "field 'tvAddharAlert'", TextView.class);
    target.llAadhar = Utils.findRequiredViewAsType(source, R.id.ll_aadhar, "field 'llAadhar'", LinearLayout.class);
    target.btnAddRetailer = Utils.findRequiredViewAsType(source, R.id.btnAddRetailer, "field 'btnAddRetailer'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRetailerActivity target = this.target;
    // unbind works once only; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding drops its own reference to the
    // activity.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etRetailerName = null;
    target.etRetailerMobile = null;
    target.etEmail = null;
    target.etDateOfBirth = null;
    target.etAddres = null;
    target.etState = null;
    target.etPincode = null;
    target.ivPhotograph = null;
    target.tvImageAlert = null;
    target.llPhotograph = null;
    target.ivAddhar = null;
    target.tvAddharAlert = null;
    target.llAadhar = null;
    target.btnAddRetailer = null;
  }
}
