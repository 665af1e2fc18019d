/*
 * Finds the two views of MechanicApprovalStatusFramgent, the empty-list label and the list, by id
 * and stores them in its fields. unbind nulls them and allows only one call.
 */
package com.ralvitro.grsa.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvitro.grsa.R;

public class MechanicApprovalStatusFramgent_ViewBinding implements Unbinder {
  private MechanicApprovalStatusFramgent target;

  @UiThread
  public MechanicApprovalStatusFramgent_ViewBinding(MechanicApprovalStatusFramgent target,
      View source) {
    this.target = target;

    // Throws at bind time if the inflated layout lacks either id.
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tvHistory, "field 'tvHistory'", TextView.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rlHistory, "field 'rlHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanicApprovalStatusFramgent target = this.target;
    // Fails fast on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHistory = null;
    target.rlHistory = null;
  }
}
