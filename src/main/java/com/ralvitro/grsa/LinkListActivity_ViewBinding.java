/*
 * Connects LinkListActivity's view fields to the views with matching IDs and later detaches them.
 * Each field is filled by a required lookup typed to the field's class, and unbind nulls them all
 * and clears target, so a second unbind throws.
 */
package com.ralvitro.grsa;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LinkListActivity_ViewBinding implements Unbinder {
  private LinkListActivity target;

  @UiThread
  public LinkListActivity_ViewBinding(LinkListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkListActivity_ViewBinding(LinkListActivity target, View source) {
    this.target = target;

    // The quoted field name labels the failure raised when a required view is missing or has
    // another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.lltoolbar = Utils.findRequiredViewAsType(source, R.id.lltoolbar, "field 'lltoolbar'", LinearLayout.class);
    target.rlLinks = Utils.findRequiredViewAsType(source, R.id.rlLinks, "field 'rlLinks'", RecyclerView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tvNoHistory, "field 'tvNoHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the IllegalStateException above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.lltoolbar = null;
    target.rlLinks = null;
    target.tvNoHistory = null;
  }
}
