/*
 * Copies seven views of the scanner activity into its fields by id, searching under the given root
 * or, by default, the window's decor view. Each lookup throws an exception naming the field if the
 * view is missing or has another type. unbind clears the same fields and may run only once.
 */
package com.ralvitro.grsa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvitro.grsa.common.CameraSourcePreview;
import com.ralvitro.grsa.common.GraphicOverlay;

public class BarCodeScannerActivity_ViewBinding implements Unbinder {
  private BarCodeScannerActivity target;

  @UiThread
  public BarCodeScannerActivity_ViewBinding(BarCodeScannerActivity target) {
    // The decor view is the window's root, so ids anywhere in the content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BarCodeScannerActivity_ViewBinding(BarCodeScannerActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.fireFaceOverlay = Utils.findRequiredViewAsType(source, R.id.fireFaceOverlay, "field 'fireFaceOverlay'", GraphicOverlay.class);
    target.firePreview = Utils.findRequiredViewAsType(source, R.id.firePreview, "field 'firePreview'", CameraSourcePreview.class);
    target.fireTopLayout = Utils.findRequiredViewAsType(source, R.id.fireTopLayout, "field 'fireTopLayout'", RelativeLayout.class);
    target.tvBarcodeText = Utils.findRequiredViewAsType(source, R.id.tvBarcodeText, "field 'tvBarcodeText'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.btnBarcode = Utils.findRequiredViewAsType(source, R.id.btnBarcode, "field 'btnBarcode'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarCodeScannerActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.fireFaceOverlay = null;
    target.firePreview = null;
    target.fireTopLayout = null;
    target.tvBarcodeText = null;
    target.llBottom = null;
    target.btnBarcode = null;
  }
}
