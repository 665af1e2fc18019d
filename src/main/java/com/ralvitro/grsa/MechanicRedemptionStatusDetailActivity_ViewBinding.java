/*
 * Connects the detail activity's view fields to the views of a layout by id. The one-argument
 * constructor searches the activity's decor view. The two-argument one runs the lookups against
 * any given root and keeps the target so unbind() can later null each field it set. Each lookup
 * goes through Utils.findRequiredViewAsType, which throws if the id is absent or the view has
 * another class, so the layout and these ids must stay in step. unbind() may run once; a second
 * call throws.
 */
package com.ralvitro.grsa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views of MechanicRedemptionStatusDetailActivity to its fields by id, and clears those
 * fields again in unbind().
 */
public class MechanicRedemptionStatusDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() and null afterwards, which is how a repeated call is detected.
   */
  private MechanicRedemptionStatusDetailActivity target;

  @UiThread
  public MechanicRedemptionStatusDetailActivity_ViewBinding(MechanicRedemptionStatusDetailActivity target) {
    // The decor view is the window's root, so it contains the content view; the activity's layout
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MechanicRedemptionStatusDetailActivity_ViewBinding(MechanicRedemptionStatusDetailActivity target,
      View source) {
    this.target = target;

    // Every field here is required: a missing id or a view of the wrong class throws, and the
    // quoted text, such as field 'llStatus', names the field in the error message.
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    // Only the fields are assigned; no click listener is attached to these buttons here.
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btnApprove, "field 'btnApprove'", Button.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", Button.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
    target.tvApprovalUserName = Utils.findRequiredViewAsType(source, R.id.tvApprovalUserName, "field 'tvApprovalUserName'", TextView.class);
    target.tvApproveUserMobile = Utils.findRequiredViewAsType(source, R.id.tvApproveUserMobile, "field 'tvApproveUserMobile'", TextView.class);
    target.tvApproveZHUserMobile = Utils.findRequiredViewAsType(source, R.id.tvApproveZHUserMobile, "field 'tvApproveZHUserMobile'", TextView.class);
    target.tvApprove2UserMobile = Utils.findRequiredViewAsType(source, R.id.tvApprove2UserMobile, "field 'tvApprove2UserMobile'", TextView.class);
    target.tvApprovalZHUserName = Utils.findRequiredViewAsType(source, R.id.tvApprovalZHUserName, "field 'tvApprovalZHUserName'", TextView.class);
    target.tvApproval2UserName = Utils.findRequiredViewAsType(source, R.id.tvApproval2UserName, "field 'tvApproval2UserName'", TextView.class);
    // Declared as CircleImageView, so the view with this id must be of that class, not a plain
    // ImageView.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", CircleImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvProductCodeTitle, "field 'tvProductCodeTitle'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tvProductCode, "field 'tvProductCode'", TextView.class);
    target.tvProductPts = Utils.findRequiredViewAsType(source, R.id.tvProductPts, "field 'tvProductPts'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tvUserMobile, "field 'tvUserMobile'", TextView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    // The androidx Toolbar class is expected at this id, not the platform one.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvUserCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvUserCodeTitle, "field 'tvUserCodeTitle'", TextView.class);
    target.tvUserCode = Utils.findRequiredViewAsType(source, R.id.tvUserCode, "field 'tvUserCode'", TextView.class);
    target.tvPartner2CodeTitle = Utils.findRequiredViewAsType(source, R.id.tvPartner2CodeTitle, "field 'tvPartner2CodeTitle'", TextView.class);
    target.tvApproveZHPartnerCode = Utils.findRequiredViewAsType(source, R.id.tvApproveZHPartnerCode, "field 'tvApproveZHPartnerCode'", TextView.class);
    target.tvPartnerCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvPartnerCodeTitle, "field 'tvPartnerCodeTitle'", TextView.class);
    target.tvPartnerCode = Utils.findRequiredViewAsType(source, R.id.tvPartnerCode, "field 'tvPartnerCode'", TextView.class);
    target.tvPartnerZHCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvPartnerZHCodeTitle, "field 'tvPartnerZHCodeTitle'", TextView.class);
    target.tvApprove2PartnerCode = Utils.findRequiredViewAsType(source, R.id.tvApprove2PartnerCode, "field 'tvApprove2PartnerCode'", TextView.class);
    target.tvHOPartnerCode = Utils.findRequiredViewAsType(source, R.id.tvHOPartnerCode, "field 'tvHOPartnerCode'", TextView.class);
    target.tvHOCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvHOCodeTitle, "field 'tvHOCodeTitle'", TextView.class);
    target.ivApprovalZHCheck = Utils.findRequiredViewAsType(source, R.id.ivApprovalZHCheck, "field 'ivApprovalZHCheck'", ImageView.class);
    target.ivApproval2Check = Utils.findRequiredViewAsType(source, R.id.ivApproval2Check, "field 'ivApproval2Check'", ImageView.class);
    target.ivApproval1Check = Utils.findRequiredViewAsType(source, R.id.ivApproval1Check, "field 'ivApproval1Check'", ImageView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.ivLine, "field 'ivLine'", ImageView.class);
    target.llZH = Utils.findRequiredViewAsType(source, R.id.llZH, "field 'llZH'", LinearLayout.class);
    target.tvHOUserName = Utils.findRequiredViewAsType(source, R.id.tvHOUserName, "field 'tvHOUserName'", TextView.class);
    target.tvHOUserMobile = Utils.findRequiredViewAsType(source, R.id.tvHOUserMobile, "field 'tvHOUserMobile'", TextView.class);
    target.llHO = Utils.findRequiredViewAsType(source, R.id.llHO, "field 'llHO'", LinearLayout.class);
    target.ivHOCheck = Utils.findRequiredViewAsType(source, R.id.ivHOCheck, "field 'ivHOCheck'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    // The field name differs from the id: rl_retailerInfo in the layout is bound to
    // rlRetailerInfo.
    target.rlRetailerInfo = Utils.findRequiredViewAsType(source, R.id.rl_retailerInfo, "field 'rlRetailerInfo'", RelativeLayout.class);
    target.tvModeOfTransfer = Utils.findRequiredViewAsType(source, R.id.tvModeOfTransfer, "field 'tvModeOfTransfer'", TextView.class);
    target.tvEnoughBal = Utils.findRequiredViewAsType(source, R.id.tvEnoughBal, "field 'tvEnoughBal'", TextView.class);
    // Bound as a RadioGroup, so the view with this id must be one.
    target.rgTransferMode = Utils.findRequiredViewAsType(source, R.id.rgTransferMode, "field 'rgTransferMode'", RadioGroup.class);
    target.cardMode = Utils.findRequiredViewAsType(source, R.id.cardMode, "field 'cardMode'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanicRedemptionStatusDetailActivity target = this.target;
    // A second call finds target already null from the first and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means this binding object no longer holds the activity.
    this.target = null;

    // Nulls the same fields the constructor set; a field added to the constructor needs its line
    // here as well, or it keeps its view after unbind.
    target.llStatus = null;
    target.etRemarks = null;
    target.btnApprove = null;
    target.btnReject = null;
    target.llRemark = null;
    target.tvApprovalUserName = null;
    target.tvApproveUserMobile = null;
    target.tvApproveZHUserMobile = null;
    target.tvApprove2UserMobile = null;
    target.tvApprovalZHUserName = null;
    target.tvApproval2UserName = null;
    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvProductCodeTitle = null;
    target.tvProductCode = null;
    target.tvProductPts = null;
    target.tvUserName = null;
    target.tvUserMobile = null;
    target.tvAppName = null;
    target.toolbar = null;
    target.tvUserCodeTitle = null;
    target.tvUserCode = null;
    target.tvPartner2CodeTitle = null;
    target.tvApproveZHPartnerCode = null;
    target.tvPartnerCodeTitle = null;
    target.tvPartnerCode = null;
    target.tvPartnerZHCodeTitle = null;
    target.tvApprove2PartnerCode = null;
    target.tvHOPartnerCode = null;
    target.tvHOCodeTitle = null;
    target.ivApprovalZHCheck = null;
    target.ivApproval2Check = null;
    target.ivApproval1Check = null;
    target.ivLine = null;
    target.llZH = null;
    target.tvHOUserName = null;
    target.tvHOUserMobile = null;
    target.llHO = null;
    target.ivHOCheck = null;
    target.ivBack = null;
    target.rlRetailerInfo = null;
    target.tvModeOfTransfer = null;
    target.tvEnoughBal = null;
    target.rgTransferMode = null;
    target.cardMode = null;
  }
}
