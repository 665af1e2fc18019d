/*
 * Finds the fourteen text views of the verified-product screen in a view tree, assigns them to the
 * activity's fields, and nulls them again on unbind. The one-argument constructor searches the
 * activity's decor view, and the two-argument constructor does the lookups. The stored target also
 * guards against unbinding twice.
 */
package com.ralvitro.grsa;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VerifiedProductActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Its being non-null means the views are still attached to its fields, and
   * unbind clears it.
   */
  private VerifiedProductActivity target;

  /**
   * The decor view contains the activity's content, so the layout must be set before this runs or
   * the required lookups fail.
   */
  @UiThread
  public VerifiedProductActivity_ViewBinding(VerifiedProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: an absent id, or a view that is not a TextView, raises an exception
   * that names the field from its description string.
   */
  @UiThread
  public VerifiedProductActivity_ViewBinding(VerifiedProductActivity target, View source) {
    this.target = target;

    target.tvClaimed = Utils.findRequiredViewAsType(source, R.id.tvClaimed, "field 'tvClaimed'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.tvUniqueCode = Utils.findRequiredViewAsType(source, R.id.tvUniqueCode, "field 'tvUniqueCode'", TextView.class);
    target.tvLoyalityPoints = Utils.findRequiredViewAsType(source, R.id.tvLoyalityPoints, "field 'tvLoyalityPoints'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tvPartNumber, "field 'tvPartNumber'", TextView.class);
    target.tvBagNo = Utils.findRequiredViewAsType(source, R.id.tvBagNo, "field 'tvBagNo'", TextView.class);
    target.tvBoxNo = Utils.findRequiredViewAsType(source, R.id.tvBoxNo, "field 'tvBoxNo'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tvPartName, "field 'tvPartName'", TextView.class);
    target.tvPartValue = Utils.findRequiredViewAsType(source, R.id.tvPartValue, "field 'tvPartValue'", TextView.class);
    target.tvPartDesc = Utils.findRequiredViewAsType(source, R.id.tvPartDesc, "field 'tvPartDesc'", TextView.class);
    target.tvDistributorCode = Utils.findRequiredViewAsType(source, R.id.tvDistributorCode, "field 'tvDistributorCode'", TextView.class);
    target.tvDistributorName = Utils.findRequiredViewAsType(source, R.id.tvDistributorName, "field 'tvDistributorName'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    // tvProductTitle is bound last, but order only matters when a lookup fails, since the fields
    // before the failure are then already set.
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tvProductTitle, "field 'tvProductTitle'", TextView.class);
  }

  /**
   * Clears the references so the activity stops holding its views after teardown. Subclasses that
   * override this must call it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    VerifiedProductActivity target = this.target;
    // A second unbind on the same binder finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields set in the constructor are reset here, so any later use of them must
    // check for null.
    target.tvClaimed = null;
    target.tvPoint = null;
    target.tvUniqueCode = null;
    target.tvLoyalityPoints = null;
    target.tvPartNumber = null;
    target.tvBagNo = null;
    target.tvBoxNo = null;
    target.tvPartName = null;
    target.tvPartValue = null;
    target.tvPartDesc = null;
    target.tvDistributorCode = null;
    target.tvDistributorName = null;
    target.tvSubmit = null;
    target.tvProductTitle = null;
  }
}
