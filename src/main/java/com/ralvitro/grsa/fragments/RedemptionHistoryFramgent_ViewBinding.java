/*
 * Looks up the redemption history fragment's three views in source by id and stores them in its
 * fields, then nulls them again on unbind. Utils.findRequiredViewAsType throws when the layout
 * lacks an id or the view found has another type, so the inflated layout must contain tvHistory,
 * rlHistory and progressBar with these view classes.
 */
package com.ralvitro.grsa.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvitro.grsa.R;

public class RedemptionHistoryFramgent_ViewBinding implements Unbinder {
  private RedemptionHistoryFramgent target;

  @UiThread
  public RedemptionHistoryFramgent_ViewBinding(RedemptionHistoryFramgent target, View source) {
    this.target = target;

    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tvHistory, "field 'tvHistory'", TextView.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rlHistory, "field 'rlHistory'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedemptionHistoryFramgent target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHistory = null;
    target.rlHistory = null;
    target.progressBar = null;
  }
}
