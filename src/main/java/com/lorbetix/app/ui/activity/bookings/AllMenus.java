/*
 * Shows an outlet's menu as a searchable list, with a filter panel that takes the list's place and
 * a full-screen detail dialog for each dish. onCreate wires the controls and then calls
 * callGetMenuListAPI, whose request body getMenuListRequest builds from the static outlet id, the
 * saved city id and the current filterReq. Each successful response replaces menuList and installs
 * a fresh MenuAdapter. Typing in the search box narrows only the adapter's list through filter,
 * while menuList keeps the full set. bKey records which panel is showing, so the back control
 * knows whether to close the panel or the screen.
 */
package com.lorbetix.app.ui.activity.bookings;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityAllMenusBinding;
import com.lorbetix.app.pojo.MenuPojo.DataItem;
import com.lorbetix.app.pojo.MenuPojo.MenuResponse;
import com.lorbetix.app.ui.adapter.AboutFoodAdapter;
import com.lorbetix.app.ui.adapter.IngredientsFoodAdapter;
import com.lorbetix.app.ui.fragment.Home;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.webservice.WebService;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

public class AllMenus extends AppCompatActivity {

    String TAG = "AllMenus";
    ActivityAllMenusBinding binding;
    MenuAdapter menuAdapter;
    /**
     * Full list from the last successful response; filter always searches this list, never the
     * adapter's narrowed copy, so deleting characters brings items back.
     */
    ArrayList<DataItem> menuList = new ArrayList<>();
    /**
     * Read only when a request body is built; while it stays at its empty default, the request
     * carries an empty outletId.
     */
    public static String mOutletId = "";
    /**
     * Nested as the "filter" object of every menu request; an empty object means no filter, which
     * is the state on first load and after Clear.
     */
    JSONObject filterReq = new JSONObject();

    // "1" while the filter panel is shown instead of the menu list
    String bKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_menus);

        Log.e(TAG, "AllMenus onCreate called...");


        try {
            // Back closes the filter panel first when it is open (bKey "1") and returns to the
            // list; only a second press, with the list showing, finishes the activity.
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);

                    if (bKey.equalsIgnoreCase("1")) {
                        binding.mFilterLayout.setVisibility(View.GONE);
                        bKey = "";

                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_item);
                        binding.mMenuLayout.startAnimation(animation);

                        binding.mMenuLayout.setVisibility(View.VISIBLE);
                        // The cursor is hidden while the filter panel is open, so it is restored
                        // whenever the list comes back.
                        binding.mSearchMenu.setCursorVisible(true);
                    } else {
                        finish();
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mApply.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);

                    // Rebuilt from scratch on every Apply, so a radio group with nothing checked
                    // sends no key for it rather than keeping an earlier choice.
                    filterReq = new JSONObject();

                    try {
                        // Each selected radio button maps to a fixed code, for example Non-veg
                        // gives VegNonVegType "2" and Main Course gives CourseType "5".
                        if (binding.rgVegNonVeg.getCheckedRadioButtonId() == R.id.rbVeg) {
                            filterReq.put("VegNonVegType", "1");
                        } else if (binding.rgVegNonVeg.getCheckedRadioButtonId() == R.id.rbNonVeg) {
                            filterReq.put("VegNonVegType", "2");
                        } else if (binding.rgVegNonVeg.getCheckedRadioButtonId() == R.id.rbBeverage) {
                            filterReq.put("VegNonVegType", "3");
                        } else if (binding.rgVegNonVeg.getCheckedRadioButtonId() == R.id.rbAll) {
                            filterReq.put("VegNonVegType", "4");
                        }

                        if (binding.rgCourse.getCheckedRadioButtonId() == R.id.rbCourseAll) {
                            filterReq.put("CourseType", "1");
                        } else if (binding.rgCourse.getCheckedRadioButtonId() == R.id.rbSoups) {
                            filterReq.put("CourseType", "2");
                        } else if (binding.rgCourse.getCheckedRadioButtonId() == R.id.rbStarters) {
                            filterReq.put("CourseType", "3");
                        } else if (binding.rgCourse.getCheckedRadioButtonId() == R.id.rbSalads) {
                            filterReq.put("CourseType", "4");
                        } else if (binding.rgCourse.getCheckedRadioButtonId() == R.id.rbMainCourse) {
                            filterReq.put("CourseType", "5");
                        } else if (binding.rgCourse.getCheckedRadioButtonId() == R.id.rbBreads) {
                            filterReq.put("CourseType", "6");
                        } else if (binding.rgCourse.getCheckedRadioButtonId() == R.id.rbDesserts) {
                            filterReq.put("CourseType", "7");
                        } else if (binding.rgCourse.getCheckedRadioButtonId() == R.id.rbDrinks) {
                            filterReq.put("CourseType", "8");
                        }

                        // Trending is "1" when the box is checked; when it is unchecked, "0" is
                        // sent only if Non-veg is selected and the key is left out otherwise.
                        // Example: unchecked with Veg selected sends no Trending key.
                        if (binding.cbFilterTrending.isChecked()) {
                            filterReq.put("Trending", "1");
                        } else {
                            if (binding.rgVegNonVeg.getCheckedRadioButtonId() == R.id.rbNonVeg) {
                                filterReq.put("Trending", "0");
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }

                    // The request is queued with the new filterReq before the panel is hidden; the
                    // list is refilled only when the response arrives.
                    callGetMenuListAPI();

                    bKey = "";
                    binding.mFilterLayout.setVisibility(View.GONE);
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_item);
                    binding.mMenuLayout.startAnimation(animation);

                    binding.mMenuLayout.setVisibility(View.VISIBLE);
                    binding.mSearchMenu.setCursorVisible(true);

                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mClear.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);

                    // Clearing only empties filterReq and refreshes the current adapter; nothing
                    // is reloaded, so the empty filter takes effect at the next request.
                    filterReq = new JSONObject();

                    if (menuAdapter != null) {
                        menuAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mSearchMenu.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Index into getCompoundDrawables, which returns left, top, right and bottom
                    // in that order.
                    final int DRAWABLE_RIGHT = 2;

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // touch landed on the right-hand drawable: open the filter panel
                        if (event.getRawX() >= (binding.mSearchMenu.getRight() - binding.mSearchMenu.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                            try {
                                Log.e(TAG, "Right Filter Click: ");
                                AppUtils.hideKeyboardOnClick(AllMenus.this, view);

                                binding.mSearchMenu.setCursorVisible(false);
                                binding.mMenuLayout.setVisibility(View.GONE);

                                bKey = "1";
                                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_item);
                                binding.mFilterLayout.startAnimation(animation);

                                binding.mFilterLayout.setVisibility(View.VISIBLE);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Returning true consumes the touch so the text field does not also
                            // handle it; other touches return false and reach the field as usual.
                            return true;
                        }
                    }
                    return false;
                }
            });

            binding.mSearchMenu.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // Runs on every keystroke with the whole current text, not just the
                        // changed range.
                        filter(binding.mSearchMenu.getText().toString());
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // Initial load uses the empty filterReq set at field initialisation.
            callGetMenuListAPI();

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Keeps items whose name contains the text, ignoring case. For example, "pan" matches "Paneer
     * Tikka". An empty text matches every item. Before the first successful response there is no
     * adapter, and the resulting exception is caught and logged here.
     */
    private void filter(String text) {
        try {
            ArrayList<DataItem> filteredList = new ArrayList<>();
            for (DataItem item : menuList) {
                if (item.getName().toLowerCase().contains(text.toLowerCase())) {
                    filteredList.add(item);
                }
            }

            // When nothing matches, the adapter is left showing its previous list and only a toast
            // is shown.
            if (filteredList.isEmpty()) {
                Toast.makeText(this, "No Data Found..", Toast.LENGTH_SHORT).show();
            } else {
                menuAdapter.filterList(filteredList);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Builds the body with org.json, then re-parses its text into a Gson JsonObject for the API
     * call. If building fails before the parse, an empty JsonObject is returned and sent as is.
     */
    private JsonObject getMenuListRequest() {
        JSONObject request = new JSONObject();
        JsonObject jsObj = new JsonObject();
        try {
            request.put("outletId", mOutletId);
            request.put("cityid", SharedPref.getCityId(this));
            request.put("device", "android");
            request.put("filter", filterReq);

            Log.e(TAG, "Request...." + request);
            jsObj = (JsonObject) new JsonParser().parse(request.toString());

            Log.e(TAG, "Request...." + jsObj);
            return jsObj;

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }

        return jsObj;
    }

    /**
     * A progress dialog is shown before the call and dismissed first thing in the callback,
     * whatever the outcome.
     */
    public void callGetMenuListAPI() {
        try {
            AppUtils.showProgressDialog(this);

            WebService.executeAPI(this, WebService.getApiMethods(this).getMenuList(getMenuListRequest()), (statusCode, mainResponse, message) -> {
                try {
                    AppUtils.dismissProgressDialog();

                    // Success needs a true status and a body that is neither empty nor the literal
                    // text "null"; anything else shows the server message in an alert.
                    if (statusCode && !mainResponse.isEmpty() && !mainResponse.equalsIgnoreCase("null")) {

                        Gson gson = new Gson();
                        MenuResponse response = gson.fromJson(mainResponse, MenuResponse.class);

                        binding.mMenuRecycle.setLayoutManager(new LinearLayoutManager(AllMenus.this, LinearLayoutManager.VERTICAL, false));
                        // A new adapter replaces the old one on each response, so text already in
                        // the search box is not applied to the new list until it changes again.
                        menuList = (ArrayList<DataItem>) response.getData();
                        menuAdapter = new MenuAdapter(menuList, AllMenus.this);
                        binding.mMenuRecycle.setAdapter(menuAdapter);
                        menuAdapter.notifyDataSetChanged();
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

    /**
     * Inner class so it can reach the activity for dialogs, keyboard hiding and TAG; arrayList
     * starts as the full list and is swapped for filtered lists.
     */
    public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
        ArrayList<DataItem> arrayList;
        Context context;

        public MenuAdapter(ArrayList<DataItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        /**
         * Replaces the list reference rather than copying items; the caller's menuList is not
         * touched.
         */
        public void filterList(ArrayList<DataItem> filteredList) {
            try {
                arrayList = filteredList;
                notifyDataSetChanged();
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Ignores viewType; every row inflates the same layout.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_all_menu, parent, false));
        }

        @SuppressLint({"ClickableViewAccessibility", "UseCompatLoadingForDrawables"})
        @Override
        public void onBindViewHolder(@NonNull MenuAdapter.ViewHolder holder, int position) {
            try {
                try {
                    // Image loading failures are caught separately so the text fields below are
                    // still bound.
                    Glide.with(holder.itemView).load(arrayList.get(position).getImage()).fitCenter().into(holder.mImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                holder.mName.setText(Home.capitalize(arrayList.get(position).getName()));
                holder.mDescription.setText(Home.capitalize(arrayList.get(position).getCuisine()));
                holder.mPrice.setText(arrayList.get(position).getPrice());

                // The detail dialog reuses the drawable already loaded into the row, so it opens
                // only once Glide has set an image; until then a toast asks the user to wait.
                holder.mImage.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(AllMenus.this, v);

                        if (holder.mImage.getDrawable() != null) {
                            final Dialog dialog = new Dialog(AllMenus.this, R.style.DialogTheme);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // Not cancelable, so the dialog's back button is the only way to close
                            // it.
                            dialog.setCancelable(false);
                            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                            dialog.setContentView(R.layout.food_details);

                            ImageView mImage = dialog.findViewById(R.id.mImage);
                            TextView mName = dialog.findViewById(R.id.mName);
                            TextView mCuisine = dialog.findViewById(R.id.mCuisine);
                            TextView mFoodInfo = dialog.findViewById(R.id.mFoodInfo);
                            TextView mPrice = dialog.findViewById(R.id.mPrice);
                            TextView outletName = dialog.findViewById(R.id.txtOutletName);
                            RecyclerView aboutRecycler = dialog.findViewById(R.id.mAboutRecycler);
                            RecyclerView ingredientsRecycler = dialog.findViewById(R.id.mIngredientsRecycler);

                            aboutRecycler.setLayoutManager(new LinearLayoutManager(AllMenus.this, LinearLayoutManager.VERTICAL, false));
                            aboutRecycler.setAdapter(new AboutFoodAdapter(arrayList.get(position).getAboutDish(), AllMenus.this));

                            ingredientsRecycler.setLayoutManager(new LinearLayoutManager(AllMenus.this, LinearLayoutManager.VERTICAL, false));
                            ingredientsRecycler.setAdapter(new IngredientsFoodAdapter(arrayList.get(position).getIngredients(), AllMenus.this));

                            outletName.setText(arrayList.get(position).getOutletName());
                            // Price, name and cuisine are copied from the row's views, so they
                            // carry the formatting already applied when the row was bound.
                            mPrice.setText("  " + holder.mPrice.getText().toString());
                            mName.setText(Home.capitalize(holder.mName.getText().toString()));
                            mCuisine.setText(holder.mDescription.getText().toString());
                            mFoodInfo.setText(Home.capitalize(arrayList.get(position).getDescription()));
                            mImage.setImageDrawable(holder.mImage.getDrawable());

                            Button mBack = dialog.findViewById(R.id.mBack);
                            mBack.setOnClickListener(v1 -> dialog.dismiss());

                            dialog.show();
                        } else {
                            Toast.makeText(AllMenus.this, "Please wait we are retrieving image.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // Runs last in the bind; if the colour code cannot be parsed, the exception skips
                // only the tint, because the text and click listener are already set.
                TextViewCompat.setCompoundDrawableTintList(holder.mName, ColorStateList.valueOf(Color.parseColor(arrayList.get(position).getColorCode())));

            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public long getItemId(int position) {
            // Uses the position itself as the id, so ids follow positions rather than items when
            // the list is filtered.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type, so a holder is only reused
            // for the same position.
            return position;
        }

        /**
         * Looks up the row's views once at creation so onBindViewHolder can set them without
         * searching the layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView mImage;
            LinearLayout mMainLayout;
            TextView mName, mDescription, mPrice;

            public ViewHolder(View itemView) {
                super(itemView);

                mMainLayout = itemView.findViewById(R.id.mMainLayout);
                mName = itemView.findViewById(R.id.mName);
                mDescription = itemView.findViewById(R.id.mDescription);
                mPrice = itemView.findViewById(R.id.mPrice);
                mImage = itemView.findViewById(R.id.mImage);
            }
        }
    }
}
