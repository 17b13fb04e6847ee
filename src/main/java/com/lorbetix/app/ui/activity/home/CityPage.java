/*
 * Lets the user pick a country and then a city by typing into two search fields. Each edit sends a
 * search request, and the reply fills a list below the fields. Country and city results share one
 * list area in turn, so showing one list hides the other. Tapping a row stores the chosen id in
 * SharedPref and writes the name back into its field. Both searches use the shared mKey and
 * mSearchSeq, so a reply is shown only if no search of either kind began after it. The continue
 * button opens a date-time picker whose choice is only formatted and printed.
 */
package com.lorbetix.app.ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.google.gson.Gson;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityCityBinding;
import com.lorbetix.app.pojo.CityPojo.CityItem;
import com.lorbetix.app.pojo.CityPojo.CityResponse;
import com.lorbetix.app.pojo.CountryPojo.CountryItem;
import com.lorbetix.app.pojo.CountryPojo.CountryResponse;
import com.lorbetix.app.ui.fragment.Home;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.webservice.WebService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/***********************************************************************
 * CityPage Activity Displays all the country & city
 ***********************************************************************/

public class CityPage extends AppCompatActivity {

    private static final String TAG = CityPage.class.getSimpleName();
    ActivityCityBinding binding;
    CountryAdapter mCountryAdapter;
    /**
     * Replaced by the reply's list after each country search that returns rows, and emptied when
     * city results take over the list area.
     */
    ArrayList<CountryItem> mCountryList = new ArrayList<>();
    CityAdapter mCityAdapter;
    /**
     * Replaced by the reply's list after each city search that returns rows, and emptied when
     * country results take over the list area.
     */
    ArrayList<CityItem> mCityList = new ArrayList<>();
    String mCityId = "";
    /**
     * Holds the latest text from whichever search field changed last. Both request builders read
     * it when they run, so it must be set before callSearchCountryAPI or callSearchCityAPI is
     * called.
     */
    String mKey = "";
    /**
     * True only while a tapped city name is being written into the city field, so the city watcher
     * does not search for the name just chosen.
     */
    boolean mSettingCity = false;
    // Counts search requests so only the reply to the most recent one is shown.
    private int mSearchSeq = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the try block below, because every listener and both
        // request paths reach the views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_city);
        Log.e(TAG, "CityPage onCreate called...");

        try {
            // set layout manager
            binding.mCountryRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.mCityRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            /**
             * Search Country
             */
            binding.mCountry.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // A new country makes any chosen city stale. Clearing mCity fires the city
                        // watcher, which sees an empty key and sends nothing.
                        mCityId = "";
                        binding.mCity.setText("");

                        // Each edit calls the API, so typing four letters sends four requests;
                        // only the reply to the last one is shown.
                        mKey = binding.mCountry.getText().toString();
                        // Blank or whitespace-only text sends no request, so the last shown list
                        // stays as it was.
                        if (!mKey.trim().isEmpty())
                            callSearchCountryAPI();

                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });


            /**
             * Search City
             */
            binding.mCity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        mKey = binding.mCity.getText().toString();
                        // Skips the search while a tapped city name is being set, and for blank
                        // text. Typing "Par" sends one search per changed character.
                        if (!mSettingCity && !mKey.trim().isEmpty())
                            callSearchCityAPI();

                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });

            // tap on continue btn shows a date time picker
            binding.mContinue.setOnClickListener(v -> {
                try {
                    // mustBeOnFuture and minutesStep(5) limit the wheels to future times in
                    // five-minute steps. The day-name wheel is hidden, while month, day of month,
                    // year, hour and minute wheels are shown.
                    new SingleDateAndTimePickerDialog.Builder(this)
                            .bottomSheet()
                            .curved()
                            .displayMinutes(true)
                            .displayHours(true)
                            .displayDays(false)
                            .mustBeOnFuture()
                            .minutesStep(5)
                            .mainColor(ContextCompat.getColor(this, R.color.colorPrimary))
                            .displayMonth(true)
                            .displayYears(true)
                            .displayDaysOfMonth(true)
                            .displayListener(picker -> {
                            })
                            .title("Select Date Time")
                            .titleTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                            .listener(date -> {
                                try {
                                    // A time earlier than the moment of confirmation gets a toast
                                    // and goes no further.
                                    if (date.before(new Date())){
                                        Toast.makeText(this, "Please choose valid date", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    // The pattern gives the abbreviated month, the day without a
                                    // leading zero, 12-hour time with minutes, and the AM/PM
                                    // marker, all in the device's default locale.
                                    SimpleDateFormat df = new SimpleDateFormat("MMM d, h:mm a");
                                    String selectedDate = df.format(date);
                                    // The formatted text is only printed to standard output; it is
                                    // not stored or passed on.
                                    System.out.println(selectedDate);
                                } catch (Exception e) {
                                    Log.e(TAG, "Exception: ", e);
                                }
                            })
                            .display();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }


    /******************************************
     *             SEARCH CITY               *
     *******************************************/

    /**
     * Create parameters for SEARCH CITY API
     * @return request parameters
     */

    private Map<String, String> getSearchCityRequest() {
        // Starts from the common request map built by AppUtils and adds searchKey from mKey. The
        // map is still returned if the put throws.
        Map<String, String> params = AppUtils.getAPIRequest(this);
        try {
            params.put("searchKey", mKey);

            Log.e(TAG, "Request...." + params);

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return params;
    }

    /**
     * Calling SEARCH CITY API
     */
    public void callSearchCityAPI() {
        try {
            // One dialog is shown per request and dismissed in each reply, so quick typing opens
            // and closes it once per edit.
            AppUtils.showProgressDialog(this);

            // Takes the next sequence number. The counter is shared with country searches, so a
            // country search started later also makes this reply stale.
            final int seq = ++mSearchSeq;
            WebService.executeAPI(this, WebService.getApiMethods(this).searchCity(getSearchCityRequest()), (isSuccess, response, message) -> {
                try {
                    // Dismissal comes before the stale check, so every reply closes the dialog,
                    // including stale ones.
                    AppUtils.dismissProgressDialog();
                    if (seq != mSearchSeq) {
                        return;
                    }
                    // isSuccess is tested first, so the body is only examined for a successful
                    // call. The body must be neither empty nor the text "null"; otherwise the list
                    // hides and the server message is shown in an alert.
                    if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {

                        // response pojo
                        CityResponse responsePojo = new Gson().fromJson(response, CityResponse.class);
                        // A reply with no cities hides the list but leaves mCityList and the
                        // adapter as they were.
                        if (responsePojo.getCity().isEmpty()) {
                            binding.mCityRecycle.setVisibility(View.GONE);
                            return;
                        }

                        /**
                         * Response & add into array list
                         */
                        binding.mCityRecycle.setVisibility(View.VISIBLE);
                        // City results take over the shared area, so the country list is hidden
                        // and its data emptied.
                        binding.mCountryRecycle.setVisibility(View.GONE);
                        mCityList.clear();
                        mCountryList.clear();
                        for (int i = 0; i < responsePojo.getCity().size(); i++) {
                            // The reply's own list object becomes mCityList, and a new adapter
                            // bound to it replaces the old one. For a reply of 3 cities,
                            // getItemCount then returns 3.
                            mCityList = (ArrayList<CityItem>) responsePojo.getCity();
                            mCityAdapter = new CityAdapter(mCityList, CityPage.this);
                            binding.mCityRecycle.setAdapter(mCityAdapter);
                            mCityAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // Failure hides the city list and shows the server's message in an alert.
                        binding.mCityRecycle.setVisibility(View.GONE);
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

    /******************************************
     *            SEARCH COUNTRY             *
     *******************************************/

    /**
     * Create parameters for SEARCH COUNTRY API
     * @return request parameters
     */

    private Map<String, String> getSearchCountryRequest() {
        // Same shape as the city request: the common map plus searchKey taken from mKey at the
        // moment of the call.
        Map<String, String> params = AppUtils.getAPIRequest(this);
        try {
            params.put("searchKey", mKey);

            Log.e(TAG, "Request...." + params);

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return params;
    }

    /**
     * Calling SEARCH COUNTRY API
     */
    public void callSearchCountryAPI() {
        try {
            // One dialog is shown per request and dismissed in each reply, as in the city search.
            AppUtils.showProgressDialog(this);

            // Shares the counter with city searches, so a city search started after this one makes
            // this reply stale.
            final int seq = ++mSearchSeq;
            WebService.executeAPI(this, WebService.getApiMethods(this).searchCountry(getSearchCountryRequest()), (isSuccess, response, message) -> {
                try {
                    // Dismissal comes before the stale check, so stale replies still close the
                    // dialog.
                    AppUtils.dismissProgressDialog();
                    if (seq != mSearchSeq) {
                        return;
                    }
                    // The same success test as the city search: the call must succeed and the body
                    // must be neither empty nor "null".
                    if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {

                        // response pojo
                        CountryResponse responsePojo = new Gson().fromJson(response, CountryResponse.class);
                        // No matching countries hides the list and keeps the previous data.
                        if (responsePojo.getCountry().isEmpty()) {
                            binding.mCountryRecycle.setVisibility(View.GONE);
                            return;
                        }

                        /**
                         * Response & add into array list
                         */
                        binding.mCountryRecycle.setVisibility(View.VISIBLE);
                        // Country results take over the shared area, so the city list is hidden
                        // and its data emptied.
                        binding.mCityRecycle.setVisibility(View.GONE);
                        mCountryList.clear();
                        mCityList.clear();
                        for (int i = 0; i < responsePojo.getCountry().size(); i++) {
                            // The reply's list object becomes mCountryList, bound to a new adapter
                            // that replaces the previous one.
                            mCountryList = (ArrayList<CountryItem>) responsePojo.getCountry();

                            mCountryAdapter = new CountryAdapter(mCountryList, this);
                            binding.mCountryRecycle.setAdapter(mCountryAdapter);
                            mCountryAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // Failure hides the country list and shows the server's message in an
                        // alert.
                        binding.mCountryRecycle.setVisibility(View.GONE);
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


    /**
     * Country Adapter listing the searched countries
     */
    public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {

        /**
         * Used only for the SharedPref write when a row is tapped.
         */
        Context context;
        /**
         * The list given to the constructor, held by reference rather than copied.
         */
        ArrayList<CountryItem> arrayList;

        public CountryAdapter(ArrayList<CountryItem> rankings, Context context) {
            this.arrayList = rankings;
            this.context = context;
        }

        @Override
        public CountryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_city_items, parent, false);
            return new CountryAdapter.ViewHolder(view);
        }

        @Override
        public int getItemViewType(int position) {
            // Giving every position its own view type means RecyclerView builds a holder per
            // position instead of reusing one row's view for another.
            return position;
        }

        @Override
        public void onBindViewHolder(final CountryAdapter.ViewHolder holder, final int position) {
            try {

                // Shows the name through Home.capitalize, the same form written into the country
                // field on tap.
                holder.mName.setText(Home.capitalize(arrayList.get(position).getName()));

                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(CityPage.this, v);

                        // Stores the country id, then writes the name. That write fires the
                        // country watcher, which clears the city field and sends one more country
                        // search for the chosen name.
                        SharedPref.setCountryId(context, arrayList.get(position).getCountryId());
                        binding.mCountry.setText(Home.capitalize(arrayList.get(position).getName()));

                        // move the focus to the city edit text
                        binding.mCity.setFocusable(true);
                        // The setFocusable(true) above undoes the setFocusable(false) from a city
                        // tap. Without it, requestFocus would not move focus to the city field.
                        binding.mCity.requestFocus();

                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        @Override
        public long getItemId(int position) {
            // Item ids are just positions, so an id names a row only within the current list.
            return position;
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mName;

            public ViewHolder(View itemView) {
                super(itemView);
                mName = itemView.findViewById(R.id.mName);
            }
        }
    }

    /**
     * City Adapter listing the searched cities
     */
    public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

        Context context;
        ArrayList<CityItem> arrayList;

        public CityAdapter(ArrayList<CityItem> rankings, Context context) {
            this.arrayList = rankings;
            this.context = context;
        }

        @Override
        public CityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_city_items, parent, false);
            return new CityAdapter.ViewHolder(view);
        }

        @Override
        public int getItemViewType(int position) {
            // As in the country adapter, each position gets its own view type, so holders are not
            // reused across rows.
            return position;
        }

        @Override
        public void onBindViewHolder(final CityAdapter.ViewHolder holder, final int position) {
            try {

                // Shows the city name through Home.capitalize, the same form written into the city
                // field on tap.
                holder.mName.setText(Home.capitalize(arrayList.get(position).getName()));

                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(CityPage.this, v);

                        // Stores the tapped city's id under the position captured when the row was
                        // bound.
                        SharedPref.setCityId(context, arrayList.get(position).getCityId());
                        // Raised before setText so the city watcher, which runs inside setText,
                        // sees it and sends no search for the chosen name.
                        mSettingCity = true;
                        try {
                            binding.mCity.setText(Home.capitalize(arrayList.get(position).getName()));
                        } finally {
                            // Reset in finally so a throw from setText cannot leave later typing
                            // unable to search.
                            mSettingCity = false;
                        }

                        // city field no longer takes focus once a city is chosen
                        binding.mCity.setFocusable(false);

                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        @Override
        public long getItemId(int position) {
            // Item ids are just positions, so an id names a row only within the current list.
            return position;
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mName;

            public ViewHolder(View itemView) {
                super(itemView);
                mName = itemView.findViewById(R.id.mName);
            }
        }
    }




    /**
     * Back Pressed method
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            // Runs after the default back handling. finishAffinity also closes every activity
            // below this one in the same task with the same affinity.
            finishAffinity();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

}
