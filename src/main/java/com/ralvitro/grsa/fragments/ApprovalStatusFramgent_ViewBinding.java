/*
 * Binds the fragment's history text and list views to its fields, and clears them on unbind. The
 * constructor looks up each view by id and type and fails if one is missing. unbind nulls the
 * fields and the stored target, so a second call throws IllegalStateException.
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

public class ApprovalStatusFramgent_ViewBinding implements Unbinder {
  private ApprovalStatusFramgent target;

  @UiThread
  public ApprovalStatusFramgent_ViewBinding(ApprovalStatusFramgent target, View source) {
    this.target = target;

    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tvHistory, "field 'tvHistory'", TextView.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rlHistory, "field 'rlHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalStatusFramgent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHistory = null;
    target.rlHistory = null;
  }
}
