/*
 * Binds the six view fields of ApprovalOptionActivity to views found by id under a root view, and
 * clears them on unbind. The toolbar, tabs and view pager must exist with these exact types.
 */
package com.ralvitro.grsa;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class ApprovalOptionActivity_ViewBinding implements Unbinder {
  private ApprovalOptionActivity target;

  @UiThread
  public ApprovalOptionActivity_ViewBinding(ApprovalOptionActivity target) {
    // The decor view is the lookup root, so this constructor must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalOptionActivity_ViewBinding(ApprovalOptionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the widget type differs; the quoted name serves
    // only the error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalOptionActivity target = this.target;
    // A second unbind throws because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvAppName = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvVersion = null;
  }
}
