/*
 * Ties LoginActivity's sign-up text, partner ID and password inputs, login button and back image
 * to their layout IDs, and releases them again. Construction fills the fields; unbind clears the
 * stored target, then nulls each field, and refuses a second call with IllegalStateException.
 */
package com.ralvitro.grsa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searching from the decor view covers the whole window, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.tvSignUp = Utils.findRequiredViewAsType(source, R.id.tvSignUp, "field 'tvSignUp'", TextView.class);
    // Layout IDs use underscores here (et_partnerid, et_password, btn_login) while the fields are
    // camel case; the mapping is by these explicit IDs, not by name.
    target.etPartnerid = Utils.findRequiredViewAsType(source, R.id.et_partnerid, "field 'etPartnerid'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignUp = null;
    target.etPartnerid = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.ivBack = null;
  }
}
