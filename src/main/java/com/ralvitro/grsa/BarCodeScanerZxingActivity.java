/*
 * Starts the ZXing scanner as soon as the screen opens and sends the scanned text to the server as
 * a SCAN_BARCODE request. An empty scan, no network or any error shows a message and closes the
 * screen. A VALID_PRODUCT reply opens VerifiedProductActivity with the product's code. Any other
 * reply type shows an error dialog whose dismissal leaves the screen.
 */
package com.ralvitro.grsa;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.PostDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.RewardScanModel;

public class BarCodeScanerZxingActivity extends AppCompatActivity implements PostDispatchs {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_code_scaner_zxing);
        // The scan result comes back through onActivityResult.
        new IntentIntegrator(this).initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //Capture Result
        final IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        Log.e("tre", result + "");
        // parseActivityResult returns null for request codes the integrator did not start, and
        // those go to the default handling.
        if (result != null) {
            //Check for no barcode Scene
            if (result.getContents() == null) {
                Toast.makeText(this, "Unable to Scan Barcode", Toast.LENGTH_LONG).show();
                finish();
            } else {
                identifyProduct(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * The raw scanned text is the request body. Without a network the screen closes after the
     * toast.
     */
    public void identifyProduct(String scanBarcode) {
        if (UtilityMethods.isNetworkAvailable(BarCodeScanerZxingActivity.this)) {
            UtilityMethods.showProgressDialog(BarCodeScanerZxingActivity.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(BarCodeScanerZxingActivity.this, ResponseTypes.SCAN_BARCODE, scanBarcode, null, BarCodeScanerZxingActivity.this);
        } else {
            UtilityMethods.showToast(BarCodeScanerZxingActivity.this, "No Internet Connection");
            finish();
        }
    }

    /**
     * requestWindowFeature runs before setContentView, which Android requires for window features.
     * The dialog shows the fixed custom_error layout.
     */
    public void showErrorDialog(String msg) {
        final Dialog dialog = new Dialog(BarCodeScanerZxingActivity.this);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_error);
        dialog.show();
        ImageView ivBtnclose = dialog.findViewById(R.id.ivClose);
        ivBtnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Any dismissal, by the close icon, back or an outside tap (the dialog is cancelable),
        // goes back from this screen.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                BarCodeScanerZxingActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {
        switch (responseType) {
            case SCAN_BARCODE:
                //A valid product opens the verified product page, anything else shows the error dialog
                RewardScanModel rewardScanModel = (RewardScanModel) response;
                rewardScanModel.getSuccess();
                // The type check ignores case, so "valid_product" also opens the product page.
                if (rewardScanModel.getType().equalsIgnoreCase("VALID_PRODUCT")) {
                    startActivity(new Intent(BarCodeScanerZxingActivity.this, VerifiedProductActivity.class)
                            .putExtra("UNIQUE_CODE", "" + rewardScanModel.getUNIQUE_CODE()));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    // Finishing removes the scanner screen, so going back from the product page
                    // skips it.
                    finish();
                } else {
                    showErrorDialog("Error");
                }
                break;
        }
    }

    @Override
    public void apiError(ErrorDto error) {
        error(error.getMessage());
    }

    @Override
    public void error(String error) {
        // Any error closes the screen after the toast, so the user leaves the scan flow.
        UtilityMethods.showToast(this, error);
        finish();
    }

}
