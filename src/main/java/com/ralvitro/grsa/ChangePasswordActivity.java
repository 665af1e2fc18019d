/*
 * Validates two password fields and posts them as a CHANGE_PASSWORD request. The submit button
 * runs changePassword(), which checks in order that the current password is present, then the new
 * password, then the network. Only after all three pass is a ChangePasswordModel built and
 * dispatched, with this activity as the callback. apiSuccess shows the server's message and closes
 * the screen. apiError and error only show a toast, so the fields keep their text for another try.
 */
package com.ralvitro.grsa;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.PostDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.ChangePasswordModel;
import com.ralvitro.grsa.serverrequesthandler.models.ResponseModel;

/**
 * Change password, started from the MechanicListActivity and RetailerListActivity menus. Sends the
 * current and the new password, shows the server's answer and closes on success.
 */
public class ChangePasswordActivity extends AppCompatActivity implements PostDispatchs {

    EditText etOldPassword;
    EditText etNewPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        etOldPassword = findViewById(R.id.etOldPassword);
        etNewPassword = findViewById(R.id.etNewPassword);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePassword();
            }
        });
    }

    public void changePassword() {
        // Both values are trimmed, so spaces around them are never sent and an all-space entry
        // counts as empty.
        String oldPassword = etOldPassword.getText().toString().trim();
        String newPassword = etNewPassword.getText().toString().trim();
        // The checks stop at the first failure, so each tap shows at most one toast.
        if (TextUtils.isEmpty(oldPassword)) {
            UtilityMethods.showToast(this, getResources().getString(R.string.enter_old_password));
        } else if (TextUtils.isEmpty(newPassword)) {
            UtilityMethods.showToast(this, getResources().getString(R.string.enter_new_password));
        } else if (UtilityMethods.isNetworkAvailable(this)) {
            ChangePasswordModel changePasswordModel = new ChangePasswordModel();
            changePasswordModel.setOldPassword(oldPassword);
            changePasswordModel.setNewPassword(newPassword);
            // Shown just before the request is dispatched.
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            // The model is posted with null in the next parameter, and this activity receives the
            // reply.
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.CHANGE_PASSWORD, changePasswordModel, null, this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes type) {
        // Other reply types are ignored; this one is cast to ResponseModel for its message.
        if (type == ResponseTypes.CHANGE_PASSWORD) {
            UtilityMethods.showToast(this, ((ResponseModel) response).getMessage());
            finish();
        }
    }

    @Override
    public void apiError(ErrorDto errorDto) {
        UtilityMethods.showToast(this, errorDto.getMessage());
    }

    @Override
    public void error(String error) {
        UtilityMethods.showToast(this, error);
    }
}
