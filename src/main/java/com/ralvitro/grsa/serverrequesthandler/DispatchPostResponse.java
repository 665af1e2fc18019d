/*
 * disptatchRequest picks one PostRequests call per ResponseTypes value. It fills that call with
 * the stored token and with param1, either as a string or cast to the matching model. The
 * Observable then goes to DispatchGetResponse.deliver through an adapter, so Retrofit setup,
 * main-thread callbacks, dialog closing and ErrorDto parsing all work as they do for GETs.
 */
package com.ralvitro.grsa.serverrequesthandler;

import android.content.Context;

import com.ralvitro.grsa.common.Prefrences;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.serverrequesthandler.models.AddMechanicModel;
import com.ralvitro.grsa.serverrequesthandler.models.AddRedemptionStatusModel;
import com.ralvitro.grsa.serverrequesthandler.models.AddRetailerModel;
import com.ralvitro.grsa.serverrequesthandler.models.ChangePasswordModel;
import com.ralvitro.grsa.serverrequesthandler.models.UploadImageModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import rx.Observable;

/**
 * Sends a POST request of the given type; replies reach the dispatcher as DispatchGetResponse
 * describes.
 */
public class DispatchPostResponse {

    public static void disptatchRequest(final PostDispatchs dispatcher, ResponseTypes type, Object param1, Object param2, Context context) {
        // Shares DispatchGetResponse's Retrofit builder, so posts use the same BASE_URL, Gson
        // conversion and RxJava adapter.
        PostRequests request = DispatchGetResponse.getRetrofit().create(PostRequests.class);
        String token = Prefrences.getInstance().getToken(context);
        // Only SCANNING_FEEDBACK uses param2, converted the same way inline; the other cases
        // ignore it.
        String first = param1 == null ? null : String.valueOf(param1);
        Observable<? extends Response<?>> observable;
        switch (type) {
            case LOGOUT:
                observable = request.logout(token, token);
                break;
            case SCAN_BARCODE:
                observable = request.rewardScan(token, token, first);
                break;
            case SCAN_BARCODE_LIST:
                observable = request.multipleBarCodeScan(token, token, first);
                break;
            case MECHANIC_SCAN_BARCODE:
                observable = request.mechabnicRewardScan(token, token, first);
                break;
            case SCANNING_FEEDBACK:
                observable = request.updateFeedbackScanning(token, token, first, param2 == null ? null : String.valueOf(param2));
                break;
            case ADD_RETAILER:
                // Model cases need param1 of the exact model class, or the cast throws
                // ClassCastException before any request starts.
                observable = request.addRetailer(token, token, (AddRetailerModel) param1);
                break;
            case ADD_MECHANIC:
                observable = request.addMechanic(token, token, (AddMechanicModel) param1);
                break;
            case UPDATE__KYC_FORM_STATUS:
                observable = request.updateMechanicKYC(token, token, (AddMechanicModel) param1);
                break;
            case VERIFY_DISTRIIBUTOR:
                observable = request.verifyDistributorCode(token, token, first);
                break;
            case UPLOAD_FILE:
            case UPLOAD_ANOTHER_FILE:
            case UPLOAD_PHOTOGRAPH:
            case UPLOAD_STORE_FRONT:
            case UPLOAD_GOVT_ID_PROOF:
                UploadImageModel uploadImageModel = (UploadImageModel) param1;
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", uploadImageModel.getFile().getName(),
                        RequestBody.create(MediaType.parse("image/*"), uploadImageModel.getFile()));
                // Uploads pass the token once, unlike the other posts here.
                observable = request.uploadFile(token, part, uploadImageModel.getType());
                break;
            case ADD_REDEMPTION_STAUTS:
                observable = request.addRedemptionStatus(token, token, (AddRedemptionStatusModel) param1);
                break;
            case MECHANIC_ADD_REDEMPTION_STAUTS:
                observable = request.addMechanicRedemptionStatus(token, token, (AddRedemptionStatusModel) param1);
                break;
            case UPDATE_NOTIFICATION_STATUS:
                observable = request.updateNotifyStatus(token, token, first);
                break;
            case CHANGE_PASSWORD:
                observable = request.changePassword(token, token, (ChangePasswordModel) param1);
                break;
            // A type with no case closes the dialog and reports, for example, "Unsupported request
            // LOGIN" without sending anything.
            default:
                UtilityMethods.dismissProgressDialog();
                dispatcher.error("Unsupported request " + type);
                return;
        }
        // deliver accepts only a GetDispatchs, so this anonymous adapter forwards each of the
        // three callbacks to the PostDispatchs unchanged.
        DispatchGetResponse.deliver(observable, type, new GetDispatchs() {
            @Override
            public void apiSuccess(Object response, ResponseTypes s) {
                dispatcher.apiSuccess(response, s);
            }

            @Override
            public void apiError(ErrorDto errorDto) {
                dispatcher.apiError(errorDto);
            }

            @Override
            public void error(String error) {
                dispatcher.error(error);
            }
        });
    }
}
