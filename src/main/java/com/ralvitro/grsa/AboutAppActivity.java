/*
 * Shows the installed app's version code beside the latest version the server reports, and offers
 * a store link when the server's number is higher. onCreate binds the views, hides the update
 * button, wires the back and update buttons, then calls getAppDetail. getAppDetail shows a
 * progress dialog and dispatches an APP_DETAIL request, with this activity as the GetDispatchs
 * callback. The reply reaches apiSuccess, which fills the three text views and shows or hides the
 * update button; apiError and error do nothing.
 */
package com.ralvitro.grsa;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.AppDetailModel;

public class AboutAppActivity extends AppCompatActivity implements GetDispatchs {

    /**
     * ButterKnife.bind in onCreate fills these fields through AboutAppActivity_ViewBinding, so
     * they are null until that call.
     */
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvCurrentVersion)
    TextView tvCurrentVersion;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        ButterKnife.bind(this);
        // The button stays hidden unless apiSuccess finds a server version greater than the
        // installed version code.
        btnUpdate.setVisibility(View.GONE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Declared final so the anonymous click listener below can capture it.
        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The market scheme opens the store app; if nothing handles it, the
                    // ActivityNotFoundException branch opens the same package page as a web URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        getAppDetail();
    }

    public void getAppDetail() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(AboutAppActivity.this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.APP_DETAIL, null, null, this);
        } else {
            // When offline, only the toast appears and no request is sent, so the version fields
            // keep their layout values and the button stays hidden.
            UtilityMethods.showToast(AboutAppActivity.this, "No Internet Connection");
        }
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes type) {
        // The response type is not checked; the cast relies on this activity dispatching only
        // APP_DETAIL requests.
        AppDetailModel model = (AppDetailModel) response;
        // The views are filled only when the flag is non-empty and equals YES in any letter case;
        // any other value leaves the screen unchanged.
        if (!TextUtils.isEmpty(model.getIS_UPDATE_REQUIRED())) {
            if (model.getIS_UPDATE_REQUIRED().equalsIgnoreCase("YES")) {
                try {
                    PackageManager manager = this.getPackageManager();
                    PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
                    int versionCode = info.versionCode;
                    tvCurrentVersion.setText(String.valueOf(versionCode));
                    tvVersion.setText(model.getVERSION());
                    tvDescription.setText(model.getDESCRIPTION());

                    if (!TextUtils.isEmpty(model.getVERSION())) {
                        // Example: installed code 12 and server "13" give 12 < 13, so the button
                        // shows; server "12" hides it. A non-numeric VERSION throws
                        // NumberFormatException, which is caught below after the texts are already
                        // set, so the button keeps its previous visibility.
                        if (versionCode < Integer.parseInt(model.getVERSION())) {
                            btnUpdate.setVisibility(View.VISIBLE);
                        } else {
                            btnUpdate.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    // Catches NameNotFoundException from getPackageInfo as well as the parse
                    // failure above.
                    Log.e("exxception", "" + e);
                }
            }
        }
    }


    @Override
    public void apiError(ErrorDto errorDTO) {

    }

    @Override
    public void error(String error) {

    }
}
