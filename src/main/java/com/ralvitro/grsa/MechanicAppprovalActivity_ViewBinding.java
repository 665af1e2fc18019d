/*
 * Links MechanicAppprovalActivity's toolbar, back button, title and version texts, tab layout and
 * view pager to their views by ID, and unlinks them. The one-argument constructor passes the
 * window's decor view to the two-argument form, which fills each field. unbind nulls the target
 * reference first and then every field, so calling it twice throws IllegalStateException.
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

public class MechanicAppprovalActivity_ViewBinding implements Unbinder {
  private MechanicAppprovalActivity target;

  @UiThread
  public MechanicAppprovalActivity_ViewBinding(MechanicAppprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MechanicAppprovalActivity_ViewBinding(MechanicAppprovalActivity target, View source) {
    this.target = target;

    // ivBack is looked up as an ImageButton here, so the activity field and the layout view must
    // both be that type for the required lookup to succeed.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    // Toolbar is the androidx appcompat widget, not the framework one; the view in the layout must
    // be of this class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanicAppprovalActivity target = this.target;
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
