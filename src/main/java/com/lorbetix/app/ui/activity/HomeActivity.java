/*
 * Hosts the bottom-navigation screen. It draws edge to edge behind the system bars and binds the
 * navigation menu to the nav host's controller. After startup it fetches the Firebase messaging
 * token, pairs it with the device's ANDROID_ID and posts both to the updateDeviceId endpoint. Back
 * presses are routed by the static mPage code: page "1" asks for confirmation before closing the
 * app, and pages "2" to "4" relaunch this activity.
 */
package com.lorbetix.app.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbetix.app.R;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.webservice.WebService;

import java.util.Objects;

import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {
    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * Static context that onBackPressed passes to the Intent when it relaunches this activity.
     */
    public static Context mContext;
    /**
     * Static page code that decides the back behaviour. The default empty string matches no
     * branch, so a back press then does nothing, because the override never calls super.
     */
    public static String mPage = "";
    BottomNavigationView navView;
    /**
     * Both values are filled inside the token callback just before callPostDeviceInfoAPI reads
     * them.
     */
    String mDeviceToken = "", mDeviceId = "";

    /**
     * Sets or clears the given flag bits on the activity's window. For example, flags 0b0110 with
     * bits 0b0100 and on=false become 0b0010, while on=true leaves 0b0110 unchanged.
     */
    public static void setWindowFlag(final Activity activity, final int bits, boolean on) {
        final Window win = activity.getWindow();
        final WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // Edits to the params take effect only after they are pushed back through setAttributes.
        win.setAttributes(winParams);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Log.e(TAG, "HomeActivity onCreate called...");
        try {

            // Lets content lay out under the status bar. The translucent flag is then cleared so
            // that the transparent status bar colour is the one shown.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            setWindowFlag(HomeActivity.this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            // The insets listener is attached only on API 30 and above. On older versions the root
            // keeps no margins for the system bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) findViewById(R.id.root), new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat insets) {
                        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                        // The cast requires the root's parent to be a FrameLayout, since the
                        // layout params come from that parent.
                        FrameLayout.LayoutParams mlp = (FrameLayout.LayoutParams) view.getLayoutParams();
                        // Only the left, right and bottom margins are set, so the content still
                        // extends under the status bar at the top.
                        mlp.leftMargin = bars.left;
                        mlp.bottomMargin = bars.bottom;
                        mlp.rightMargin = bars.right;
                        view.setLayoutParams(mlp);

                        // Returning CONSUMED stops the insets from being passed on to child views.
                        return WindowInsetsCompat.CONSUMED;
                    }
                });
            }

            navView = (BottomNavigationView) findViewById(R.id.bottom_navigatin_view);

            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_fragment);
            // This throws if the layout lacks a NavHostFragment with this id. The outer catch then
            // logs it and leaves the navigation unbound.
            NavController navController = navHostFragment.getNavController();
            NavigationUI.setupWithNavController(navView, navController);

            // The token arrives asynchronously. On failure a toast shows the exception and nothing
            // is uploaded; on success the device id is read and the upload starts.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                try {
                    if (!task.isSuccessful()) {
                        Toast.makeText(HomeActivity.this, Objects.requireNonNull(task.getException()).toString(), Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    mDeviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                    mDeviceToken = task.getResult();
                    callPostDeviceInfoAPI();

                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                    return;
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Builds the request with org.json and then reparses it into the Gson JsonObject that
     * updateDeviceId takes, giving a body like {"deviceId":…,"deviceToken":…,"device":"android"}.
     * If building fails, the empty JsonObject created above is sent instead.
     */
    public void callPostDeviceInfoAPI() {
        try {
            JsonObject jsonObject = new JsonObject();
            try {
                JSONObject globalObject = new JSONObject();
                globalObject.put("deviceId", mDeviceId);
                globalObject.put("deviceToken", mDeviceToken);
                globalObject.put("device", "android");

                Log.e(TAG, "Request...." + globalObject);
                JsonParser jsonParser = new JsonParser();
                jsonObject = (JsonObject) jsonParser.parse(globalObject.toString());
                Log.e(TAG, "updateDeviceId Request...." + jsonObject);
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }

            WebService.executeAPI(HomeActivity.this, WebService.getApiMethods(HomeActivity.this).updateDeviceId(jsonObject), (isSuccess, response, requestCode) -> {
                try {
                    // The shared progress dialog is dismissed before the result is checked,
                    // whether the call succeeded or not.
                    AppUtils.dismissProgressDialog();
                    // A reply counts as success only when the call succeeded and the body is
                    // neither empty nor the literal text "null". Any other reply is ignored
                    // without any message.
                    if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        Log.e(TAG, "updateDeviceId called success with deviceId: " + mDeviceId + " deviceToken " + mDeviceToken);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Shows a full-screen close-app prompt. Yes calls finishAffinity to finish every activity in
     * this task, while Back and No just dismiss the prompt.
     */
    public void mAlert() {
        try {
            final Dialog dialog = new Dialog(this, R.style.DialogTheme1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Because the dialog cannot be cancelled, back and outside touches do not close it, so
            // only its buttons can.
            dialog.setCancelable(false);
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(R.layout.close_app);

            Button mBack = dialog.findViewById(R.id.mBack);
            Button mNo = dialog.findViewById(R.id.mNo);
            Button mYes = dialog.findViewById(R.id.mYes);

            mBack.setOnClickListener(view -> {
                dialog.dismiss();
            });

            mYes.setOnClickListener(view -> {
                finishAffinity();
            });

            mNo.setOnClickListener(view -> {
                dialog.dismiss();
            });

            dialog.show();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            Log.e(TAG, "Home onBackPressed called :");
            // Page "1" asks before exiting. Pages "2" to "4" each start a fresh HomeActivity on
            // top instead of going back, and any other value leaves the press unhandled.
            if (mPage.equalsIgnoreCase("1")) {
                mAlert();
            } else if (mPage.equalsIgnoreCase("2")) {
                startActivity(new Intent(mContext, HomeActivity.class));
            } else if (mPage.equalsIgnoreCase("3")) {
                startActivity(new Intent(mContext, HomeActivity.class));
            } else if (mPage.equalsIgnoreCase("4")) {
                startActivity(new Intent(mContext, HomeActivity.class));
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // This adds no handling of its own and only hands the result to the base class, which
        // forwards it on to fragments.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
