/*
 * Connects each view field of a RedemptionStatusDetailActivity to its widget in a view tree, and
 * later releases those references. A constructor does all lookups at once: it finds each view by
 * resource id, casts it to the field's declared type, and writes it straight into the activity's
 * fields. The activity can use its fields only after this constructor returns, and `unbind` must
 * be called no more than once. After `unbind`, every field it cleared is null.
 */
package com.ralvitro.grsa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound activity between construction and `unbind`, implementing ButterKnife's
 * `Unbinder` so the caller can release the views through that interface.
 */
public class RedemptionStatusDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`; `unbind` uses a null value here to detect a second
   * call.
   */
  private RedemptionStatusDetailActivity target;

  /**
   * Entry point for binding a whole activity, so no root view is passed in.
   */
  @UiThread
  public RedemptionStatusDetailActivity_ViewBinding(RedemptionStatusDetailActivity target) {
    // The window's decor view holds the entire content hierarchy, so any id set through
    // setContentView can be found from it. This requires the activity's content to be set already,
    // or each required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the lookups against `source`, which may be any root that contains all the ids listed
   * below.
   */
  @UiThread
  public RedemptionStatusDetailActivity_ViewBinding(RedemptionStatusDetailActivity target,
      View source) {
    // The target is stored first, but if any lookup below throws, the constructor fails and no
    // binding object exists to unbind.
    this.target = target;

    // Each `findRequiredViewAsType` call finds the view by id and casts it to the given class. A
    // missing view or a wrong type makes ButterKnife throw an error whose message includes the
    // quoted field description, so the quoted name should match the field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Typed as `CircleImageView` from the hodenhof library rather than plain `ImageView`, so the
    // layout widget must be that class for the cast to succeed.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", CircleImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvProductCodeTitle, "field 'tvProductCodeTitle'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tvProductCode, "field 'tvProductCode'", TextView.class);
    target.tvProductPts = Utils.findRequiredViewAsType(source, R.id.tvProductPts, "field 'tvProductPts'", TextView.class);
    // The layout id `rl_retailerInfo` uses an underscore while the field is `rlRetailerInfo`.
    // Renaming one does not rename the other, and both must stay in step with the layout file.
    target.rlRetailerInfo = Utils.findRequiredViewAsType(source, R.id.rl_retailerInfo, "field 'rlRetailerInfo'", RelativeLayout.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.ivLine, "field 'ivLine'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tvUserMobile, "field 'tvUserMobile'", TextView.class);
    target.tvUserCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvUserCodeTitle, "field 'tvUserCodeTitle'", TextView.class);
    target.tvUserCode = Utils.findRequiredViewAsType(source, R.id.tvUserCode, "field 'tvUserCode'", TextView.class);
    // From here the views come in repeated groups of name, mobile, code title, code and a check
    // image. The groups carry the 1, ZH, 2 and HO names, and the ZH and HO groups are each
    // followed by their `LinearLayout`.
    target.tvApprovalUserName = Utils.findRequiredViewAsType(source, R.id.tvApprovalUserName, "field 'tvApprovalUserName'", TextView.class);
    target.tvApproveUserMobile = Utils.findRequiredViewAsType(source, R.id.tvApproveUserMobile, "field 'tvApproveUserMobile'", TextView.class);
    target.tvPartnerCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvPartnerCodeTitle, "field 'tvPartnerCodeTitle'", TextView.class);
    target.tvPartnerCode = Utils.findRequiredViewAsType(source, R.id.tvPartnerCode, "field 'tvPartnerCode'", TextView.class);
    target.ivApproval1Check = Utils.findRequiredViewAsType(source, R.id.ivApproval1Check, "field 'ivApproval1Check'", ImageView.class);
    target.tvApprovalZHUserName = Utils.findRequiredViewAsType(source, R.id.tvApprovalZHUserName, "field 'tvApprovalZHUserName'", TextView.class);
    target.tvApproveZHUserMobile = Utils.findRequiredViewAsType(source, R.id.tvApproveZHUserMobile, "field 'tvApproveZHUserMobile'", TextView.class);
    target.tvPartnerZHCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvPartnerZHCodeTitle, "field 'tvPartnerZHCodeTitle'", TextView.class);
    target.tvApproveZHPartnerCode = Utils.findRequiredViewAsType(source, R.id.tvApproveZHPartnerCode, "field 'tvApproveZHPartnerCode'", TextView.class);
    target.ivApprovalZHCheck = Utils.findRequiredViewAsType(source, R.id.ivApprovalZHCheck, "field 'ivApprovalZHCheck'", ImageView.class);
    target.llZH = Utils.findRequiredViewAsType(source, R.id.llZH, "field 'llZH'", LinearLayout.class);
    target.tvApproval2UserName = Utils.findRequiredViewAsType(source, R.id.tvApproval2UserName, "field 'tvApproval2UserName'", TextView.class);
    target.tvApprove2UserMobile = Utils.findRequiredViewAsType(source, R.id.tvApprove2UserMobile, "field 'tvApprove2UserMobile'", TextView.class);
    target.tvPartner2CodeTitle = Utils.findRequiredViewAsType(source, R.id.tvPartner2CodeTitle, "field 'tvPartner2CodeTitle'", TextView.class);
    target.tvApprove2PartnerCode = Utils.findRequiredViewAsType(source, R.id.tvApprove2PartnerCode, "field 'tvApprove2PartnerCode'", TextView.class);
    target.ivApproval2Check = Utils.findRequiredViewAsType(source, R.id.ivApproval2Check, "field 'ivApproval2Check'", ImageView.class);
    target.tvHOUserName = Utils.findRequiredViewAsType(source, R.id.tvHOUserName, "field 'tvHOUserName'", TextView.class);
    target.tvHOUserMobile = Utils.findRequiredViewAsType(source, R.id.tvHOUserMobile, "field 'tvHOUserMobile'", TextView.class);
    target.tvHOCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvHOCodeTitle, "field 'tvHOCodeTitle'", TextView.class);
    target.tvHOPartnerCode = Utils.findRequiredViewAsType(source, R.id.tvHOPartnerCode, "field 'tvHOPartnerCode'", TextView.class);
    target.ivHOCheck = Utils.findRequiredViewAsType(source, R.id.ivHOCheck, "field 'ivHOCheck'", ImageView.class);
    target.llHO = Utils.findRequiredViewAsType(source, R.id.llHO, "field 'llHO'", LinearLayout.class);
    // `etRemarks` is the only editable widget bound here. The activity reads any typed remark from
    // this field.
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
    // No click listeners are attached here for the reject and approve buttons or any other view;
    // the activity must set them itself after binding.
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", Button.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btnApprove, "field 'btnApprove'", Button.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedemptionStatusDetailActivity target = this.target;
    // A second call, or a call after the first one finished, finds `target` null and fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object no longer keeps the
    // activity reachable.
    this.target = null;

    // Nulls every field bound in the constructor, in the same order. Code that runs after `unbind`
    // and touches any of these fields gets a null.
    target.ivBack = null;
    target.tvAppName = null;
    target.toolbar = null;
    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvProductCodeTitle = null;
    target.tvProductCode = null;
    target.tvProductPts = null;
    target.rlRetailerInfo = null;
    target.ivLine = null;
    target.tvUserName = null;
    target.tvUserMobile = null;
    target.tvUserCodeTitle = null;
    target.tvUserCode = null;
    target.tvApprovalUserName = null;
    target.tvApproveUserMobile = null;
    target.tvPartnerCodeTitle = null;
    target.tvPartnerCode = null;
    target.ivApproval1Check = null;
    target.tvApprovalZHUserName = null;
    target.tvApproveZHUserMobile = null;
    target.tvPartnerZHCodeTitle = null;
    target.tvApproveZHPartnerCode = null;
    target.ivApprovalZHCheck = null;
    target.llZH = null;
    target.tvApproval2UserName = null;
    target.tvApprove2UserMobile = null;
    target.tvPartner2CodeTitle = null;
    target.tvApprove2PartnerCode = null;
    target.ivApproval2Check = null;
    target.tvHOUserName = null;
    target.tvHOUserMobile = null;
    target.tvHOCodeTitle = null;
    target.tvHOPartnerCode = null;
    target.ivHOCheck = null;
    target.llHO = null;
    target.etRemarks = null;
    target.llRemark = null;
    target.btnReject = null;
    target.btnApprove = null;
    target.llStatus = null;
  }
}
