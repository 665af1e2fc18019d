/*
 * Declares the sales server's write endpoints as a Retrofit service interface, each call sending
 * query values, a converter-serialized @Body model or a multipart part. Every method but
 * registerDevice returns an RxJava Observable of Response, which is sent only on subscription and
 * delivers non-2xx replies as a Response; registerDevice returns a Call that the caller must
 * execute or enqueue. Calls on sales/ paths carry the Authorization header, while
 * updateBankAccount, getDisburalAmount and the wallet call send x-mid and x-checksum headers
 * instead.
 */
package com.ralvitro.grsa.serverrequesthandler;

import com.ralvitro.grsa.serverrequesthandler.models.AddMechanicModel;
import com.ralvitro.grsa.serverrequesthandler.models.AddRedemptionStatusModel;
import com.ralvitro.grsa.serverrequesthandler.models.AddRetailerModel;
import com.ralvitro.grsa.serverrequesthandler.models.ChangePasswordModel;
import com.ralvitro.grsa.serverrequesthandler.models.LoginResponseModel;
import com.ralvitro.grsa.serverrequesthandler.models.ResponseModel;
import com.ralvitro.grsa.serverrequesthandler.models.RewardScanModel;
import com.ralvitro.grsa.serverrequesthandler.models.UploadImageModel;
import com.ralvitro.grsa.serverrequesthandler.models.ptm.AmountTransferModel;
import com.ralvitro.grsa.serverrequesthandler.models.ptm.PTMResponseModel;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface PostRequests {


    @POST("sales/rewardScan")//api_name
    Observable<Response<ResponseModel>> verifyProduct(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("barcode") String barcode);

    @POST("sales/logout")//api_name
    Observable<Response<ResponseModel>> logout(@Header("Authorization") String authHeaders, @Query("token") String token);

    @POST("sales/changePassword")//api_name
    Observable<Response<ResponseModel>> changePassword(@Header("Authorization") String authHeaders, @Query("token") String token, @Body ChangePasswordModel changePasswordModel);

    @POST("sales/addRedemptionStatus")//api_name
    Observable<Response<ResponseModel>> addRedemptionStatus(@Header("Authorization") String authHeaders, @Query("token") String token, @Body AddRedemptionStatusModel addRedemptionStatusModel);

    @POST("sales/addRetailer")//api_name
    Observable<Response<ResponseModel>> addRetailer(@Header("Authorization") String authHeaders, @Query("token") String token, @Body AddRetailerModel addRetailerModel);

    /**
     * uniqueCode is sent under UNIQUE_CODE; rewardScan and mechabnicRewardScan decode the same
     * RewardScanModel but pass barCode instead.
     */
    @POST("sales/multipleBarCodeScan")//api_name
    Observable<Response<RewardScanModel>> multipleBarCodeScan(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("UNIQUE_CODE") String uniqueCode);

    @POST("sales/barCodeScan")//api_name
    Observable<Response<RewardScanModel>> rewardScan(@Header("Authorization") String authHeaders, @Query("token")  String token, @Query("barCode")  String barCode);

    @Multipart
    @POST("sales/upload")//api_name
    Observable<Response<UploadImageModel>> uploadFile(@Header("Authorization") String authHeaders, @Part MultipartBody.Part part, @Query("type") String type);

    /**
     * Returns a Call rather than an Observable, so the caller runs it with execute or enqueue; the
     * device id goes out as the deviceToken header, not as a query value.
     */
    @POST("sales/registerDevice")//api_name
    Call<ResponseModel> registerDevice(@Header("Authorization") String authHeaders, @Query("token") String token, @Header("deviceToken") String deviceId);

    @POST("sales/rating")//api_name
    Observable<Response<ResponseModel>> updateFeedbackScanning(@Header("Authorization") String authHeaders, @Query("token")  String token, @Query("rating")  String rating, @Query("comment")  String comment);

    @POST("sales/readNotification?")//api_name
    Observable<Response<ResponseModel>> updateNotifyStatus(@Header("Authorization") String authHeaders, @Query("token")  String token, @Query("notificationId")  String notificationId);

    @POST("sales/verifyDistributor")//api_name
    Observable<Response<ResponseModel>> verifyDistributorCode(@Header("Authorization") String authHeaders, @Query("token")  String token, @Query("distributorCode")  String distributorCode);

    /**
     * addMechanic and updateMechanicKYC post the same AddMechanicModel type, the shape
     * getMechanicDetail returns, to different paths.
     */
    @POST("sales/addMechanic1")//api_name
    Observable<Response<ResponseModel>> addMechanic(@Header("Authorization") String authHeaders, @Query("token")  String token, @Body  AddMechanicModel addMechanicModel);

    @POST("sales/updateMechanic")//api_name
    Observable<Response<ResponseModel>> updateMechanicKYC(@Header("Authorization") String authHeaders, @Query("token")  String token, @Body  AddMechanicModel addMechanicModel);

    @POST("sales/mechanic/addRedemptionStatus")//api_name
    Observable<Response<ResponseModel>> addMechanicRedemptionStatus(@Header("Authorization") String authHeaders, @Query("token")  String token, @Body AddRedemptionStatusModel addRedemptionStatusModel);

    @POST("sales/mechanic/barCodeScan")//api_name
    Observable<Response<RewardScanModel>> mechabnicRewardScan(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("barCode") String barCode);


    //Paytm services.....

    @POST("disburse/order/wallet/gratification")//api_name
    Observable<Response<PTMResponseModel>> updatePTMWallet(@Header("Content-Type") String contentType, @Header("x-mid") String xMid, @Header("x-checksum") String xChecksum, @Body AmountTransferModel amountTransferModel);

    /**
     * Like the wallet call above, it takes Content-Type, x-mid and x-checksum as header arguments
     * plus an AmountTransferModel body, and sends no Authorization header or token. The checksum
     * is supplied by the caller, not computed here.
     */
    @POST("disburse/order/bank")//api_name
    Observable<Response<PTMResponseModel>> updateBankAccount(@Header("Content-Type") String contentType, @Header("x-mid") String xMid, @Header("x-checksum") String xChecksum, @Body AmountTransferModel amountTransferModel);


    /**
     * Posts a LoginResponseModel and decodes the reply into the same type.
     */
    @POST("sales/trackLoginHistory")//api_name
    Observable<Response<LoginResponseModel>> sendUserDetail(@Header("Authorization") String authHeaders, @Query("token") String token,  @Body  LoginResponseModel loginResponseModel);

    /**
     * Unlike the two disburse calls, it takes no Content-Type header argument, so the request
     * carries whatever content type the converter sets for the body.
     */
    @POST("account/list")//api_name
    Observable<Response<PTMResponseModel>> getDisburalAmount(@Header("x-mid") String xMid, @Header("x-checksum") String xChecksum, @Body AmountTransferModel amountTransferModel);

}
