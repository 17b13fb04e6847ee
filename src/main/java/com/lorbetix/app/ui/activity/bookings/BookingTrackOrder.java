/*
 * Shows the live status of one delivery order. onCreate reads the booking and delivery ids from
 * the intent and posts them, with the saved city id, to the delivery-status API. A successful
 * reply is stored in trackOrder, and showTrackOrder then fills the step view, order texts, driver
 * details and price breakdown and asks the map fragment for its map. onMapReady draws the outlet
 * and customer points only after that, so the map code can rely on trackOrder being set. The
 * driver call button and the map layout link act on the same stored trackOrder.
 */
package com.lorbetix.app.ui.activity.bookings;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityBookingTrackOrderBinding;
import com.lorbetix.app.pojo.TrackOrderResponse;
import com.lorbetix.app.ui.activity.account.Terms;
import com.lorbetix.app.ui.fragment.Home;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.webservice.WebService;

import java.util.stream.Collectors;

import org.json.JSONObject;

public class BookingTrackOrder extends AppCompatActivity implements OnMapReadyCallback {

    String TAG = "BookingTrackOrder";
    ActivityBookingTrackOrderBinding binding;

    /**
     * Holds the last accepted API reply; it stays null until callToGetOrderTrackAPI accepts one,
     * and every view and listener set up in showTrackOrder reads from it.
     */
    TrackOrderResponse.TrackOrder trackOrder;
    /**
     * Ids sent in the tracking request; they stay empty unless the launching intent supplies both.
     */
    String deliveryId = "", bookingId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_track_order);
        Log.e(TAG, "AllMenus onCreate called...");
        try {
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    finish();
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }
            });

            // Both extras are required; with either missing no request is made, so the screen
            // keeps its layout defaults and the map is never requested.
            if (getIntent() != null && getIntent().hasExtra("deliveryId") && getIntent().hasExtra("bookingId")){
                bookingId = getIntent().getStringExtra("bookingId");
                deliveryId = getIntent().getStringExtra("deliveryId");
                callToGetOrderTrackAPI();
            }

        } catch (Exception ex) {
            Log.e(TAG, "Exception: ", ex);
        }
    }

    /**
     * Runs once getMapAsync in showTrackOrder has a map ready; since that call happens only after
     * trackOrder is set, the drawing below always has data.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        setGoogleMapMarkerPath(googleMap);
    }

    /**
     * Marks the outlet and customer positions, joins them with a thin straight red line rather
     * than a road route, and moves the camera so both points fit.
     */
    private void setGoogleMapMarkerPath(GoogleMap googleMap) {
        try {
            LatLng firstMarker = new LatLng(trackOrder.getOutletLat(), trackOrder.getOutletLong());
            LatLng secondMarker = new LatLng(trackOrder.getCustomerLat(), trackOrder.getCustomerLong());

            // Clearing first keeps markers and lines from piling up if the map is drawn again.
            googleMap.clear();

            googleMap.addMarker(new MarkerOptions().position(firstMarker).title(trackOrder.getOutletAddress()));
            googleMap.addMarker(new MarkerOptions().position(secondMarker).title(trackOrder.getCustomerAddress()));

            googleMap.addPolyline(new PolylineOptions()
                    .add(firstMarker, secondMarker)
                    .width(1)
                    .color(Color.RED));

            LatLngBounds.Builder b = new LatLngBounds.Builder();
            b.include(firstMarker);
            b.include(secondMarker);

            // The bounds hug the two points, and the 80-pixel padding keeps the markers off the
            // map edges.
            int padding = 80;
            LatLngBounds bounds = b.build();
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            googleMap.animateCamera(cu);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request body with org.json, then reparses its text into the Gson JsonObject that
     * checkDeliveryStatus is given. If building fails, the empty JsonObject created first is
     * returned, so the request still goes out with no fields.
     */
    private JsonObject getOrderTrackRequest(){
        JsonObject mJsonObject = new JsonObject();

        try {
            JSONObject mJsonObject1 = new JSONObject();
            mJsonObject1.put("bookingId", bookingId);
            mJsonObject1.put("deliveryId", deliveryId);
            mJsonObject1.put("cityid", SharedPref.getCityId(this));
            mJsonObject1.put("device", "android");
            Log.e(TAG, "Request...." + mJsonObject1);

            JsonParser jsonParser = new JsonParser();
            mJsonObject = (JsonObject) jsonParser.parse(mJsonObject1.toString());
            Log.e(TAG, "Request...." + mJsonObject);

        } catch (Exception ex) {
            Log.e(TAG, "Exception: ", ex);
        }

        return mJsonObject;
    }

    /**
     * Shows a progress dialog, posts the request, and hands the reply to the callback, which
     * dismisses the dialog before anything else.
     */
    public void callToGetOrderTrackAPI() {
        try {
            Log.e(TAG, "callToGetOrderTrackAPI called..");
            AppUtils.showProgressDialog(BookingTrackOrder.this);

            WebService.executeAPI(this, WebService.getApiMethods(this)
                    .checkDeliveryStatus(getOrderTrackRequest()), (success, response, message) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    // A reply is parsed only when the call succeeded and the body is neither empty
                    // nor the text "null"; any other case shows the callback's message as an
                    // alert.
                    if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        Gson mGson = new Gson();
                        TrackOrderResponse mResponse = mGson.fromJson(response, TrackOrderResponse.class);
                        // A parsed reply whose status is not "success", or that has no data, is
                        // dropped silently: no alert is shown and trackOrder keeps its previous
                        // value.
                        if (mResponse != null && mResponse.getStatus().equalsIgnoreCase("success") && mResponse.getData() != null) {
                            trackOrder = mResponse.getData();
                            showTrackOrder();
                        }
                    } else {
                        AppUtils.showAlert(this, message);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }
            });
        } catch (Exception ex) {
            Log.e(TAG, "Exception: ", ex);
        }
    }

    /**
     * Fills the whole screen from trackOrder. Any exception here skips every later line, so a bad
     * value leaves the remaining texts and both click listeners unset.
     */
    private void showTrackOrder() {
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.googleMap);
            // The map is requested only here, so onMapReady never runs before the tracking data
            // exists.
            mapFragment.getMapAsync(this);

            // Asks for one more step than the reply lists, e.g. three track details give four
            // steps, while the labels are the details' titles in list order.
            binding.stepView.getState()
                    .animationType(1) // Set the animation type
                    .animationDuration(getResources().getInteger(android.R.integer.config_shortAnimTime)) // Set the animation duration
                    .selectedTextColor(ContextCompat.getColor(this, R.color.colorAccent)) // Changing the text color for the completed steps
                    .selectedCircleColor(ContextCompat.getColor(this, R.color.colorAccent)) // Change the color of the complete step counter
                    .selectedCircleRadius(getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin)) // Set the radius of the complete step counter
                    .selectedStepNumberColor(ContextCompat.getColor(this, R.color.colorPrimary)) // Change the color of the number inside the complete step counter
                    .stepLineWidth(getResources().getDimensionPixelSize(R.dimen.activity_1_margin)) // Changing the width of the progress line between the steps
                    .stepsNumber(trackOrder.getTrackDetailList().size() + 1) // Set the number of steps
                    .typeface(ResourcesCompat.getFont(this, R.font.poppins_medium)) // Set the font family
                    .steps(trackOrder.getTrackDetailList().stream().map(TrackOrderResponse.TrackOrderDetails::getTitle).collect(Collectors.toList()))
                    .commit(); // Update the state

            // Prefixing with "" turns a null value into the text "null" instead of passing null to
            // setText.
            binding.txtOrderTitle.setText("" + trackOrder.getOrderStatusMsg());
            // The delivery time arrives as a string of digits; a non-numeric value makes parseLong
            // throw, which ends this method at this point.
            binding.txtOrderTitleMsg.setText("Arriving in " +
                    AppUtils.getTimeFormat(Long.valueOf(Long.parseLong(trackOrder.getOrderdeliveryTime()))));
            binding.mCheckOut.setText("" + trackOrder.getOrderdeliveryTimeStatus());
            binding.txtNameMsg.setText(Home.capitalize(trackOrder.getDriverName()) + ", Your Delivery Partner");
            binding.txtName.setText("" + Home.capitalize(trackOrder.getDriverName()));
            binding.txtAvgRating.setText("" + trackOrder.getDriverRating());
            // The rating string is parsed for the star bar, e.g. "4.5" gives a rating of 4.5; a
            // non-numeric value throws and stops the rest of the method.
            binding.mOverAllRate.setRating(Float.parseFloat(trackOrder.getDriverRating()));
            binding.txtOTP.setText("One-Time Password : " + trackOrder.getOtp());
            binding.txtOutletAddress.setText("" + trackOrder.getOutletAddress());
            binding.txtDeliveryAddress.setText("" + trackOrder.getDeliveryAddress());
            binding.txtSubTotal.setText("₹" + trackOrder.getSubtotal());
            binding.txtDeliveryCharges.setText("₹" + trackOrder.getDeliverycharge());
            binding.txtDiscount.setText("₹" + trackOrder.getDiscount());
            binding.txtCouponDiscount.setText("₹" + trackOrder.getCoupondiscount());
            binding.txtGrandTotal.setText("₹" + trackOrder.getGrandTotal());

            // Move the step view to each completed step (step numbers are 1-based)
            for (TrackOrderResponse.TrackOrderDetails mDetails : trackOrder.getTrackDetailList()){
                // Each completed entry passes its number minus one, e.g. "2" gives index 1; a
                // non-numeric number throws and stops the method.
                if (mDetails.getStatus()){
                    binding.stepView.go(Integer.parseInt(mDetails.getNumber()) - 1, mDetails.getStatus());
                }
            }

            binding.imageViewCall.setOnClickListener(v->{
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    // An empty phone value shows a toast; a value made only of spaces passes this
                    // check, but makePhoneCall then does nothing.
                    if (trackOrder.getDriverPhone().equalsIgnoreCase("")) {
                        Toast.makeText(this, "No Number Found", Toast.LENGTH_SHORT).show();
                    } else {
                        makePhoneCall(trackOrder.getDriverPhone());
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }
            });
            binding.googleMapLayout.setOnClickListener(v->{
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    // Same check for the tracking link; a non-empty one opens the Terms screen.
                    if (trackOrder.getTrackingURL().equalsIgnoreCase("")){
                        Toast.makeText(this, "No Track URL Found", Toast.LENGTH_SHORT).show();
                    } else {
                        // The title and link reach Terms through its static fields rather than
                        // intent extras; they are set just after startActivity, which returns
                        // before the new screen is created.
                        startActivity(new Intent(BookingTrackOrder.this, Terms.class));
                        Terms.mType = "Track Order";
                        Terms.URL = trackOrder.getTrackingURL();
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code sent with the CALL_PHONE permission request.
     */
    int REQUEST_CALL = 1;

    /**
     * Places a direct call when CALL_PHONE is granted; otherwise this tap only asks for the
     * permission, and the call happens on a later tap once it is granted. Blank or space-only
     * numbers are ignored.
     */
    private void makePhoneCall(String number) {
        try {
            if (!number.trim().isEmpty()) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL);
                } else {
                    String dial = "tel:" + number;
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(dial)));
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "Exception: ", ex);
        }
    }

}
