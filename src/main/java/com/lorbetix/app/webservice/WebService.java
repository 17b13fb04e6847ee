/*
 * Builds the Retrofit client for APIMethods and runs its calls, reducing every outcome to one
 * listener callback. getApiMethods creates a fresh OkHttp client and Retrofit instance on each
 * call. Its interceptor reads the stored token and city id from SharedPref when each request is
 * sent. executeAPI checks connectivity and enqueues a Call<String>. It judges success from the
 * HTTP code and the JSON status field, and passes the raw body on only when both pass.
 */
package com.lorbetix.app.webservice;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorbetix.app.R;
import com.lorbetix.app.pojo.CommonResponse;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class WebService {
    /**
     * Every relative path in APIMethods is appended to this value. It must keep its trailing
     * slash, which Retrofit requires of a base URL that has a path. It is read only when
     * getApiMethods builds a client, so changing it affects clients built afterwards.
     */
    public static String baseurl = "https://api.service.example/api/";

    private static final String TAG = WebService.class.getSimpleName();

    /**
     * status is true only for a 200 response whose JSON status is "success". outputJSON is then
     * the full body, and it is empty in every other case. message is the server's message, the
     * network alert text, or empty.
     */
    public interface APIResponseListener {
        public void onAPIResponse(boolean status, String outputJSON, String message);
    }

    /**
     * The method is synchronized, but nothing is cached: each call builds a new OkHttp client and
     * Retrofit instance, so callers may keep the returned APIMethods rather than rebuilding it per
     * request. It returns null if building throws, and executeAPI will fail on a null Call.
     */
    public static synchronized APIMethods getApiMethods(Context context) {
        try {
            Gson gson = new GsonBuilder().setLenient().create();

            // Adds the bearer token (when logged in) and the selected city to every request
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor((Interceptor.Chain chain) -> {
                        // The token is read when each request is sent, not when the client is
                        // built, so a login or logout takes effect on clients that already exist.
                        // With an empty token no Authorization header is sent.
                        if (!SharedPref.getAccessToken(context).isEmpty()) {
                            Request request = chain.request().newBuilder()
                                    .header("Content-Type", "application/json")
                                    .header("Authorization", "Bearer " + SharedPref.getAccessToken(context))
                                    .header("cityid", SharedPref.getCityId(context))
                                    .build();
                            return chain.proceed(request);
                        } else {
                            Request request1 = chain.request().newBuilder()
                                    .header("Content-Type", "application/json")
                                    .header("cityid", SharedPref.getCityId(context))
                                    .build();
                            return chain.proceed(request1);
                        }
                    })
                    .connectTimeout(10, TimeUnit.MINUTES)
                    .readTimeout(10, TimeUnit.MINUTES)
                    .writeTimeout(10, TimeUnit.MINUTES)
                    .retryOnConnectionFailure(false)
                    .build();

            // Converters are tried in the order added. Scalars comes first, so Call<String>
            // responses arrive as raw body text. JsonObject request bodies, which Scalars doesn't
            // handle, go to the lenient Gson converter.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseurl)
                    .client(okHttpClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            return retrofit.create(APIMethods.class);
        } catch (Exception ex) {
            Log.e(TAG, "Exception: ", ex);
        }
        return null;
    }

    private static HttpLoggingInterceptor getHttpLoggingInterceptor() {
        return null;
    }

    public static void executeAPI(Context mcontext, Call<String> call, APIResponseListener responseListener) {
        try {
            // When offline, the listener is called synchronously, before executeAPI returns, with
            // the network alert text as its message. Otherwise the listener runs later from
            // Retrofit's callback, which on Android is delivered on the main thread.
            if (AppUtils.isNetworkAvailable(mcontext)) {
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            Log.e(TAG, "Response Code...." + response.code());
                            Log.e(TAG, "Response URL...." + response.raw().request().url());
                            Log.e(TAG, "RequestAtMillis...." + response.raw().sentRequestAtMillis());
                            Log.e(TAG, "ResponseAtMillis...." + response.raw().receivedResponseAtMillis());
                            // Success needs a code of exactly 200 (a 201 or 204 counts as
                            // failure), a non-empty body that isn't the literal text "null", valid
                            // JSON, and a status field equal to "success" ignoring case.
                            if (response != null && response.code() == 200 && response.body() != null && !response.body().isEmpty() && !response.body().equalsIgnoreCase("null")) {
                                Log.e(TAG, "Response Body...." + response.body());
                                if (AppUtils.isJSONValid(response.body())) {
                                    Gson gson = new Gson();
                                    // CommonResponse is used only to read status and message, and
                                    // the raw body rather than this parsed object is what the
                                    // listener receives. Any exception while parsing or reading it
                                    // lands in the catch below.
                                    CommonResponse objectResponse = gson.fromJson(response.body(), CommonResponse.class);
                                    if (objectResponse.getStatus().equalsIgnoreCase("success")) {
                                        responseListener.onAPIResponse(true, response.body(), objectResponse.getMessage());
                                        Log.e(TAG, "Response Body Status True...");
                                    } else {
                                        // On a non-success status the body is dropped, and only
                                        // the server's message is forwarded.
                                        responseListener.onAPIResponse(false, "", objectResponse.getMessage());
                                        Log.e(TAG, "Response Body Status False...");
                                    }
                                } else {
                                    responseListener.onAPIResponse(false, "", "");
                                    Log.e(TAG, "Response Body Wrong JSON...");
                                }
                            } else {
                                responseListener.onAPIResponse(false, "", "");
                                Log.e(TAG, "Response null....");
                            }
                        } catch (Exception ex) {
                            // Exceptions thrown by the listener itself are caught here too. A
                            // listener that throws during the true call then receives a second
                            // call with false.
                            responseListener.onAPIResponse(false, "", "");
                            Log.e(TAG, "Exception: ", ex);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        try {
                            // Transport failures such as timeouts, refused connections and
                            // cancellation report false with no message. Callers can't tell them
                            // apart from a malformed response.
                            responseListener.onAPIResponse(false, "", "");
                            Log.e(TAG, "onFailure Response null....");
                            Log.e(TAG, "onFailure Exception : " + t);
                            Log.e(TAG, "onFailure Message : " + t.getMessage());
                            Log.e(TAG, "onFailure LocalizedMessage : " + t.getLocalizedMessage());
                        } catch (Exception ex) {
                            responseListener.onAPIResponse(false, "", "");
                            Log.e(TAG, "Exception: ", ex);
                        }
                    }
                });
            } else {
                responseListener.onAPIResponse(false, "", mcontext.getString(R.string.txt_networkAlert));
            }
        } catch (Exception ex) {
            // Catches exceptions thrown while enqueuing, such as enqueuing a Call that has already
            // been executed. The listener then gets false with empty strings.
            responseListener.onAPIResponse(false, "", "");
            Log.e(TAG, "Exception: ", ex);
        }
    }
}
