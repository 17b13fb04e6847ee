/*
 * Shows the user's booking history as a paged list that can be filtered. onCreateView sets up a
 * vertical RecyclerView, four filter buttons and pull-to-refresh. Each of these resets the paging
 * fields (currentPage, totalPageCount, type) and calls mFetchHistory. mFetchHistory posts those
 * fields through getOrderHistoryRequest, then either builds a new HistoryAdapter (page 1) or
 * appends to the current one (later pages); the scroll listener asks for the next page when the
 * last row comes into view. While the fragment is resumed, a SocketManager connection turns each
 * status alert into a sound plus a reload of the first page. Deleting a row passes the booking id
 * through the static BookingDetails.mBookingId, then goes confirmation dialog → mDeleteOrder →
 * reload of "all".
 */
package com.lorbetix.app.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.FragmentHistoryBinding;
import com.lorbetix.app.pojo.OrderHistoryPojo.DataItem;
import com.lorbetix.app.pojo.OrderHistoryPojo.OrderHistoryResponse;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.ui.activity.bookings.BookingDetails;
import com.lorbetix.app.ui.activity.bookings.FeedBack;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.utils.SocketManager;
import com.lorbetix.app.webservice.WebService;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public class History extends Fragment {
    private static final String TAG = "History";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Null until the first successful page-1 response. After that it is replaced on every page-1
     * load and appended to on later pages.
     */
    HistoryAdapter mHistoryAdapter;
    /**
     * Kept as a field because the scroll listener reads child count, item count and first visible
     * position from it.
     */
    LinearLayoutManager layoutManager;
    FragmentHistoryBinding binding;

    /**
     * Page size sent to the server. It is also the divisor for totalPageCount and the minimum list
     * length before the scroll listener will page.
     */
    private int perPage = AppUtils.perPage;
    /**
     * 1-based page index. It must be set before mFetchHistory, because getOrderHistoryRequest
     * reads it when the request is built.
     */
    private int currentPage = 1;
    /**
     * Recomputed from the server's total on each successful response. Starting at 1 means the
     * scroll listener asks for no second page until a response has arrived.
     */
    private int totalPageCount = 1;
    /**
     * Filter sent as searchKey. The handlers below set only "all", "upcoming", "incomplete" or
     * "cancelled".
     */
    String type = "";
    /**
     * True from the start of a request until its callback runs. It stops the scroll listener from
     * sending the same next-page request again while one is in flight.
     */
    private boolean isLoading = false;


    /**
     * Gives a filter button a quarter of the display width so the four buttons share one row; for
     * example, 1080 px wide gives 270 px each. The context must be an Activity; a failed cast is
     * logged and the width stays as it was.
     */
    private void setButtonWidth(View buttonView, Context context) {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            buttonView.getLayoutParams().width = width / 4;
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    public History() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        Log.e(TAG, "Fragment History onCreateView called...");
        try {
            layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
            binding.mHistoryRecycler.setLayoutManager(layoutManager);
            // Tells RecyclerView that its own size does not change with adapter contents, so item
            // inserts do not trigger a relayout of the list's bounds.
            binding.mHistoryRecycler.setHasFixedSize(true);
            // Reports this screen through AppUtils.sendFirebaseEvent each time the view is
            // created.
            AppUtils.sendFirebaseEvent(requireActivity(), "6", "BookingList", "BookingList");

            // Records this screen in HomeActivity's static mPage and mContext fields.
            HomeActivity.mPage = "2";
            HomeActivity.mContext = getActivity();
            // Initial load: page 1 of the "all" filter, with paging reset so the response replaces
            // any list.
            currentPage = 1;
            totalPageCount = 1;
            type = "all";
            mFetchHistory();

            setButtonWidth(binding.mAll, requireActivity());
            setButtonWidth(binding.mUpcoming, requireActivity());
            setButtonWidth(binding.mIncomplete, requireActivity());
            setButtonWidth(binding.mCancelled, requireActivity());


            // Each filter button follows the same steps: it highlights itself (white text on
            // rounded_button), outlines the other three (colorPrimary text on
            // more_rounded_border), then resets paging and fetches.
            binding.mAll.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);

                    binding.mAll.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                    binding.mAll.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_button));

                    binding.mUpcoming.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
                    binding.mUpcoming.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.more_rounded_border));

                    binding.mIncomplete.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
                    binding.mIncomplete.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.more_rounded_border));

                    binding.mCancelled.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
                    binding.mCancelled.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.more_rounded_border));


                    // currentPage 1 is what makes mFetchHistory build a fresh adapter instead of
                    // appending to the previous filter's rows.
                    currentPage = 1;
                    totalPageCount = 1;
                    type = "all";
                    mFetchHistory();

                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Same steps as mAll, with searchKey "upcoming".
            binding.mUpcoming.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);

                    binding.mAll.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
                    binding.mAll.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.more_rounded_border));

                    binding.mUpcoming.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                    binding.mUpcoming.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_button));


                    binding.mIncomplete.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
                    binding.mIncomplete.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.more_rounded_border));

                    binding.mCancelled.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
                    binding.mCancelled.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.more_rounded_border));

                    currentPage = 1;
                    totalPageCount = 1;
                    type = "upcoming";
                    mFetchHistory();

                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            // Same steps as mAll, with searchKey "incomplete".
            binding.mIncomplete.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);

                    binding.mAll.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
                    binding.mAll.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.more_rounded_border));

                    binding.mUpcoming.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
                    binding.mUpcoming.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.more_rounded_border));


                    binding.mIncomplete.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                    binding.mIncomplete.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_button));

                    binding.mCancelled.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
                    binding.mCancelled.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.more_rounded_border));



                    currentPage = 1;
                    totalPageCount = 1;
                    type = "incomplete";
                    mFetchHistory();

                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            // Same steps as mAll, with searchKey "cancelled".
            binding.mCancelled.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);

                    binding.mAll.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
                    binding.mAll.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.more_rounded_border));

                    binding.mUpcoming.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
                    binding.mUpcoming.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.more_rounded_border));

                    binding.mIncomplete.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
                    binding.mIncomplete.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.more_rounded_border));

                    binding.mCancelled.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                    binding.mCancelled.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_button));



                    currentPage = 1;
                    totalPageCount = 1;
                    type = "cancelled";
                    mFetchHistory();

                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            // Pull-to-refresh always returns to the "all" filter, so it restores that button's
            // highlight before reloading page 1.
            binding.mRefreshPage.setOnRefreshListener(() -> {
                try {
                    binding.mAll.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                    binding.mAll.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_button));

                    binding.mUpcoming.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
                    binding.mUpcoming.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.more_rounded_border));

                    binding.mIncomplete.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
                    binding.mIncomplete.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.more_rounded_border));

                    binding.mCancelled.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
                    binding.mCancelled.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.more_rounded_border));


                    currentPage = 1;
                    totalPageCount = 1;
                    type = "all";
                    mFetchHistory();
                    // The spinner is stopped as soon as the request is sent. The progress dialog
                    // from mFetchHistory covers the wait for the response.
                    binding.mRefreshPage.setRefreshing(false);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Loads the next page when scrolling down reaches the end of the list
            binding.mHistoryRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only downward scrolls can reach the end of the list, so upward scrolls and
                    // layout passes with dy 0 are ignored.
                    if (dy > 0) {
                        try {
                            int visibleItemCount = layoutManager.getChildCount();
                            int totalItemCount = layoutManager.getItemCount();
                            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                            // True when the last visible row is the last item. For example, 4
                            // visible rows from index 6 with 10 items gives 10 >= 10. The >= 0
                            // check excludes NO_POSITION (-1), which is returned when no row is
                            // laid out.
                            if (!isLoading && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {

                                // A first page shorter than perPage means there is nothing more to
                                // load. For example, a total of 25 at 10 per page gives
                                // totalPageCount 3, so pages 2 and 3 are requested and then paging
                                // stops.
                                if (totalItemCount >= perPage &&
                                        currentPage < totalPageCount) {
                                    currentPage += 1;
                                    mFetchHistory();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });



        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return binding.getRoot();
    }

    /**
     * Starts from the common request map from AppUtils.getAPIRequest and adds the filter, page
     * size and page number as strings.
     */
    private Map<String, String> getOrderHistoryRequest() {
        Map<String, String> request = AppUtils.getAPIRequest(requireActivity());
        try {
            request.put("searchKey", type);
            request.put("perPage", "" + perPage);
            request.put("page", "" + currentPage);
            Log.e(TAG, "Request...." + request);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return request;
    }

    /**
     * Replaced with a new instance on every onResume. Lifecycle callbacks disconnect it when it is
     * not null.
     */
    SocketManager socketManager;
    /** The order-status socket server; settable like WebService.baseurl. */
    public static String socketUrl = "https://socket.example";
    /**
     * Builds a new SocketManager on socketUrl, registers the listener, initializes it with the
     * stored user id and then connects. It is called from onResume, so alerts arrive only while
     * this fragment is resumed.
     */
    private void establishSocket() {
        try {
            Log.e(TAG, "SocketLogs establishSocket: called...");
            socketManager = new SocketManager(socketUrl);
            socketManager.addSocketConnectionListener(new SocketManager.SocketConnectionListener() {
                // The connection callbacks before onUpdateStatusAlert only log.
                @Override
                public void onConnectionSuccessful() {
                    Log.e(TAG, "SocketLogs Socket onConnectionSuccessful");
                }

                @Override
                public void onConnectionInitialized() {
                    Log.e(TAG, "SocketLogs Socket onConnectionInitialized");
                }

                @Override
                public void onConnectionDisconnected() {
                    Log.e(TAG, "SocketLogs Socket onConnectionDisconnected");
                }

                @Override
                public void onConnectionError(Exception exception) {
                    Log.e(TAG, "SocketLogs Socket onConnectionError: " + exception.getMessage());
                }

                @Override
                public void onUpdateStatusAlert(String message) {
                    Log.e(TAG, "SocketLogs Socket onUpdateStatusAlert: " + message);
                    playAudioSocket();
                    currentPage = 1;
                    totalPageCount = 1;
                    type = "all";
                    mFetchHistory();
                }
            });
            // socketInitConnection gets the user id from SharedPref and is called before
            // socketConnect.
            socketManager.socketInitConnection(SharedPref.getUserId(requireActivity()));
            socketManager.socketConnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The most recently created alert player. It is kept so the lifecycle callbacks can release it
     * and set it to null.
     */
    MediaPlayer mediaPlayer;

    /**
     * Each alert creates and starts a new player for R.raw.audio, which overwrites the field. The
     * completion listener releases the player it is given when playback ends.
     */
    private void playAudioSocket() {
        try {
            mediaPlayer = MediaPlayer.create(requireActivity(), R.raw.audio);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }









    /**
     * Only delegates to the superclass; no list or filter state is restored from the bundle.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * The socket is connected here and disconnected in onPause, so there is at most one live
     * connection per resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        establishSocket();
    }

    /**
     * Disconnects the socket and releases the alert player. Setting the field to null makes the
     * same check skip it in later callbacks.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (socketManager != null) {
                Log.e(TAG, "SocketLogs onDestroy Disconnect event: ");
                socketManager.socketDisconnect();
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the onPause cleanup. After onPause, mediaPlayer is already null, so only
     * socketDisconnect runs again.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            if (socketManager != null) {
                Log.e(TAG, "SocketLogs onDestroy Disconnect event: ");
                socketManager.socketDisconnect();
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same cleanup steps as onPause, run when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (socketManager != null) {
                Log.e(TAG, "SocketLogs onDestroy Disconnect event: ");
                socketManager.socketDisconnect();
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same cleanup steps as onPause, run when the view is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (socketManager != null) {
                Log.e(TAG, "SocketLogs onDestroy Disconnect event: ");
                socketManager.socketDisconnect();
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress dialog and marks a load in flight, then runs the orderHistory call with
     * the current paging fields. The callback clears isLoading and dismisses the dialog before
     * parsing, so a parse failure still unblocks paging.
     */
    public void mFetchHistory() {
        try {
            AppUtils.showProgressDialog(requireActivity());
            isLoading = true;
            WebService.executeAPI(requireActivity(), WebService.getApiMethods(requireActivity()).orderHistory(getOrderHistoryRequest()), (success, response, error) -> {
                try {
                    isLoading = false;
                    AppUtils.dismissProgressDialog();
                    // A response counts as data only when the call succeeded and the body is
                    // neither empty nor the literal text "null".
                    if (success
                            && !response.isEmpty()
                            && !response.equalsIgnoreCase("null")) {
                        Gson gson = new Gson();
                        OrderHistoryResponse orderHistoryResponse = gson.fromJson(response, OrderHistoryResponse.class);
                        // Total pages, rounded up. For example, 21 items at 10 per page gives
                        // ceil(2.1) = 3, and 0 items gives 0, which keeps the scroll listener from
                        // paging.
                        totalPageCount = (int) Math.ceil((double) orderHistoryResponse.getTotalData() / perPage);
                        // Page 1 replaces the adapter with one built from this response's list.
                        // Later pages are appended through addData only if an adapter already
                        // exists.
                        if (currentPage == 1) {
                            try {
                                mHistoryAdapter = new HistoryAdapter((ArrayList<DataItem>) orderHistoryResponse.getData(), requireActivity());
                                binding.mHistoryRecycler.setAdapter(mHistoryAdapter);
                                mHistoryAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (Objects.nonNull(mHistoryAdapter)) {
                                mHistoryAdapter.addData((ArrayList<DataItem>) orderHistoryResponse.getData());
                            }
                        }

                        // The empty state is decided from the adapter's whole accumulated list,
                        // not just this page, so an empty later page still shows the rows loaded
                        // before.
                        if(mHistoryAdapter.arrayList.isEmpty()) {
                            binding.mNoData.setVisibility(View.VISIBLE);
                            binding.mHistoryRecycler.setVisibility(View.GONE);
                        } else {
                            binding.mNoData.setVisibility(View.GONE);
                            binding.mHistoryRecycler.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // On failure the list is hidden, the no-data view is shown and the error
                        // text is shown in an alert.
                        binding.mNoData.setVisibility(View.VISIBLE);
                        binding.mHistoryRecycler.setVisibility(View.GONE);
                        AppUtils.showAlert(requireActivity(), error);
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
     * Inner, non-static class, so rows can call the fragment's requireActivity, startActivity and
     * mDeleteOrderAlert. It keeps the list it is given and appends to that same list in addData.
     */
    public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
        ArrayList<DataItem> arrayList;
        Context context;

        public HistoryAdapter(ArrayList<DataItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        /**
         * Records the old size before addAll so the insert notification starts at the first new
         * row. For example, 10 existing rows plus 10 new ones gives notifyItemRangeInserted(10,
         * 10).
         */
        public void addData(ArrayList<DataItem> array) {
            try{
                int iniSize= arrayList.size();
                arrayList.addAll(array);
                notifyItemRangeInserted(iniSize,array.size());
            }catch (Exception e){
                e.printStackTrace();
            }
        }



        @Override
        public HistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HistoryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_history, parent, false));
        }

        /**
         * Uses the position as the stable id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returns the position as the view type. RecyclerView reuses a holder only for the same
         * view type, so each holder is bound to a single position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(@NonNull HistoryAdapter.ViewHolder holder, int position) {
            try {
                try {
                    // The image load has its own try block, so an image failure does not skip
                    // binding the text fields below. noimages is shown until the cover loads.
                    Glide.with(holder.itemView)
                            .load(arrayList.get(position).getCoverImage())
                            .fitCenter()
                            .placeholder(R.drawable.noimages)
                            .into(holder.mImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                holder.mName.setText(Home.capitalize(arrayList.get(position).getOutletName()));
                holder.mAddress.setText(Home.capitalize(arrayList.get(position).getAddress()));
                holder.mDate.setText(arrayList.get(position).getDateTime());

                // The OTP line appears only when the OTP is present and non-empty; otherwise it is
                // removed from the layout.
                if (arrayList.get(position).getOTP() != null && !arrayList.get(position).getOTP().isEmpty()) {
                    holder.mOTP.setText("OTP : " + arrayList.get(position).getOTP());
                    holder.mOTP.setVisibility(View.VISIBLE);
                } else {
                    holder.mOTP.setVisibility(View.GONE);
                }

                // The labels pending, decline and cancel (case-insensitive) are shown in orange,
                // and any other label in colorPrimary. The mFeed visibility set in both branches
                // is overwritten by the isFeedback check below.
                if (arrayList.get(position).getBookingLabel().equalsIgnoreCase("pending")
                        || arrayList.get(position).getBookingLabel().equalsIgnoreCase("decline")
                        || arrayList.get(position).getBookingLabel().equalsIgnoreCase("cancel")
                ) {
                    try{
                        holder.mStatus.setText(("Status : " + Home.capitalize(arrayList.get(position).getBookingLabel())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    holder.mStatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.orange));
                    holder.mFeed.setVisibility(View.GONE);
                } else {
                    try{
                        holder.mStatus.setText(("Status : " + Home.capitalize(arrayList.get(position).getBookingLabel())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    holder.mStatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
                    holder.mFeed.setVisibility(View.GONE);
                }

                // The feedback row is shown only while feedback has not yet been given for the
                // booking.
                if (arrayList.get(position).isFeedback()) {
                    holder.mFeed.setVisibility(View.GONE);
                } else {
                    holder.mFeed.setVisibility(View.VISIBLE);
                }


                // Booking types are matched case-insensitively, so "TAKEAWAY" matches "takeAway".
                // Any other value hides the booking-type row.
                if(arrayList.get(position).getBookingType().equalsIgnoreCase("table")) {
                    holder.mBookingTypeView.setVisibility(View.VISIBLE);
                    holder.mBookingTypeImage.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.tm));
                    holder.mBookingType.setText("Table/Menu");
                } else if(arrayList.get(position).getBookingType().equalsIgnoreCase("delivery")) {
                    holder.mBookingTypeView.setVisibility(View.VISIBLE);
                    holder.mBookingTypeImage.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.mb));
                    holder.mBookingType.setText("Delivery");
                } else if(arrayList.get(position).getBookingType().equalsIgnoreCase("takeAway")) {
                    holder.mBookingTypeView.setVisibility(View.VISIBLE);
                    holder.mBookingTypeImage.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ta));
                    holder.mBookingType.setText("Take Away ");
                } else if(arrayList.get(position).getBookingType().equalsIgnoreCase("promotion")) {
                    holder.mBookingTypeView.setVisibility(View.VISIBLE);
                    holder.mBookingTypeImage.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.pss));
                    holder.mBookingType.setText("Promotions");
                } else {
                    holder.mBookingTypeView.setVisibility(View.GONE);
                }





                // The booking id is handed to BookingDetails through its static mBookingId before
                // the activity starts. The listener uses the position captured at bind time.
                holder.mCheck.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        BookingDetails.mBookingId = arrayList.get(position).getBookingId();
                        Intent intent = new Intent(getActivity(), BookingDetails.class);
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });
                // Stores the id in the same static field and then shows the confirmation dialog.
                // getDeleteOrderRequest reads that field only after the user confirms.
                holder.mDelete.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        BookingDetails.mBookingId = arrayList.get(position).getBookingId();
                        mDeleteOrderAlert();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });
                // Tapping the row opens the same detail screen as the mCheck button.
                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        BookingDetails.mBookingId = arrayList.get(position).getBookingId();
                        Intent intent = new Intent(getActivity(), BookingDetails.class);
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });
                // FeedBack receives outlet id, booking id and an empty mFrom through its static
                // fields, which are set before it is started.
                holder.mFeedback.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        FeedBack.mOutletId = arrayList.get(position).getOutletId();
                        FeedBack.mBookingId = arrayList.get(position).getBookingId();
                        FeedBack.mFrom = "";
                        Intent intent = new Intent(getActivity(), FeedBack.class);
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }

        }


        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * Looks up every row view once when the holder is created. mName is bound to
         * R.id.mOutletName.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView mImage;
            RelativeLayout mBookingTypeView;
            ImageView mBookingTypeImage;
            TextView mBookingType;
            TextView mOTP;
            TextView mName;
            TextView mStatus;
            TextView mAddress;
            TextView mDate;
            TextView mFeedback;
            RelativeLayout mFeed;
            Button mCheck;
            Button mDelete;

            public ViewHolder(View itemView) {
                super(itemView);
                mImage = itemView.findViewById(R.id.mImage);
                mBookingTypeView = itemView.findViewById(R.id.mBookingTypeView);
                mBookingTypeImage = itemView.findViewById(R.id.mBookingTypeImage);
                mBookingType = itemView.findViewById(R.id.mBookingType);
                mOTP = itemView.findViewById(R.id.mOTP);
                mName = itemView.findViewById(R.id.mOutletName);
                mStatus = itemView.findViewById(R.id.mStatus);
                mAddress = itemView.findViewById(R.id.mAddress);
                mDate = itemView.findViewById(R.id.mDate);
                mFeedback = itemView.findViewById(R.id.mFeedback);
                mFeed = itemView.findViewById(R.id.mFeed);
                mCheck = itemView.findViewById(R.id.mCheck);
                mDelete = itemView.findViewById(R.id.mDelete);
            }
        }

    }

    /**
     * Uses whatever booking id was last stored in BookingDetails.mBookingId, which is set by the
     * most recent delete tap.
     */
    private Map<String, String> getDeleteOrderRequest() {
        Map<String, String> request = AppUtils.getAPIRequest(requireActivity());
        try {
            request.put("bookingId", BookingDetails.mBookingId);
            Log.e(TAG, "Request...." + request);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return request;
    }

    /**
     * On success, reloads page 1 of "all" so the deleted row disappears from a freshly built
     * adapter. On failure, shows the error text in an alert.
     */
    public void mDeleteOrder() {
        try {
            AppUtils.showProgressDialog(requireActivity());
            WebService.executeAPI(requireActivity(), WebService.getApiMethods(requireActivity()).deleteBooking(getDeleteOrderRequest()), (success, response, error) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (success
                            && !response.isEmpty()
                            && !response.equalsIgnoreCase("null")) {
                        currentPage = 1;
                        totalPageCount = 1;
                        type = "all";
                        mFetchHistory();
                    } else {
                        AppUtils.showAlert(requireActivity(), error);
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
     * Shows a full-screen confirmation built from the cancel_order layout. Because it is not
     * cancelable, back and outside taps do nothing; only mBack, mNo or mYes close it.
     */
    public void mDeleteOrderAlert() {
        try {
            final Dialog logout = new Dialog(requireActivity(), R.style.DialogTheme1);
            logout.requestWindowFeature(Window.FEATURE_NO_TITLE);
            logout.setCancelable(false);
            Objects.requireNonNull(logout.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            logout.setContentView(R.layout.cancel_order);
            TextView title = (TextView) logout.findViewById(R.id.txtTitle);
            title.setText("Are you sure!! Do you want to delete this order ?");
            final Button mBack = (Button) logout.findViewById(R.id.mBack);
            final Button mNo = (Button) logout.findViewById(R.id.mNo);
            final Button mYes = (Button) logout.findViewById(R.id.mYes);

            mBack.setOnClickListener(v -> logout.dismiss());
            // The dialog is dismissed before the delete call starts, so the progress dialog from
            // mDeleteOrder is not shown underneath it.
            mYes.setOnClickListener(v -> {
                logout.dismiss();
                mDeleteOrder();
            });
            mNo.setOnClickListener(v -> logout.dismiss());
            logout.show();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

}
