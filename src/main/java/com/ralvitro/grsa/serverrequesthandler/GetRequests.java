/*
 * Declares the sales server's query endpoints as a Retrofit service interface. Each method pairs
 * an HTTP verb and a relative path with parameters that become the Authorization header, query
 * parameters or, for login, form fields. Every method returns an RxJava Observable of a Retrofit
 * Response, so a request is sent only once something subscribes, and a non-2xx status arrives as a
 * Response to inspect rather than as an Observable error. All calls carry the Authorization
 * header; all but loginMe, getAppDetail and getPincode also send the session token as the token
 * query parameter.
 */
package com.ralvitro.grsa.serverrequesthandler;

import com.ralvitro.grsa.serverrequesthandler.models.AddMechanicModel;
import com.ralvitro.grsa.serverrequesthandler.models.AppDetailModel;
import com.ralvitro.grsa.serverrequesthandler.models.DashboardModel;
import com.ralvitro.grsa.serverrequesthandler.models.DealerModel;
import com.ralvitro.grsa.serverrequesthandler.models.DealerSHList;
import com.ralvitro.grsa.serverrequesthandler.models.DistributorModel;
import com.ralvitro.grsa.serverrequesthandler.models.DistrictModel;
import com.ralvitro.grsa.serverrequesthandler.models.InvoiceModel;
import com.ralvitro.grsa.serverrequesthandler.models.LinkModel;
import com.ralvitro.grsa.serverrequesthandler.models.MechanicLocalityModel;
import com.ralvitro.grsa.serverrequesthandler.models.MechanicModel;
import com.ralvitro.grsa.serverrequesthandler.models.NotificationModel;
import com.ralvitro.grsa.serverrequesthandler.models.PendingListModel;
import com.ralvitro.grsa.serverrequesthandler.models.ProductItemModel;
import com.ralvitro.grsa.serverrequesthandler.models.ProfilePointsModel;
import com.ralvitro.grsa.serverrequesthandler.models.ResponseModel;
import com.ralvitro.grsa.serverrequesthandler.models.RetailerHistoryModel;
import com.ralvitro.grsa.serverrequesthandler.models.RetailerModel;
import com.ralvitro.grsa.serverrequesthandler.models.RetailerProfileModel;
import com.ralvitro.grsa.serverrequesthandler.models.ScanProductDetailModel;
import com.ralvitro.grsa.serverrequesthandler.models.StateHeadModel;
import com.ralvitro.grsa.serverrequesthandler.models.StatusDetailModel;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation from these annotations at runtime, so the path strings and
 * query names here are exactly what goes on the wire; a typo changes the request, not the compile.
 */
public interface GetRequests {
    @FormUrlEncoded
    @POST("sales/login")//api_name
    Observable<Response<ResponseModel>> loginMe(@Header("Authorization") String authHeaders,
                                      @Field("salesId") String userName, @Field("password") String password);


    @GET("sales/reward")//api_name
    Observable<Response<List<ProductItemModel>>> getProducts(@Header("Authorization") String authHeaders,@Query("token")  String token,  @Query("type") String type);

    /**
     * Sends only the Authorization header, with no token query.
     */
    @GET("sales/about")//api_name
    Observable<Response<AppDetailModel>> getAppDetail(@Header("Authorization") String authHeaders);

    @GET("sales/profile")//api_name
    Observable<Response<RetailerProfileModel>> getProfile(@Header("Authorization") String authHeaders,@Query("token")  String token);

    /**
     * token plus partnerCode is the same parameter pair used by getRedemptionHistory,
     * getRetailersHistory and getMechanicDetail, and each of them decodes a different model.
     */
    @GET("sales/transactionHistory")//api_name
    Observable<Response<List<InvoiceModel>>> getInvoiceHistory(@Header("Authorization") String authHeaders,@Query("token")  String token,@Query("partnerCode")  String partnerCode);

    @GET("sales/notifications")//api_name
    Observable<Response<List<NotificationModel>>> getNotification(@Header("Authorization") String authHeaders, @Query("token") String token);

    @GET("sales/countNotifications")//api_name
    Observable<Response<AppDetailModel>> getNotificationCount(@Header("Authorization") String authHeaders, @Query("token") String token);

    /**
     * getMechanicPendingHistory takes the same token and type and decodes into the same
     * List<PendingListModel>, differing only by the sales/mechanic/ path prefix.
     */
    @GET("sales/redemptionStatus")//api_name
    Observable<Response<List<PendingListModel>>> getPendingHistory(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("type")  String type);

    @GET("sales/redemptionHistory")//api_name
    Observable<Response<List<RetailerHistoryModel>>> getRedemptionHistory(@Header("Authorization") String authHeaders, @Query("token") String token,@Query("partnerCode")  String partnerCode);

    /**
     * id names one record; getMechanicStatusDetail and getBankingDetails also take token and id
     * and decode into StatusDetailModel, each on its own path.
     */
    @GET("sales/redemptionStatusDetails")//api_name
    Observable<Response<StatusDetailModel>> getStatusDetail(@Header("Authorization") String authHeaders, @Query("token") String token,@Query("id")  String id);

    @GET("sales/retailers")//api_name
    Observable<Response<List<RetailerModel>>> getRetailers(@Header("Authorization") String authHeaders, @Query("token") String token,@Query("type")  String type);

    @GET("sales/links")//api_name
    Observable<Response<List<LinkModel>>> getLinks(@Header("Authorization") String authHeaders, @Query("token") String token);

    @GET("sales/getFeedback")//api_name
    Observable<Response<ResponseModel>> getFeedback(@Header("Authorization") String authHeaders, @Query("token") String token);

    /**
     * A single productCode still decodes into List<ProductItemModel>, the same shape as
     * getProducts, so callers read the result from a list.
     */
    @GET("sales/rewardDetail")//api_name
    Observable<Response<List<ProductItemModel>>> getSpecificProduct(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("productCode")  String productCode);

    @GET("sales/searchRetailer")//api_name
    Observable<Response<List<RetailerModel>>> getSearchList(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("search")  String search);

    @GET("sales/retailerHistory")//api_name
    Observable<Response<BaseRedemptionModel>> getRetailersHistory(@Header("Authorization") String authHeaders, @Query("token") String token,@Query("partnerCode")  String partnerCode);

    @GET("sales/searchMechanic")//api_name
    Observable<Response<List<MechanicModel>>> getMechanicSearchList(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("search")  String search);
    
    /**
     * Four filters go out as SH_CODE, distributorId, kyc and type; a null filter is omitted from
     * the URL rather than sent empty.
     */
    @GET("sales/mechanicUnderDist")//api_name
    Observable<Response<List<MechanicModel>>> getMechanicList(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("SH_CODE")  String SH_CODE, @Query("distributorId")  String distributorId, @Query("kyc")  String kyc, @Query("type")  String type);

    /**
     * Same path and same six parameters as getMechanicList, so both methods send identical
     * requests for identical arguments.
     */
    @GET("sales/mechanicUnderDist")//api_name
    Observable<Response<List<MechanicModel>>> HOMechanicList(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("SH_CODE")  String SH_CODE, @Query("distributorId")  String distributorId, @Query("kyc")  String kyc, @Query("type")  String type);


    @GET("sales/filterRetailerList")//api_name
    Observable<Response<List<RetailerModel>>> getFilterRetailerList(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("SH_CODE") String SH_CODE,@Query("dealerCode") String dealerCode,@Query("type") String type);

    /**
     * The path reads uinqueCodeDetail while the query key is uniqueCode; both strings go out as
     * written, so changing either spelling changes the request.
     */
    @GET("sales/mechanic/uinqueCodeDetail")//api_name
    Observable<Response<List<ScanProductDetailModel>>> getuinqueCodeDetail(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("uniqueCode")  String uniqueCode);

    @GET("sales/dealerSHList")//api_name
    Observable<Response<DealerSHList>> getDealerSHList(@Header("Authorization") String authHeaders, @Query("token") String token);

    @GET("sales/pointsCollection")//api_name
    Observable<Response<DashboardModel>> getMechanicScanningData(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("MOBILE_NO1")  String mobileNumber);

    /**
     * Takes only the token; the YTD counterpart at the next declaration has the same shape and
     * decodes into the same DashboardModel.
     */
    @GET("sales/FTMTotalPAYTMRedemmedPoints")//api_name
    Observable<Response<DashboardModel>> getPaytmFTMTotalSales(@Header("Authorization") String authHeaders, @Query("token") String token);

    @GET("sales/YTDTotalPAYTMRedemmedPoints")//api_name
    Observable<Response<DashboardModel>> getPaytmYTDTotalSales(@Header("Authorization") String authHeaders, @Query("token") String token);

    /**
     * Unlike the single-object totals, this and getmechanicAddedMonthWise decode into a
     * List<DashboardModel>, so the same model type serves both shapes.
     */
    @GET("sales/graphDetailsForMechanic")//api_name
    Observable<Response<List<DashboardModel>>> getMechanicScanningGraphData(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("MOBILE_NO1")  String mobileNumber, @Query("sales_id")  String sales_id);

    @GET("sales/mechanicAddedMonthWise")//api_name
    Observable<Response<List<DashboardModel>>> getmechanicAddedMonthWise(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("sales_id")  String sales_id);

    /**
     * getFTMTotalSales, getYesterdaySale and getYTDTotalSales send only the token, while
     * getMisRegistrationCount, getmechanicOverAllPoints and getOverAllSale add sales_id.
     */
    @GET("sales/FTMTotalSales")//api_name
    Observable<Response<DashboardModel>> getFTMTotalSales(@Header("Authorization") String authHeaders, @Query("token") String token);

    /**
     * Sends MOBILE_NO1 and sales_id like getMechanicScanningGraphData but decodes a single
     * DashboardModel; the YTD variant below matches it exactly apart from the path.
     */
    @GET("sales/FTMTotalPAYTMRedemmedUserDetails")//api_name
    Observable<Response<DashboardModel>> getPaymftmSalesUserDetails(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("MOBILE_NO1")  String mobileNumber, @Query("sales_id")  String sales_id);

    @GET("sales/YTDTotalPAYTMRedemmedUserDetails")//api_name
    Observable<Response<DashboardModel>> getPaymydtSalesUserDetails(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("MOBILE_NO1")  String mobileNumber, @Query("sales_id")  String sales_id);

    @GET("sales/yesterdayTotalSales")//api_name
    Observable<Response<DashboardModel>> getYesterdaySale(@Header("Authorization") String authHeaders, @Query("token") String token);

    @GET("sales/mechanicRegistered")//api_name
    Observable<Response<DashboardModel>> getMisRegistrationCount(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("sales_id")  String sales_id);

    @GET("sales/mechanicOverAllPoints")//api_name
    Observable<Response<DashboardModel>> getmechanicOverAllPoints(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("sales_id")  String sales_id);

    @GET("sales/YTDTotalSales")//api_name
    Observable<Response<DashboardModel>> getYTDTotalSales(@Header("Authorization") String authHeaders, @Query("token") String token);
    
    @GET("sales/getOverAllSale")//api_name
    Observable<Response<DashboardModel>> getOverAllSale(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("sales_id")  String sales_id);
    
    /**
     * Starts the location lookups: getStates filters by DISTRICT, getCities by STATE_ID,
     * getLocality by CITY_ID and getPincodes by LOCALITY, with STATE_ID and CITY_ID matching
     * fields of MechanicStateModel and MechanicCityModel.
     */
    @GET("sales/district")//api_name
    Observable<Response<List<DistrictModel>>> getDistrict(@Header("Authorization") String authHeaders, @Query("token")  String token);


    @GET("sales/state")//api_name
    Observable<Response<List<MechanicStateModel>>> getStates(@Header("Authorization") String authHeaders, @Query("token")  String token, @Query("DISTRICT") String DISTRICT);

    /**
     * Unlike its neighbours it sends no token, only the Authorization header with DISTRICT and
     * STATE, and it returns DistrictModel items rather than MechanicPincodeModel.
     */
    @GET("sales/pincodeList")//api_name
    Observable<Response<List<DistrictModel>>> getPincode(@Header("Authorization") String authHeaders, @Query("DISTRICT")  String DISTRICT, @Query("STATE") String STATE);

    @GET("sales/city")//api_name
    Observable<Response<List<MechanicCityModel>>> getCities(@Header("Authorization") String authHeaders, @Query("token")  String token, @Query("STATE_ID") String STATE_ID);

    @GET("sales/locality")//api_name
    Observable<Response<List<MechanicLocalityModel>>> getLocality(@Header("Authorization") String authHeaders, @Query("token")  String token, @Query("CITY_ID") String CITY_ID);

    /**
     * Returns MechanicPincodeModel items, each holding just a PINCODE string.
     */
    @GET("sales/pincode")//api_name
    Observable<Response<List<MechanicPincodeModel>>> getPincodes(@Header("Authorization") String authHeaders, @Query("token")  String token, @Query("LOCALITY") String LOCALITY);

    @GET("sales/mechanic/points")//api_name
    Observable<Response<ProfilePointsModel>> getPoints(@Header("Authorization") String authHeaders, @Query("token")  String token);

    /**
     * Decodes into AddMechanicModel, the same type that PostRequests.addMechanic and
     * updateMechanicKYC send as their body, so a fetched record has the shape those calls post.
     */
    @GET("sales/mechanicDetail1")//api_name
    Observable<Response<AddMechanicModel>> getMechanicDetail(@Header("Authorization") String authHeaders, @Query("token")  String token, @Query("partnerCode") String partnerCode);

    @GET("sales/mechanic/specialRedemptionStatus")//api_name
    Observable<Response<StatusDetailModel>> getBankingDetails(@Header("Authorization") String authHeaders, @Query("token")  String token, @Query("id") String id);

    /**
     * The key here is SHCode, not SH_CODE as in getMechanicList and getFilterRetailerList; the
     * spelling decides which parameter the server receives.
     */
    @GET("sales/dealerList")//api_name
    Observable<Response<List<DealerModel>>> getDealerList(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("SHCode") String SHCode);

    @GET("sales/distributorList")//api_name
    Observable<Response<List<DistributorModel>>> getDistributorList(@Header("Authorization") String authHeaders, @Query("token") String token);

    @GET("sales/mechanic/redemptionStatus")//api_name
    Observable<Response<List<PendingListModel>>> getMechanicPendingHistory(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("type") String type);

    @GET("sales/mechanic/redemptionStatusDetails")//api_name
    Observable<Response<StatusDetailModel>> getMechanicStatusDetail(@Header("Authorization") String authHeaders, @Query("token") String token,@Query("id")  String id);

    @GET("sales/SHList")//api_name
    Observable<Response<List<StateHeadModel>>> getSHList(@Header("Authorization") String authHeaders, @Query("token") String token);

    /**
     * Sends only the token and decodes into List<DistrictModel>, the type that getDistrict and
     * getPincode also return.
     */
    @GET("sales/getManagerList")//api_name
    Observable<Response<List<DistrictModel>>> getAllUserUnderLoggedIn(@Header("Authorization") String authHeaders, @Query("token") String token);
    
    /**
     * The Java parameter type goes out under the key salesIDType.
     */
    @GET("sales/getManagerListForSalesId")//api_name
    Observable<Response<List<MechanicModel>>> getSalesID_Number(@Header("Authorization") String authHeaders, @Query("token") String token, @Query("salesIDType")  String type);

}
