/*
 * Declares the Retrofit endpoint contract the app uses to reach its backend:
 * WebService.getApiMethods turns it into a live implementation, and WebService.executeAPI runs
 * each returned Call. Every method returns Call<String>, so the response body arrives as raw text
 * and is parsed later by the caller rather than mapped to a type here. Requests take one of three
 * shapes: form fields from a Map, a Gson JsonObject sent as the body, or multipart parts. Three
 * endpoints are GETs with no parameters. Paths are relative and resolve against the base URL, and
 * the bearer token and city header are added by the client's interceptor rather than declared
 * here.
 */
package com.lorbetix.app.webservice;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Methods are grouped by path prefix: user/ for sign-in, registration and password calls; account/
 * for profile data; home/ for listings, outlets, reviews and search; order/ for menus, checkout,
 * payment, invoices and wallet use; and notinews/ for notifications and news.
 */
public interface APIMethods {

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("user/login")
    Call<String> getLoginWithEmailPassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("user/login")
    Call<String> getLoginWithFacebook(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("user/login")
    Call<String> getLoginWithGmail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("user/register")
    Call<String> getRegister(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("user/updatePassword")
    Call<String> updatePassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("user/generatePassword")
    Call<String> generatePassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("user/verifyPasswordOtp")
    Call<String> getVerifyPasswordOTP(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("user/verifyOtp")
    Call<String> getRegisterVerifyOTP(@FieldMap Map<String, String> params);

    /**
     * Shares its path with getProfile below. This one is a form POST carrying fields, while
     * getProfile is a GET with no parameters, so the HTTP method is what separates the two
     * requests.
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("account/getUpdateProfile")
    Call<String> getUpdateProfile(@FieldMap Map<String, String> params);

    /**
     * The request has no parameters, so the only user-specific data it carries is what the
     * client's interceptor attaches: the bearer token and the cityid header.
     */
    @GET("account/getUpdateProfile")
    @Headers({"Accept: application/json; Content-Type: application/json"})
    Call<String> getProfile();

    @Headers({"Accept: application/json; Content-Type: application/json"})
    @Multipart
    @POST("account/updateProfileImage")
    Call<String> updateProfileImage(@Part MultipartBody.Part image);

    /**
     * The Java name and the path differ here and in several other methods, for example deleteUser
     * and removeAccount, getAllBanners and getBanner, getRelatedOutlet and getReletedOutlet. When
     * matching client calls to server routes, search by the path string. The path segment is sent
     * exactly as written.
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("user/removeAccount")
    Call<String> deleteUser(@FieldMap Map<String, String> params);

    /**
     * The home/ listing endpoints below all post form fields and return raw JSON text. No filter
     * keys are named in these declarations, so filters such as paging or location are whatever
     * keys the caller places in the map.
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/getAllFilterCategory")
    Call<String> getAllFilterCategory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/getRecentVisit")
    Call<String> getRecentVisit(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/getHotDeals")
    Call<String> getHotDeals(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/getYourLiking")
    Call<String> getYourLiking(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/getAllVendors")
    Call<String> getAllVendors(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/getCategoryByMeal")
    Call<String> getCategoryByMeal(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/getBanner")
    Call<String> getAllBanners(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/getFoodCategory")
    Call<String> getFoodCategory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/getDishCategory")
    Call<String> getDishCategory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/getVendorByDish")
    Call<String> getVendorByDish(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/getOutletDetail")
    Call<String> getOutletDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/getOutletGallery")
    Call<String> getAllOutletGallery(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/getReletedOutlet")
    Call<String> getRelatedOutlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/getSubOutlets")
    Call<String> getSubOutlets(@FieldMap Map<String, String> params);

    /**
     * This body is a JsonObject. The Scalars converter registered first in WebService only handles
     * strings and primitives, so this type falls through to the Gson converter and is serialized
     * as JSON.
     */
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/getMenuList")
    Call<String> getMenuList(@Body JsonObject params);

    /**
     * createOrderNew and createOrder further down both post to order/createOrder. This one sends a
     * JSON body and the other sends form fields, so the same route receives two different
     * encodings depending on which method a caller picks.
     */
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/createOrder")
    Call<String> createOrderNew(@Body JsonObject params);

    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/getInitialOrderDetail")
    Call<String> getInitialOrderDetail(@Body JsonObject params);

    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/initialCheckout")
    Call<String> initializeCheckout(@Body JsonObject params);

    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/directPayCheckout")
    Call<String> directPayCheckout(@Body JsonObject params);

    /**
     * Within order/ the encoding varies per endpoint. orderHistory, finalCheckout, createOrder and
     * the CashFree, address, status, invoice and booking calls send form fields. getMenuList,
     * createOrderNew, getOrderDetail, initializeCheckout, directPayCheckout, checkDeliveryStatus,
     * the wallet calls and cancelOrder take a JsonObject. Callers must build whichever argument
     * type the declaration asks for.
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/orderHistory")
    Call<String> orderHistory(@FieldMap Map<String, String> params);

    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/getOrderDetail")
    Call<String> getOrderDetail(@Body JsonObject params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/finalCheckout")
    Call<String> finalCheckout(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/createOrder")
    Call<String> createOrder(@FieldMap Map<String, String> params);

    /**
     * These two names do not match their paths. getCashFreeOrderDetails posts to
     * createOrderCashFree, and getCashFreeOrderPaymentStatus posts to getCashFreeOrderDetail, so
     * trace them by path rather than by method name.
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/createOrderCashFree")
    Call<String> getCashFreeOrderDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/getCashFreeOrderDetail")
    Call<String> getCashFreeOrderPaymentStatus(@FieldMap Map<String, String> params);

    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/checkDeliveryStatus")
    Call<String> checkDeliveryStatus(@Body JsonObject params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/addDeliveryAddress")
    Call<String> addAddress(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/updateOrderStatus")
    Call<String> updateOrderStatus(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/getReview")
    Call<String> getReviews(@FieldMap Map<String, String> params);

    @Headers({"Accept: application/json; Content-Type: application/json"})
    @Multipart
    @POST("home/addReview")
    Call<String> addReviews(@Part MultipartBody.Part[] multiParts,@Part("message") RequestBody message,
                            @Part("rating") RequestBody rating, @Part("bookingId") RequestBody bookingId,
                            @Part("outletId") RequestBody outletId, @Part("cleaningAndHygiene") RequestBody cleaningAndHygiene,
                            @Part("foodAndTaste") RequestBody foodAndTaste, @Part("servicesStandard") RequestBody servicesStandard,
                            @Part("professionalism") RequestBody professionalism, @Part("speedOfService") RequestBody speedOfService,
                            @Part("behaviour") RequestBody behaviour, @Part("atmosphere") RequestBody atmosphere,
                            @Part("security") RequestBody security, @Part("privacy") RequestBody privacy,
                            @Part("outletTemprature") RequestBody outletTemprature, @Part("parkingServices") RequestBody parkingServices,
                            @Part("billingEfficiency") RequestBody billingEfficiency, @Part("Recognition") RequestBody Recognition,
                            @Part("complaintResolution") RequestBody complaintResolution, @Part("AboutSortify") RequestBody AboutSortify,
                            @Part("comeAgain") RequestBody comeAgain, @Part("willRefer") RequestBody willRefer);

    /**
     * A shorter variant on the same home/addReview path that sends only images, message, rating
     * and outletId. Unlike addReviews it has no bookingId part and none of the per-category
     * ratings.
     */
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @Multipart
    @POST("home/addReview")
    Call<String> addReview(@Part MultipartBody.Part[] multiParts,@Part("message") RequestBody message,
                           @Part("rating") RequestBody rating, @Part("outletId") RequestBody outletId);

    /**
     * likeDislikeReviews, likeDislikeParentReview and postLikeDislikeAPI (home/addLikes) are three
     * separate routes. The first two take a JsonObject and the last takes form fields.
     */
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/likeDislikeReview")
    Call<String> likeDislikeReviews(@Body JsonObject params);

    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/updateDeviceId")
    Call<String> updateDeviceId(@Body JsonObject params);

    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/likeDislikeParentReview")
    Call<String> likeDislikeParentReview(@Body JsonObject params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/addUserReviewReply")
    Call<String> addUserReviewReply(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/addLikes")
    Call<String> postLikeDislikeAPI(@FieldMap Map<String, String> params);

    /**
     * Both invoice calls are form posts declared as Call<String>. Whatever the server returns for
     * a download therefore arrives as text inside the response string, not as a binary stream.
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/removeInvoiceFile")
    Call<String> deleteDownloadPdfInvoice(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/downloadPdfInvoice")
    Call<String> downloadPdfInvoice(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/deleteBooking")
    Call<String> deleteBooking(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/getCityFavourite")
    Call<String> getCityFavourite(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/eventAttractionFavorite")
    Call<String> getEventAttractionFavorite(@FieldMap Map<String, String> params);

    /**
     * A GET with no parameters. It still carries the cityid header from the interceptor, holding
     * whatever city is stored at the moment the request is sent.
     */
    @GET("user/getCitys")
    @Headers({"Accept: application/json; Content-Type: application/json"})
    Call<String> getCities();

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/seeAllVendors")
    Call<String> seeAllVendors(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/searchCity")
    Call<String> searchCity(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/searchCountry")
    Call<String> searchCountry(@FieldMap Map<String, String> params);

    /**
     * Unlike searchCity and searchCountry above, outlet search sends a JsonObject body rather than
     * form fields.
     */
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/searchOutlet")
    Call<String> searchOutlet(@Body JsonObject params);

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("notinews/getNotification")
    Call<String> getNotification(@FieldMap Map<String, String> params);

    /**
     * The wallet calls are split across prefixes. The balance comes from home/getUserWalletAmount,
     * while redeem and apply live under order/. All three take a JsonObject.
     */
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("home/getUserWalletAmount")
    Call<String> getWalletAmount(@Body JsonObject params);

    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/getRedeemAmount")
    Call<String> getRedeemAmount(@Body JsonObject params);

    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/applyUserWalletAmount")
    Call<String> applyWalletAmount(@Body JsonObject params);

    @GET("order/getRewardDetail")
    @Headers({"Accept: application/json; Content-Type: application/json"})
    Call<String> getRewardDetail();

    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("notinews/getNews")
    Call<String> getNews(@FieldMap Map<String, String> params);

    /**
     * The password endpoints are spread through the interface: sendPasswordOtp here, plus
     * verifyPasswordOtp, generatePassword and updatePassword near the top. All are form posts
     * under user/.
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("user/sendPasswordOtp")
    Call<String> getForgotOTP(@FieldMap Map<String, String> params);

    /**
     * Cancellation has its own orderCancel route with a JsonObject body, separate from
     * updateOrderStatus, which sends form fields.
     */
    @Headers({"Accept: application/json; Content-Type: application/json"})
    @POST("order/orderCancel")
    Call<String> cancelOrder(@Body JsonObject params);
}
