/*
 * Binds the label and list views of PendingStatusFramgent to its fields by id, then nulls them on
 * unbind, which is allowed once.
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

public class PendingStatusFramgent_ViewBinding implements Unbinder {
  private PendingStatusFramgent target;

  @UiThread
  public PendingStatusFramgent_ViewBinding(PendingStatusFramgent target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing from the inflated layout.
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tvHistory, "field 'tvHistory'", TextView.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rlHistory, "field 'rlHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingStatusFramgent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind is caught by the check above.
    this.target = null;

    target.tvHistory = null;
    target.rlHistory = null;
  }
}
