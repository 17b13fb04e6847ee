/*
 * The add button runs the form checks in order and, once all pass, callAddAddressAPI posts the
 * request built by getAddAddressRequest, with the type taken from getAddressType. On success the
 * reply's address list replaces the static CheckOut.addressList and the screen closes; on failure
 * the alert shows the message and the form stays.
 */
package com.lorbetix.app.ui.activity.bookings;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityBookingAddAddressBinding;
import com.lorbetix.app.pojo.AddressItem;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.webservice.WebService;

import java.util.ArrayList;
import java.util.Map;

/**
 * Adds a delivery address for the checkout. On success the addresses in the reply replace
 * CheckOut.addressList, which CheckOut renders again when it comes back to the front.
 */
public class BookingAddAddress extends AppCompatActivity {

    private static final String TAG = "BookingAddAddress";
    /**
     * Set at the top of onCreate, before the listeners that read the form through it.
     */
    ActivityBookingAddAddressBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_add_address);
        Log.e(TAG, "BookingAddAddress onCreate called...");
        try {
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.btnAddAddress.setOnClickListener(v -> {
                try {
                    // Checks run in order and stop at the first failure, so only one toast shows
                    // per tap.
                    if (binding.etAddress.getText().toString().trim().isEmpty()) {
                        Toast.makeText(this, "Please enter your address.", Toast.LENGTH_SHORT).show();
                    } else if (binding.etPinCode.getText().toString().trim().length() < 6) {
                        Toast.makeText(this, "Please enter valid pin code.", Toast.LENGTH_SHORT).show();
                    } else if (binding.etCity.getText().toString().trim().isEmpty()) {
                        Toast.makeText(this, "Please enter your city.", Toast.LENGTH_SHORT).show();
                    } else if (binding.etState.getText().toString().trim().isEmpty()) {
                        Toast.makeText(this, "Please enter your state.", Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.hideKeyboardOnClick(this, v);
                        // The keyboard is hidden only once all four checks pass.
                        callAddAddressAPI();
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
     * The checked radio button gives the address type: home, office or other.
     */
    private String getAddressType() {
        // Home wins when checked, then office; with neither checked the type is "other", so the
        // request always carries a type.
        if (binding.rbHome.isChecked()) return "home";
        else if (binding.rbOffice.isChecked()) return "office";
        else return "other";
    }

    private Map<String, String> getAddAddressRequest() {
        // Starts from the common AppUtils request map; the five form values are added under their
        // API keys, trimmed as the checks trimmed them.
        Map<String, String> params = AppUtils.getAPIRequest(this);
        try {
            params.put("addressType", getAddressType());
            params.put("address", binding.etAddress.getText().toString().trim());
            params.put("pinCode", binding.etPinCode.getText().toString().trim());
            params.put("city", binding.etCity.getText().toString().trim());
            params.put("state", binding.etState.getText().toString().trim());
            // Logs the whole map, form values included.
            Log.e(TAG, "Request...." + params);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return params;
    }

    public void callAddAddressAPI() {
        try {
            // The progress dialog stays until the callback, which dismisses it first.
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(this, WebService.getApiMethods(this).addAddress(getAddAddressRequest()),
                    (success, response, message) -> {
                        try {
                            AppUtils.dismissProgressDialog();
                            // Success needs the success flag and a body that is neither empty nor
                            // the text "null"; anything else shows the message in an alert and
                            // keeps the screen open.
                            if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                                Gson gson = new Gson();
                                // "data" holds the user's addresses after the add.
                                JsonElement data = gson.fromJson(response, JsonObject.class).get("data");
                                // If "data" is missing or not an array, CheckOut.addressList keeps
                                // its old list, yet the toast and finish still run.
                                if (data != null && data.isJsonArray()) {
                                    // The whole list is replaced, not appended to, so CheckOut
                                    // holds exactly the list from the reply.
                                    CheckOut.addressList = gson.fromJson(data, new TypeToken<ArrayList<AddressItem>>() {
                                    }.getType());
                                }
                                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                                // Closes only on success; a failure leaves the typed address in
                                // place for another try.
                                finish();
                            } else {
                                AppUtils.showAlert(this, message);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception: ", e);
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }
}
