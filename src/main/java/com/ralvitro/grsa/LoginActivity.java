/*
 * Signs a partner in with an ID and a password, then moves on to MechanicListActivity. login()
 * checks both fields and the network, shows a progress dialog and sends a LOGIN request with the
 * two values. apiSuccess stores the returned partner code, user type, name, mobile number and
 * token through Prefrences, then replaces this screen with the list. Failures only show a toast,
 * so the typed values stay for another try.
 */
package com.ralvitro.grsa;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.grsa.common.Prefrences;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.ResponseModel;

public class LoginActivity extends AppCompatActivity implements GetDispatchs {

    @BindView(R.id.tvSignUp)
    TextView tvSignUp;
    @BindView(R.id.et_partnerid)
    EditText etPartnerid;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Assigns the @BindView fields; it must come after setContentView, and btnLogin is null
        // until it runs.
        ButterKnife.bind(this);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    public void login() {
        // Both values are trimmed, so spaces around them are never sent and an all-space field
        // counts as empty.
        String partnerId = etPartnerid.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // The checks run in order and stop at the first failure: ID, then password, then network.
        if (TextUtils.isEmpty(partnerId)) {
            UtilityMethods.showToast(this, "Please enter Partner ID");
        } else if (TextUtils.isEmpty(password)) {
            UtilityMethods.showToast(this, "Please enter Password");
        } else if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            // The credentials go out as the two parameters of a GET dispatch, not inside a model
            // as ChangePasswordActivity sends its data.
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.LOGIN, partnerId, password, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes type) {
        if (type == ResponseTypes.LOGIN) {
            ResponseModel responseModel = (ResponseModel) response;
            // Saved before the next screen starts.
            Prefrences.getInstance().setUserDetail(this, responseModel.getPartnerCode(), responseModel.getUserType(),
                    responseModel.getName(), responseModel.getMobileNo(), responseModel.getToken());
            startActivity(new Intent(this, MechanicListActivity.class));
            // finish() takes login off the back stack, so pressing back from MechanicListActivity
            // does not return here.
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
