/*
 * Looks up each widget of the mechanic KYC update screen in a view tree, stores it in the matching
 * field of the target activity, and clears those fields again on unbind. The one-argument
 * constructor uses the activity's window decor view as the tree and passes it to the two-argument
 * constructor, which does every lookup in a single pass. The binder keeps the activity in a field
 * between construction and unbind, so unbind can run only once per binder, and a second call
 * throws. The lookup list and the nulling list cover the same fields, so any widget added to one
 * must be added to the other or its reference outlives the binding.
 */
package com.ralvitro.grsa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UpdateMechanicKYCActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set by the constructor and nulled by unbind, and its
   * being non-null is what marks the binding as still live.
   */
  private UpdateMechanicKYCActivity target;

  /**
   * The decor view is the root of the window, so searching it covers the whole content view. The
   * layout must already be set on the activity, or the required lookups fail.
   */
  @UiThread
  public UpdateMechanicKYCActivity_ViewBinding(UpdateMechanicKYCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id, or a view that is not of the given class, stops binding
   * with an exception whose message uses the quoted field description.
   */
  @UiThread
  public UpdateMechanicKYCActivity_ViewBinding(UpdateMechanicKYCActivity target, View source) {
    this.target = target;

    // Lookups run in this order. If one fails, the fields before it are already assigned and the
    // fields after it keep their previous values.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.etMechanicName = Utils.findRequiredViewAsType(source, R.id.etMechanicName, "field 'etMechanicName'", EditText.class);
    target.etDob = Utils.findRequiredViewAsType(source, R.id.etDob, "field 'etDob'", EditText.class);
    target.ivCalender = Utils.findRequiredViewAsType(source, R.id.ivCalender, "field 'ivCalender'", ImageView.class);
    target.etMobile1 = Utils.findRequiredViewAsType(source, R.id.etMobile1, "field 'etMobile1'", EditText.class);
    target.etMobile2 = Utils.findRequiredViewAsType(source, R.id.etMobile2, "field 'etMobile2'", EditText.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.etShopName, "field 'etShopName'", EditText.class);
    target.etTypeOfVehicle = Utils.findRequiredViewAsType(source, R.id.etType_of_vehicle, "field 'etTypeOfVehicle'", EditText.class);
    // Several inputs come as an EditText and a Spinner for the same item, such as vehicle type,
    // district, state, ID proof, marital status, language and children. Both views of each pair
    // are bound independently here.
    target.spTypeOfVehicle = Utils.findRequiredViewAsType(source, R.id.spType_of_vehicle, "field 'spTypeOfVehicle'", Spinner.class);
    target.etAddres = Utils.findRequiredViewAsType(source, R.id.etAddres, "field 'etAddres'", EditText.class);
    target.spDistrict = Utils.findRequiredViewAsType(source, R.id.spDistrict, "field 'spDistrict'", Spinner.class);
    target.spState = Utils.findRequiredViewAsType(source, R.id.spState, "field 'spState'", Spinner.class);
    target.etPincode = Utils.findRequiredViewAsType(source, R.id.etPincode, "field 'etPincode'", EditText.class);
    target.etGeoLocation = Utils.findRequiredViewAsType(source, R.id.etGeoLocation, "field 'etGeoLocation'", EditText.class);
    target.ivGeoLocation = Utils.findRequiredViewAsType(source, R.id.ivGeoLocation, "field 'ivGeoLocation'", ImageView.class);
    target.ivPhotograph = Utils.findRequiredViewAsType(source, R.id.ivPhotograph, "field 'ivPhotograph'", ImageView.class);
    target.tvImageAlert = Utils.findRequiredViewAsType(source, R.id.tvImageAlert, "field 'tvImageAlert'", TextView.class);
    target.llPhotograph = Utils.findRequiredViewAsType(source, R.id.ll_photograph, "field 'llPhotograph'", LinearLayout.class);
    target.ivGarage = Utils.findRequiredViewAsType(source, R.id.ivGarage, "field 'ivGarage'", ImageView.class);
    target.tvGarageAlert = Utils.findRequiredViewAsType(source, R.id.tvGarageAlert, "field 'tvGarageAlert'", TextView.class);
    target.llGarage = Utils.findRequiredViewAsType(source, R.id.ll_garage, "field 'llGarage'", LinearLayout.class);
    target.etGovtIDProof = Utils.findRequiredViewAsType(source, R.id.etGovtIDProof, "field 'etGovtIDProof'", EditText.class);
    target.spGovtIDProof = Utils.findRequiredViewAsType(source, R.id.spGovtIDProof, "field 'spGovtIDProof'", Spinner.class);
    target.ivGovtPhoto = Utils.findRequiredViewAsType(source, R.id.ivGovtPhoto, "field 'ivGovtPhoto'", ImageView.class);
    target.tvGovtIDAlert2 = Utils.findRequiredViewAsType(source, R.id.tvGovtIDAlert2, "field 'tvGovtIDAlert2'", TextView.class);
    target.llGovtPhoto = Utils.findRequiredViewAsType(source, R.id.ll_govtPhoto, "field 'llGovtPhoto'", LinearLayout.class);
    target.etMartailStatus = Utils.findRequiredViewAsType(source, R.id.etMartailStatus, "field 'etMartailStatus'", EditText.class);
    target.spMartailStatus = Utils.findRequiredViewAsType(source, R.id.spMartailStatus, "field 'spMartailStatus'", Spinner.class);
    target.etLanguagePreference = Utils.findRequiredViewAsType(source, R.id.etLanguagePreference, "field 'etLanguagePreference'", EditText.class);
    target.spLanguagePreference = Utils.findRequiredViewAsType(source, R.id.spLanguagePreference, "field 'spLanguagePreference'", Spinner.class);
    target.spDistributor = Utils.findRequiredViewAsType(source, R.id.spDistributor, "field 'spDistributor'", EditText.class);
    target.etDistributorCode = Utils.findRequiredViewAsType(source, R.id.etDistributorCode, "field 'etDistributorCode'", EditText.class);
    target.tvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tvVerifyCode, "field 'tvVerifyCode'", TextView.class);
    target.tvChildren = Utils.findRequiredViewAsType(source, R.id.tvChildren, "field 'tvChildren'", TextView.class);
    target.tvRetailerList = Utils.findRequiredViewAsType(source, R.id.tvRetailerList, "field 'tvRetailerList'", TextView.class);
    // The RecyclerView is only located here; its adapter and layout manager are not set by this
    // binder.
    target.rvRetailerList = Utils.findRequiredViewAsType(source, R.id.rv_retailerList, "field 'rvRetailerList'", RecyclerView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", Button.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btnApprove, "field 'btnApprove'", Button.class);
    target.etChildren = Utils.findRequiredViewAsType(source, R.id.etChildren, "field 'etChildren'", EditText.class);
    target.spChildren = Utils.findRequiredViewAsType(source, R.id.spChildren, "field 'spChildren'", Spinner.class);
    target.etDistrict = Utils.findRequiredViewAsType(source, R.id.etDistrict, "field 'etDistrict'", EditText.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.etState, "field 'etState'", EditText.class);
    // Both auto-complete fields are checked against the AppCompat class, so the views at these ids
    // must be AppCompatAutoCompleteTextView instances or subclasses of it.
    target.tvSugDistrict = Utils.findRequiredViewAsType(source, R.id.tv_sug_district, "field 'tvSugDistrict'", AppCompatAutoCompleteTextView.class);
    target.tvAutoPincode = Utils.findRequiredViewAsType(source, R.id.tv_auto_pincode, "field 'tvAutoPincode'", AppCompatAutoCompleteTextView.class);
  }

  /**
   * Drops the widget references so the activity no longer holds its views after teardown. Because
   * of CallSuper, a subclass that overrides this must still call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then cleared before any view is nulled, so a repeated
    // call meets the guard below even if this call fails partway.
    UpdateMechanicKYCActivity target = this.target;
    // Calling unbind twice on the same binder throws here instead of doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so code that reads these fields after
    // unbind sees null and must allow for it.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvVersion = null;
    target.etMechanicName = null;
    target.etDob = null;
    target.ivCalender = null;
    target.etMobile1 = null;
    target.etMobile2 = null;
    target.etShopName = null;
    target.etTypeOfVehicle = null;
    target.spTypeOfVehicle = null;
    target.etAddres = null;
    target.spDistrict = null;
    target.spState = null;
    target.etPincode = null;
    target.etGeoLocation = null;
    target.ivGeoLocation = null;
    target.ivPhotograph = null;
    target.tvImageAlert = null;
    target.llPhotograph = null;
    target.ivGarage = null;
    target.tvGarageAlert = null;
    target.llGarage = null;
    target.etGovtIDProof = null;
    target.spGovtIDProof = null;
    target.ivGovtPhoto = null;
    target.tvGovtIDAlert2 = null;
    target.llGovtPhoto = null;
    target.etMartailStatus = null;
    target.spMartailStatus = null;
    target.etLanguagePreference = null;
    target.spLanguagePreference = null;
    target.spDistributor = null;
    target.etDistributorCode = null;
    target.tvVerifyCode = null;
    target.tvChildren = null;
    target.tvRetailerList = null;
    target.rvRetailerList = null;
    target.btnReject = null;
    target.btnApprove = null;
    target.etChildren = null;
    target.spChildren = null;
    target.etDistrict = null;
    target.etState = null;
    target.tvSugDistrict = null;
    target.tvAutoPincode = null;
  }
}
