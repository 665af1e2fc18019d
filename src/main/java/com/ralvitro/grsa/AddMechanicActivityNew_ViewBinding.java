/*
 * Looks up every view that AddMechanicActivityNew's form needs, stores each one in a field of that
 * activity, and clears them all on unbind. Going by their ids, the fields cover personal and shop
 * inputs, state and district spinners, three photo slots, three retailer blocks, character-count
 * labels and three auto-complete inputs. Both constructors search an already inflated hierarchy,
 * so the activity's layout must be set first. unbind can succeed only once per binding instance.
 */
package com.ralvitro.grsa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddMechanicActivityNew_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; the guard in unbind tests for that null.
   */
  private AddMechanicActivityNew target;

  @UiThread
  public AddMechanicActivityNew_ViewBinding(AddMechanicActivityNew target) {
    // Uses the window's decor view as the search root; without a layout, the first lookup throws
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMechanicActivityNew_ViewBinding(AddMechanicActivityNew target, View source) {
    // Stored before any lookup, so unbind still has a target even if a later lookup throws partway
    // through.
    this.target = target;

    // Each lookup is independent and throws if the id is missing or the view cannot be cast to the
    // given class. The first failure stops the constructor, leaving the later fields unassigned.
    // The quoted text names the field only in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.etDob = Utils.findRequiredViewAsType(source, R.id.etDob, "field 'etDob'", EditText.class);
    target.etMobile1 = Utils.findRequiredViewAsType(source, R.id.etMobile1, "field 'etMobile1'", EditText.class);
    target.etMobile2 = Utils.findRequiredViewAsType(source, R.id.etMobile2, "field 'etMobile2'", EditText.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.etShopName, "field 'etShopName'", EditText.class);
    // The layout id spType_of_vehicle differs in spelling from the field spTypeOfVehicle; the
    // lookup goes by R.id, so renaming the layout id means editing this line.
    target.spTypeOfVehicle = Utils.findRequiredViewAsType(source, R.id.spType_of_vehicle, "field 'spTypeOfVehicle'", Spinner.class);
    target.etAddres = Utils.findRequiredViewAsType(source, R.id.etAddres, "field 'etAddres'", EditText.class);
    target.spState = Utils.findRequiredViewAsType(source, R.id.spState, "field 'spState'", Spinner.class);
    target.etPincode = Utils.findRequiredViewAsType(source, R.id.etPincode, "field 'etPincode'", EditText.class);
    target.ivPhotograph = Utils.findRequiredViewAsType(source, R.id.ivPhotograph, "field 'ivPhotograph'", ImageView.class);
    target.tvImageAlert = Utils.findRequiredViewAsType(source, R.id.tvImageAlert, "field 'tvImageAlert'", TextView.class);
    // Underscored ids such as ll_photograph, ll_garage and ll_govtPhoto map to camel-case fields;
    // the same care applies when renaming them.
    target.llPhotograph = Utils.findRequiredViewAsType(source, R.id.ll_photograph, "field 'llPhotograph'", LinearLayout.class);
    target.ivGarage = Utils.findRequiredViewAsType(source, R.id.ivGarage, "field 'ivGarage'", ImageView.class);
    target.tvGarageAlert = Utils.findRequiredViewAsType(source, R.id.tvGarageAlert, "field 'tvGarageAlert'", TextView.class);
    target.llGarage = Utils.findRequiredViewAsType(source, R.id.ll_garage, "field 'llGarage'", LinearLayout.class);
    // The ID-proof group has a spinner, an image and a container, but no alert label here; its
    // alert text view, tvGovtIDAlert2, is bound further down.
    target.spGovtIDProof = Utils.findRequiredViewAsType(source, R.id.spGovtIDProof, "field 'spGovtIDProof'", Spinner.class);
    target.ivGovtPhoto = Utils.findRequiredViewAsType(source, R.id.ivGovtPhoto, "field 'ivGovtPhoto'", ImageView.class);
    target.llGovtPhoto = Utils.findRequiredViewAsType(source, R.id.ll_govtPhoto, "field 'llGovtPhoto'", LinearLayout.class);
    target.spMartailStatus = Utils.findRequiredViewAsType(source, R.id.spMartailStatus, "field 'spMartailStatus'", Spinner.class);
    target.spLanguagePreference = Utils.findRequiredViewAsType(source, R.id.spLanguagePreference, "field 'spLanguagePreference'", Spinner.class);
    target.spDistributor = Utils.findRequiredViewAsType(source, R.id.spDistributor, "field 'spDistributor'", Spinner.class);
    target.etDistributorCode = Utils.findRequiredViewAsType(source, R.id.etDistributorCode, "field 'etDistributorCode'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.etMechanicName = Utils.findRequiredViewAsType(source, R.id.etMechanicName, "field 'etMechanicName'", EditText.class);
    target.spDistrict = Utils.findRequiredViewAsType(source, R.id.spDistrict, "field 'spDistrict'", Spinner.class);
    target.ivCalender = Utils.findRequiredViewAsType(source, R.id.ivCalender, "field 'ivCalender'", ImageView.class);
    // Retailers 1 to 3 each get a header label, name, address and phone inputs, and a LinearLayout
    // container. The phone id for retailer 1 is etRetailer1Phone, while retailers 2 and 3 use
    // etRetailerPhone2 and etRetailerPhone3, so the naming patterns differ.
    target.tvRetailer1 = Utils.findRequiredViewAsType(source, R.id.tvRetailer1, "field 'tvRetailer1'", TextView.class);
    target.etRetailerName1 = Utils.findRequiredViewAsType(source, R.id.etRetailerName1, "field 'etRetailerName1'", EditText.class);
    target.etRetailerAddress1 = Utils.findRequiredViewAsType(source, R.id.etRetailerAddress1, "field 'etRetailerAddress1'", EditText.class);
    target.etRetailer1Phone = Utils.findRequiredViewAsType(source, R.id.etRetailer1Phone, "field 'etRetailer1Phone'", EditText.class);
    target.llRetailer1 = Utils.findRequiredViewAsType(source, R.id.llRetailer1, "field 'llRetailer1'", LinearLayout.class);
    target.tvRetailer2 = Utils.findRequiredViewAsType(source, R.id.tvRetailer2, "field 'tvRetailer2'", TextView.class);
    target.etRetailerName2 = Utils.findRequiredViewAsType(source, R.id.etRetailerName2, "field 'etRetailerName2'", EditText.class);
    target.etRetailerAddress2 = Utils.findRequiredViewAsType(source, R.id.etRetailerAddress2, "field 'etRetailerAddress2'", EditText.class);
    target.etRetailerPhone2 = Utils.findRequiredViewAsType(source, R.id.etRetailerPhone2, "field 'etRetailerPhone2'", EditText.class);
    target.llRetailer2 = Utils.findRequiredViewAsType(source, R.id.llRetailer2, "field 'llRetailer2'", LinearLayout.class);
    target.tvRetailer3 = Utils.findRequiredViewAsType(source, R.id.tvRetailer3, "field 'tvRetailer3'", TextView.class);
    target.etRetailerName3 = Utils.findRequiredViewAsType(source, R.id.etRetailerName3, "field 'etRetailerName3'", EditText.class);
    target.etRetailerAddress3 = Utils.findRequiredViewAsType(source, R.id.etRetailerAddress3, "field 'etRetailerAddress3'", EditText.class);
    target.etRetailerPhone3 = Utils.findRequiredViewAsType(source, R.id.etRetailerPhone3, "field 'etRetailerPhone3'", EditText.class);
    target.llRetailer3 = Utils.findRequiredViewAsType(source, R.id.llRetailer3, "field 'llRetailer3'", LinearLayout.class);
    target.tvGovtIDAlert2 = Utils.findRequiredViewAsType(source, R.id.tvGovtIDAlert2, "field 'tvGovtIDAlert2'", TextView.class);
    // Each retailer has an add label and a plus/minus icon pair, bound by index 1 to 3.
    target.tvAddRetailer1 = Utils.findRequiredViewAsType(source, R.id.tvAddRetailer1, "field 'tvAddRetailer1'", TextView.class);
    target.tvAddRetailer2 = Utils.findRequiredViewAsType(source, R.id.tvAddRetailer2, "field 'tvAddRetailer2'", TextView.class);
    target.tvAddRetailer3 = Utils.findRequiredViewAsType(source, R.id.tvAddRetailer3, "field 'tvAddRetailer3'", TextView.class);
    target.ivRetailerPlus1 = Utils.findRequiredViewAsType(source, R.id.ivRetailerPlus1, "field 'ivRetailerPlus1'", ImageView.class);
    target.ivRetailerMinus1 = Utils.findRequiredViewAsType(source, R.id.ivRetailerMinus1, "field 'ivRetailerMinus1'", ImageView.class);
    target.ivRetailerPlus2 = Utils.findRequiredViewAsType(source, R.id.ivRetailerPlus2, "field 'ivRetailerPlus2'", ImageView.class);
    target.ivRetailerMinus2 = Utils.findRequiredViewAsType(source, R.id.ivRetailerMinus2, "field 'ivRetailerMinus2'", ImageView.class);
    target.ivRetailerPlus3 = Utils.findRequiredViewAsType(source, R.id.ivRetailerPlus3, "field 'ivRetailerPlus3'", ImageView.class);
    target.ivRetailerMinus3 = Utils.findRequiredViewAsType(source, R.id.ivRetailerMinus3, "field 'ivRetailerMinus3'", ImageView.class);
    target.ivGeoLocation = Utils.findRequiredViewAsType(source, R.id.ivGeoLocation, "field 'ivGeoLocation'", ImageView.class);
    target.tvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tvVerifyCode, "field 'tvVerifyCode'", TextView.class);
    target.spChildren = Utils.findRequiredViewAsType(source, R.id.spChildren, "field 'spChildren'", Spinner.class);
    // Count labels pair by name with the inputs above. Retailer 1's name counter keeps the
    // spelling tvRetailer1NmaeCount in both the id and the field, unlike tvRetailer2NameCount and
    // tvRetailer3NameCount.
    target.tvNameCount = Utils.findRequiredViewAsType(source, R.id.tvNameCount, "field 'tvNameCount'", TextView.class);
    target.tvMobile1Count = Utils.findRequiredViewAsType(source, R.id.tvMobile1Count, "field 'tvMobile1Count'", TextView.class);
    target.tvMobile2Count = Utils.findRequiredViewAsType(source, R.id.tvMobile2Count, "field 'tvMobile2Count'", TextView.class);
    target.tvShopNameCount = Utils.findRequiredViewAsType(source, R.id.tvShopNameCount, "field 'tvShopNameCount'", TextView.class);
    target.tvAddressCount = Utils.findRequiredViewAsType(source, R.id.tvAddressCount, "field 'tvAddressCount'", TextView.class);
    target.tvPincodeCount = Utils.findRequiredViewAsType(source, R.id.tvPincodeCount, "field 'tvPincodeCount'", TextView.class);
    target.tvRetailer1NmaeCount = Utils.findRequiredViewAsType(source, R.id.tvRetailer1NmaeCount, "field 'tvRetailer1NmaeCount'", TextView.class);
    target.tvRetailer1AddressCount = Utils.findRequiredViewAsType(source, R.id.tvRetailer1AddressCount, "field 'tvRetailer1AddressCount'", TextView.class);
    target.tvRetailer1PhoneCount = Utils.findRequiredViewAsType(source, R.id.tvRetailer1PhoneCount, "field 'tvRetailer1PhoneCount'", TextView.class);
    target.tvRetailer2NameCount = Utils.findRequiredViewAsType(source, R.id.tvRetailer2NameCount, "field 'tvRetailer2NameCount'", TextView.class);
    target.tvRetailer2AddressCount = Utils.findRequiredViewAsType(source, R.id.tvRetailer2AddressCount, "field 'tvRetailer2AddressCount'", TextView.class);
    target.tvRetailer2PhoneCount = Utils.findRequiredViewAsType(source, R.id.tvRetailer2PhoneCount, "field 'tvRetailer2PhoneCount'", TextView.class);
    target.tvRetailer3NameCount = Utils.findRequiredViewAsType(source, R.id.tvRetailer3NameCount, "field 'tvRetailer3NameCount'", TextView.class);
    target.tvRetailer3AddressCount = Utils.findRequiredViewAsType(source, R.id.tvRetailer3AddressCount, "field 'tvRetailer3AddressCount'", TextView.class);
    target.tvRetailer3PhoneCount = Utils.findRequiredViewAsType(source, R.id.tvRetailer3PhoneCount, "field 'tvRetailer3PhoneCount'", TextView.class);
    // Only retailers 2 and 3 have a RelativeLayout wrapper bound; no rlRetailer1 is looked up.
    target.rlRetailer2 = Utils.findRequiredViewAsType(source, R.id.rlRetailer2, "field 'rlRetailer2'", RelativeLayout.class);
    target.rlRetailer3 = Utils.findRequiredViewAsType(source, R.id.rlRetailer3, "field 'rlRetailer3'", RelativeLayout.class);
    // Although its name starts with et, this view is looked up as TextView. Any TextView subclass
    // in the layout passes the cast, and the field must accept a TextView.
    target.etGeoLocation = Utils.findRequiredViewAsType(source, R.id.etGeoLocation, "field 'etGeoLocation'", TextView.class);
    // These three inputs must be AppCompatAutoCompleteTextView or a subclass in the layout,
    // otherwise the cast in the lookup throws.
    target.tvSugDistributorCode = Utils.findRequiredViewAsType(source, R.id.tv_sug_distributorCode, "field 'tvSugDistributorCode'", AppCompatAutoCompleteTextView.class);
    target.tvSugDistrict = Utils.findRequiredViewAsType(source, R.id.tv_sug_district, "field 'tvSugDistrict'", AppCompatAutoCompleteTextView.class);
    target.tvChildren = Utils.findRequiredViewAsType(source, R.id.tvChildren, "field 'tvChildren'", TextView.class);
    target.tvAutoPincode = Utils.findRequiredViewAsType(source, R.id.tv_auto_pincode, "field 'tvAutoPincode'", AppCompatAutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so the field can be cleared before the views are released.
    AddMechanicActivityNew target = this.target;
    // A second unbind on the same binding reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the guard above.
    this.target = null;

    // Nulling drops the activity's references to its views. Every field assigned in the
    // constructor has a matching line here, so a new binding needs an entry in both places.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvVersion = null;
    target.etDob = null;
    target.etMobile1 = null;
    target.etMobile2 = null;
    target.etShopName = null;
    target.spTypeOfVehicle = null;
    target.etAddres = null;
    target.spState = null;
    target.etPincode = null;
    target.ivPhotograph = null;
    target.tvImageAlert = null;
    target.llPhotograph = null;
    target.ivGarage = null;
    target.tvGarageAlert = null;
    target.llGarage = null;
    target.spGovtIDProof = null;
    target.ivGovtPhoto = null;
    target.llGovtPhoto = null;
    target.spMartailStatus = null;
    target.spLanguagePreference = null;
    target.spDistributor = null;
    target.etDistributorCode = null;
    target.btnSubmit = null;
    target.etMechanicName = null;
    target.spDistrict = null;
    target.ivCalender = null;
    target.tvRetailer1 = null;
    target.etRetailerName1 = null;
    target.etRetailerAddress1 = null;
    target.etRetailer1Phone = null;
    target.llRetailer1 = null;
    target.tvRetailer2 = null;
    target.etRetailerName2 = null;
    target.etRetailerAddress2 = null;
    target.etRetailerPhone2 = null;
    target.llRetailer2 = null;
    target.tvRetailer3 = null;
    target.etRetailerName3 = null;
    target.etRetailerAddress3 = null;
    target.etRetailerPhone3 = null;
    target.llRetailer3 = null;
    target.tvGovtIDAlert2 = null;
    target.tvAddRetailer1 = null;
    target.tvAddRetailer2 = null;
    target.tvAddRetailer3 = null;
    target.ivRetailerPlus1 = null;
    target.ivRetailerMinus1 = null;
    target.ivRetailerPlus2 = null;
    target.ivRetailerMinus2 = null;
    target.ivRetailerPlus3 = null;
    target.ivRetailerMinus3 = null;
    target.ivGeoLocation = null;
    target.tvVerifyCode = null;
    target.spChildren = null;
    target.tvNameCount = null;
    target.tvMobile1Count = null;
    target.tvMobile2Count = null;
    target.tvShopNameCount = null;
    target.tvAddressCount = null;
    target.tvPincodeCount = null;
    target.tvRetailer1NmaeCount = null;
    target.tvRetailer1AddressCount = null;
    target.tvRetailer1PhoneCount = null;
    target.tvRetailer2NameCount = null;
    target.tvRetailer2AddressCount = null;
    target.tvRetailer2PhoneCount = null;
    target.tvRetailer3NameCount = null;
    target.tvRetailer3AddressCount = null;
    target.tvRetailer3PhoneCount = null;
    target.rlRetailer2 = null;
    target.rlRetailer3 = null;
    target.etGeoLocation = null;
    target.tvSugDistributorCode = null;
    target.tvSugDistrict = null;
    target.tvChildren = null;
    // Ends the clearing; the bound fields and these null assignments must list the same set of
    // views.
    target.tvAutoPincode = null;
  }
}
