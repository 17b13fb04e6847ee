/*
 * Shows a vertical list of news items fetched from the server and opens a detail screen for a
 * tapped item. Each onResume calls mFetchNews with category "all". That method builds the request
 * map through getNewsRequest and shows a progress dialog. Its callback parses the JSON into
 * NewsFeedResponse, attaches a NewsAdapter over the returned data list and switches between the
 * list and the no-data text. Both the on-screen back control and the hardware Back key start
 * HomeActivity.
 */
package com.lorbetix.app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.FragmentNewsFeedBinding;
import com.lorbetix.app.pojo.NewsFeedPojo.DataItem;
import com.lorbetix.app.pojo.NewsFeedPojo.NewsFeedResponse;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.ui.activity.home.Events;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.webservice.WebService;

import java.util.ArrayList;
import java.util.Map;

public class NewsFeed extends Fragment {

    private static final String TAG = "NewsFeed";

    /**
     * Replaced by the response's own list on each successful fetch; the adapter keeps the list
     * reference it was constructed with.
     */
    ArrayList<DataItem> mNewsList = new ArrayList<>();
    NewsAdapter mNewsAdapter;

    /**
     * Set in onCreateView; the network callback touches its views, and onResume, which starts the
     * fetch, always follows onCreateView in the fragment lifecycle.
     */
    FragmentNewsFeedBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_feed, container, false);
        Log.e(TAG, "Fragment NewsFeed onCreateView called...");

        binding.mNewsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        binding.mBack.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), HomeActivity.class));
        });

        // The root has to be focusable and hold focus for its key listener to receive Back key
        // events at all.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener((view, keyCode, event) -> {

            // Only the key-down half is handled, so one press starts HomeActivity once; ACTION_UP
            // and every other key return false and keep default handling.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        startActivity(new Intent(getActivity(), HomeActivity.class));
                        // Returning true consumes Back so the default back handling does not run
                        // as well.
                        return true;
                }
            }

            return false;
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to this screen refetches the full list and rebuilds
        // the adapter.
        mFetchNews("all");
    }

    /**
     * Starts from the shared map built by AppUtils.getAPIRequest and adds a category entry; if put
     * throws, the map is returned without that entry.
     */
    private Map<String, String> getNewsRequest(String category) {
        Map<String, String> requestMap = AppUtils.getAPIRequest(requireActivity());
        try {
            requestMap.put("category", category);

            Log.e(TAG, "Request...." + requestMap);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }

        return requestMap;
    }

    public void mFetchNews(String category) {
        try {
            // The dialog is dismissed as the first step of the callback, on both the success and
            // the failure path.
            AppUtils.showProgressDialog(requireActivity());

            WebService.executeAPI(requireActivity(),
                    WebService.getApiMethods(requireActivity()).getNews(getNewsRequest(category)), (success, data, message) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    // A body that is empty or the literal text null is treated as a failure, so
                    // Gson never parses it.
                    if (success && !data.isEmpty() && !data.equalsIgnoreCase("null")) {
                        final NewsFeedResponse newsFeedResponse = new Gson().fromJson(data, NewsFeedResponse.class);
                        mNewsList = new ArrayList<>();
                        // When the data list is empty this body never runs and any earlier adapter
                        // stays attached; the check below then hides the recycler.
                        for (int i = 0; i < newsFeedResponse.getData().size(); i++) {
                            mNewsList = (ArrayList<DataItem>) newsFeedResponse.getData();

                            mNewsAdapter = new NewsAdapter(mNewsList, getActivity());
                            binding.mNewsRecycler.setAdapter(mNewsAdapter);
                            mNewsAdapter.notifyDataSetChanged();

                        }

                        // Picks which of the list and the no-data text is visible; for example
                        // zero items shows mNoData and hides mNewsRecycler.
                        if (newsFeedResponse.getData().isEmpty()) {
                            binding.mNoData.setVisibility(View.VISIBLE);
                            binding.mNewsRecycler.setVisibility(View.GONE);
                        } else {
                            binding.mNoData.setVisibility(View.GONE);
                            binding.mNewsRecycler.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Failure path: the no-data view is shown and the server's message appears
                        // in an alert.
                        binding.mNoData.setVisibility(View.VISIBLE);
                        binding.mNewsRecycler.setVisibility(View.GONE);

                        AppUtils.showAlert(requireActivity(), message);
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
     * Binds DataItem rows to the news_feed layout; as an inner class its click handlers can call
     * the fragment's startActivity and requireActivity.
     */
    public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
        ArrayList<DataItem> arrayList;
        Context context;

        public NewsAdapter(ArrayList<DataItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @Override
        public NewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NewsAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_feed, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final NewsAdapter.ViewHolder holder, final int position) {
            try {
                // Image loading has its own catch so that the text fields below are still bound if
                // it throws.
                Glide.with(holder.itemView).load(arrayList.get(position).getImage()).fitCenter().into(holder.mImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                holder.mTime.setText(arrayList.get(position).getDate());
                holder.mTitle.setText(arrayList.get(position).getTopic());
                holder.mMessage.setText(arrayList.get(position).getMessage());
                // The whole row and its read-more control open Events in the same way.
                holder.itemView.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), view);

                        Intent intent = new Intent(getActivity(), Events.class);

                        // The chosen item's image, topic and description reach Events through its
                        // static fields, set before the activity starts, not through intent
                        // extras.
                        Events.mImage = arrayList.get(position).getImage();
                        Events.mHead = arrayList.get(position).getTopic();
                        Events.mDescription = arrayList.get(position).getDescription();

                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                holder.mReadMore.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), view);

                        Intent intent = new Intent(getActivity(), Events.class);

                        Events.mImage = arrayList.get(position).getImage();
                        Events.mHead = arrayList.get(position).getTopic();
                        Events.mDescription = arrayList.get(position).getDescription();

                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        /**
         * Both ids and view types equal the position, so each row index gets its own view type.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            // Counts the list the adapter was built with, not the fragment's current mNewsList.
            return arrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView mImage;
            TextView mTitle, mMessage, mTime, mReadMore;

            public ViewHolder(View itemView) {
                super(itemView);

                // Looks the row's views up once, so onBindViewHolder only sets their contents.
                mImage = (ImageView) itemView.findViewById(R.id.mImage);
                mTitle = itemView.findViewById(R.id.mTitle);
                mMessage = itemView.findViewById(R.id.mMessage);
                mTime = itemView.findViewById(R.id.mTime);
                mReadMore = itemView.findViewById(R.id.mReadMore);
            }
        }
    }
}
