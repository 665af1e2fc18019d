/*
 * Launches a barcode scan as soon as the screen opens and checks the scanned code against the
 * server. The ZXing result comes back in onActivityResult, which passes the contents to
 * identifyProduct. That method posts a MECHANIC_SCAN_BARCODE request whose answer arrives in
 * apiSuccess, or in apiError and error. A valid product opens VerifiedProductActivity; the other
 * outcomes end in a toast or the error dialog, after which this activity closes.
 */
package com.ralvitro.grsa;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

public class MechanicBarCodeScanerZxingActivity extends AppCompatActivity implements PostDispatchs {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_code_scaner_zxing);
        // The scanner starts straight after the layout is set, so this activity mainly hosts the
        // scan result.
        new IntentIntegrator(this).initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //retrieve scan result
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        Log.e("tre", "" + scanningResult);
        if (scanningResult != null) {
            // Null contents mean nothing was scanned, for example when the user backs out of the
            // scanner, so the activity is closed.
            if (scanningResult.getContents() == null) {
                Toast.makeText(this, "Unable to Scan Barcode", Toast.LENGTH_LONG).show();
                finish();

            } else {
                identifyProduct(scanningResult.getContents());

            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);

        }
    }


    public void identifyProduct(String code) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.MECHANIC_SCAN_BARCODE, code, null, this);
        } else {

            UtilityMethods.showToast(this, "No Internet Connection");
            // Closing here returns the user to the previous screen, since this activity has
            // nothing else to show without a request.
            finish();
        }

    }

    public void showErrorDialog(String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_error);
        dialog.show();

        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The dismiss listener runs however the dialog closes, through ivClose, the back key or an
        // outside touch since it is cancelable, and then leaves the activity through
        // onBackPressed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                onBackPressed();
            }
        });


    }


    @Override
    public void apiSuccess(Object dto, ResponseTypes responseType) {
        switch (responseType) {
            case MECHANIC_SCAN_BARCODE:
                RewardScanModel rewardScanModel = (RewardScanModel) dto;
                rewardScanModel.getSuccess();
                // The type is compared case-insensitively, so "valid_product" also counts; any
                // other type shows the error dialog.
                if (rewardScanModel.getType().equalsIgnoreCase("VALID_PRODUCT")) {
                    // Concatenating with "" turns the unique code into a String extra whatever its
                    // declared type.
                    startActivity(new Intent(this, VerifiedProductActivity.class).putExtra("UNIQUE_CODE", "" + rewardScanModel.getUNIQUE_CODE()));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();
                } else {
                    showErrorDialog("Error");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void apiError(ErrorDto dto) {
        error(dto.getMessage());
    }

    @Override
    public void error(String error) {
        // Finishing after the toast means any failed request also closes the scanner screen.
        UtilityMethods.showToast(this, error);
        finish();
    }
}
