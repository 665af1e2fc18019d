/*
 * disptatchRequest maps each ResponseTypes value to one GetRequests call. It turns the two loose
 * parameters into strings, adds the stored token, and hands the resulting Observable to deliver.
 * DispatchPostResponse reuses deliver and getRetrofit, so threading, dialog closing and error
 * parsing are the same for both dispatchers. toErrorDto turns a failed reply into an ErrorDto
 * whose code is always the HTTP status. Nothing is kept between calls: each request builds its own
 * Retrofit and reads the token afresh.
 */
package com.ralvitro.grsa.serverrequesthandler;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralvitro.grsa.common.Prefrences;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.constants.ApplicationConstants;
import com.ralvitro.grsa.serverrequesthandler.models.FilterRetailerModel;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends a GET request of the given type to the server named by ApplicationConstants.BASE_URL and
 * answers the dispatcher on the main thread: a 2xx body goes to apiSuccess, any other status to
 * apiError with what the server said, a failure to error. The progress dialog that
 * UtilityMethods opened is closed on every outcome.
 */
public class DispatchGetResponse {

    /**
     * Builds a new Retrofit on every call and reads BASE_URL at that moment, so a changed BASE_URL
     * applies to the next request. Gson converts bodies, and the RxJava adapter lets the request
     * interfaces return Observables.
     */
    static Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(ApplicationConstants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static void disptatchRequest(GetDispatchs dispatcher, ResponseTypes type, Object param1, Object param2, Context context) {
        GetRequests request = getRetrofit().create(GetRequests.class);
        String token = Prefrences.getInstance().getToken(context);
        // String.valueOf turns a non-null param into its toString(), so 42 becomes "42". A null
        // param stays null instead of becoming the text "null", which String.valueOf(Object) would
        // give.
        String first = param1 == null ? null : String.valueOf(param1);
        String second = param2 == null ? null : String.valueOf(param2);
        Observable<? extends Response<?>> observable;
        switch (type) {
            case LOGIN:
                // Only LOGIN puts null where the other cases put the stored token.
                observable = request.loginMe(null, first, second);
                break;
            case APP_DETAIL:
                observable = request.getAppDetail(token);
                break;
            case MECHANIC_POINTS:
                // Most cases fill the first two parameters with the token; APP_DETAIL and PINCODE
                // pass it once.
                observable = request.getPoints(token, token);
                break;
            case SH_LIST:
                observable = request.getSHList(token, token);
                break;
            case DEALER_LIST:
                observable = request.getDealerList(token, token, first);
                break;
            case MECHANIC_LIST:
            case HO_MECHANIC_LIST:
                // second is the filter "kyc;sort;stateCode"; first is the dealer code.
                String[] filter = splitFilter(second);
                // Example: first "D100" and second "1;asc;27" give getMechanicList(token, token,
                // "27", "D100", "1", "asc"). The state code goes before the dealer code, followed
                // by kyc and sort.
                observable = type == ResponseTypes.MECHANIC_LIST
                        ? request.getMechanicList(token, token, filter[2], first, filter[0], filter[1])
                        : request.HOMechanicList(token, token, filter[2], first, filter[0], filter[1]);
                break;
            case NOTIFICATION_COUNT:
                observable = request.getNotificationCount(token, token);
                break;
            case NOTIFICATION_HISTORY:
                observable = request.getNotification(token, token);
                break;
            case SCANNING_UPDATE:
                observable = request.getFeedback(token, token);
                break;
            case RETAILERS:
                observable = request.getRetailers(token, token, first);
                break;
            case FILTER_RETAILER_LIST:
                // param1 must be a non-null FilterRetailerModel. Another type throws
                // ClassCastException and null throws NullPointerException at getShCode, both
                // thrown to the caller before any request starts.
                FilterRetailerModel filterRetailerModel = (FilterRetailerModel) param1;
                observable = request.getFilterRetailerList(token, token, filterRetailerModel.getShCode(), filterRetailerModel.getDealerCode(), filterRetailerModel.getSortType());
                break;
            case SEARCH_RETAILER:
                observable = request.getSearchList(token, token, first);
                break;
            case SEARCH_MECHANIC:
                observable = request.getMechanicSearchList(token, token, first);
                break;
            case RETAILER_HISTORY:
                observable = request.getRetailersHistory(token, token, first);
                break;
            case INVOICE_HISTORY:
                observable = request.getInvoiceHistory(token, token, first);
                break;
            case REDEMPTION_HISTORY:
                observable = request.getRedemptionHistory(token, token, first);
                break;
            case MECHANIC_DETAIL:
                observable = request.getMechanicDetail(token, token, first);
                break;
            case DISTRICT:
                observable = request.getDistrict(token, token);
                break;
            case STATE_LIST:
                observable = request.getStates(token, token, first);
                break;
            case PINCODE:
                observable = request.getPincode(token, first, second);
                break;
            case DISTRIBUTOR_LIST:
                observable = request.getDistributorList(token, token);
                break;
            case PENDING:
                observable = request.getPendingHistory(token, token, first);
                break;
            case MECHANIC_PENDING:
                observable = request.getMechanicPendingHistory(token, token, first);
                break;
            case STATUS_DETAIL:
                observable = request.getStatusDetail(token, token, first);
                break;
            case MECHNAIC_STATUS_DETAIL:
                observable = request.getMechanicStatusDetail(token, token, first);
                break;
            case GET_BANKING_DETAILS:
                observable = request.getBankingDetails(token, token, first);
                break;
            case SCAN_PRODUCT_DETAIL:
                observable = request.getuinqueCodeDetail(token, token, first);
                break;
            case MIS_MECHANIC_REG_DETAILS:
                observable = request.getMisRegistrationCount(token, token, first);
                break;
            case MECHANIC_ADDED_GRAPH:
                observable = request.getmechanicAddedMonthWise(token, token, first);
                break;
            case MECHANIC_MIS_POINTS:
                observable = request.getmechanicOverAllPoints(token, token, first);
                break;
            case YESTERDAY_SALE:
                observable = request.getYesterdaySale(token, token);
                break;
            case FTM_TOTAL_SALE:
                observable = request.getFTMTotalSales(token, token);
                break;
            case YDT_TOTAL_SALE:
                observable = request.getYTDTotalSales(token, token);
                break;
            case PAYTM_FTM_SALE:
                observable = request.getPaytmFTMTotalSales(token, token);
                break;
            case PAYTM_YDT_SALE:
                observable = request.getPaytmYTDTotalSales(token, token);
                break;
            case MECHANICDATA:
                observable = request.getMechanicScanningData(token, token, first);
                break;
            case MECHANIC_GRAPH_DATA:
                observable = request.getMechanicScanningGraphData(token, token, first, second);
                break;
            case PAYTM_FTM_SALE_USERDETAILS:
                observable = request.getPaymftmSalesUserDetails(token, token, first, second);
                break;
            case PAYTM_YDT_SALE_USERDETAILS:
                observable = request.getPaymydtSalesUserDetails(token, token, first, second);
                break;
            case ALL_USER_UNDER_LOGGEDIN:
                observable = request.getAllUserUnderLoggedIn(token, token);
                break;
            case SALES_ID_NUMBER:
                observable = request.getSalesID_Number(token, token, first);
                break;
            case LINKS:
                observable = request.getLinks(token, token);
                break;
            case PRODUCT_LIST:
                observable = request.getProducts(token, token, first);
                break;
            case PRODUCT_DETAIL:
                observable = request.getSpecificProduct(token, token, first);
                break;
            // A type with no case here ends in this branch. The dialog closes and error receives,
            // for example, "Unsupported request LOGOUT" for a post-only type. Each new GET type
            // needs its own case.
            default:
                UtilityMethods.dismissProgressDialog();
                dispatcher.error("Unsupported request " + type);
                return;
        }
        // No request is sent until deliver subscribes, because Observables from Retrofit's RxJava
        // adapter are cold.
        deliver(observable, type, dispatcher);
    }

    /**
     * The mechanic filter is "kyc;sort;stateCode"; missing parts come back as "".
     */
    static String[] splitFilter(String filter) {
        // Starting from three empty strings means a null or short filter still yields exactly
        // three entries, so filter[0] to filter[2] never go out of bounds. null gives ["","",""]
        // and "1" gives ["1","",""].
        String[] parts = {"", "", ""};
        if (filter != null) {
            // The limit -1 keeps trailing empty parts, so "1;;27" gives ["1","","27"]. Parts past
            // the third, as in "1;asc;27;x", are dropped by the loop bound.
            String[] given = filter.split(";", -1);
            for (int i = 0; i < given.length && i < parts.length; i++) {
                parts[i] = given[i];
            }
        }
        return parts;
    }

    static void deliver(Observable<? extends Response<?>> observable, final ResponseTypes type, final GetDispatchs dispatcher) {
        // The request runs on an RxJava IO thread and every callback below runs on the Android
        // main thread, so dispatchers may touch views and the dialog directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<?>>() {
                    // Left empty because onNext already handled the single reply that Retrofit
                    // emits before completing.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures, such as no network, arrive here. e.getMessage() can
                        // be null for some throwables and is passed on as is.
                        UtilityMethods.dismissProgressDialog();
                        dispatcher.error(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<?> response) {
                        UtilityMethods.dismissProgressDialog();
                        // isSuccessful holds for statuses 200 to 299. Any other status is not an
                        // exception in Retrofit and goes to apiError.
                        if (response.isSuccessful()) {
                            // The body has already been converted by Gson to the type the
                            // GetRequests method declares. type is passed back so one dispatcher
                            // can tell its replies apart.
                            dispatcher.apiSuccess(response.body(), type);
                        } else {
                            dispatcher.apiError(toErrorDto(response));
                        }
                    }
                });
    }

    /**
     * The server's error body is {"message": "..."}; any other text is taken as the message.
     */
    static ErrorDto toErrorDto(Response<?> response) {
        // Starting with "" means a reply without an error body ends as ErrorDto(code, ""), because
        // Gson returns null for empty input.
        String body = "";
        try {
            if (response.errorBody() != null) {
                // string() consumes the body, so it is read only once here and the text is reused
                // below.
                body = response.errorBody().string();
            }
        } catch (IOException e) {
            // If reading fails, the HTTP reason phrase is used as the text.
            body = response.message();
        }
        ErrorDto errorDto = null;
        try {
            // {"message":"Invalid token"} gives message "Invalid token". Plain text such as
            // "Server down" is not a JSON object, so Gson throws JsonSyntaxException, which is
            // caught below.
            errorDto = new Gson().fromJson(body, ErrorDto.class);
        } catch (JsonSyntaxException e) {
            errorDto = null;
        }
        // A JSON object without a message, such as {"error":"x"}, also lands here and keeps the
        // raw body as message, so apiError always receives a non-null ErrorDto.
        if (errorDto == null || errorDto.getMessage() == null) {
            errorDto = new ErrorDto(response.code(), body);
        }
        // Runs on both paths, so code is the HTTP status even when the JSON carried its own code
        // field. For example, {"code":5,"message":"x"} on a 400 reply ends with code 400.
        errorDto.setCode(response.code());
        return errorDto;
    }
}
