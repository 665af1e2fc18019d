/*
 * Connects AboutAppActivity's five view fields to views in its layout and releases them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one fills each
 * field from the given root. unbind nulls the fields and the stored target, so a second call
 * throws.
 */
package com.ralvitro.grsa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutAppActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private AboutAppActivity target;

  @UiThread
  public AboutAppActivity_ViewBinding(AboutAppActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutAppActivity_ViewBinding(AboutAppActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given class; the quoted text only names
    // the field in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tvCurrentVersion, "field 'tvCurrentVersion'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAppActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCurrentVersion = null;
    target.tvVersion = null;
    target.tvDescription = null;
    target.btnUpdate = null;
  }
}
