/*
 * Shows a vertical list of news items fetched from the server, with a back button that closes the
 * screen. Each time the screen resumes, callGetNewsAPI sends the common request map plus the
 * category "all" through WebService and shows a progress dialog until the callback. The callback
 * parses the JSON with Gson into a NewsFeedResponse, then either binds its items to NewsAdapter or
 * shows the no-data view. Tapping a row, or its read-more text, copies that item's image, topic
 * and description into static fields on Events before starting Events, so those fields are set
 * before that screen opens.
 */
package com.lorbetix.app.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityNewsFeedsBinding;
import com.lorbetix.app.pojo.NewsFeedPojo.DataItem;
import com.lorbetix.app.pojo.NewsFeedPojo.NewsFeedResponse;
import com.lorbetix.app.ui.fragment.Home;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.webservice.WebService;

import java.util.ArrayList;
import java.util.Map;

public class NewsFeeds extends AppCompatActivity {

    ActivityNewsFeedsBinding binding;
    private static final String TAG = NewsFeeds.class.getSimpleName();
    /**
     * Holds the items last bound to the list. Each successful response replaces the whole list
     * rather than appending to it.
     */
    ArrayList<DataItem> mNewsList = new ArrayList<>();
    /**
     * Null until the first non-empty response arrives, then recreated on each such response.
     */
    NewsAdapter mNewsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before anything below, because the back listener and the
        // layout manager are both reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_feeds);
        Log.e(TAG, "NewsFeeds onCreate called...");
        try {
            binding.mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        AppUtils.hideKeyboardOnClick(NewsFeeds.this, v);
                        finish();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });
            // A RecyclerView with no layout manager lays out no rows, so this must be in place
            // before the API callback attaches an adapter.
            binding.mNewsRecycler.setLayoutManager(new LinearLayoutManager(NewsFeeds.this, LinearLayoutManager.VERTICAL, false));
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Fetching here rather than in onCreate reloads the list on every return to this screen,
     * including after coming back from Events.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            callGetNewsAPI("all");
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /*
     * Json Request Body
     * */
    private Map<String, String> getNewsRequest(String mId) {
        // If adding the category throws, the exception is only logged and the base map is still
        // returned, so the request goes out without a category.
        Map<String, String> map = AppUtils.getAPIRequest(NewsFeeds.this);
        try {
            // The category is added to the common request map built by AppUtils.getAPIRequest.
            map.put("category", mId);
            Log.e(TAG, "Request...." + map);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return map;
    }

    /*
     * Api Calling
     * */
    public void callGetNewsAPI(String mId) {
        try {
            // The callback dismisses this dialog as its first step, on success and on failure
            // alike.
            AppUtils.showProgressDialog(NewsFeeds.this);
            WebService.executeAPI(NewsFeeds.this, WebService.getApiMethods(NewsFeeds.this).getNews(getNewsRequest(mId)), (status, responseString, message) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (status) {
                        // A successful status with an empty body, or with the literal text null in
                        // any letter case, counts as no data, and the server's message is shown in
                        // an alert.
                        if (responseString.isEmpty() || responseString.equalsIgnoreCase("null")) {
                            binding.mNoData.setVisibility(View.VISIBLE);
                            binding.mNewsRecycler.setVisibility(View.GONE);
                            AppUtils.showAlert(NewsFeeds.this, message);
                        } else {
                            // A parse failure, a failed cast or a null data list throws inside
                            // this try and is only logged, which leaves the views as they were.
                            NewsFeedResponse newsFeedResponse = new Gson().fromJson(responseString, NewsFeedResponse.class);
                            mNewsList = new ArrayList<>();
                            // For a list of n items the body runs n times, and each pass binds the
                            // same list to a fresh adapter. For zero items it never runs, so any
                            // adapter from an earlier response stays attached while the branch
                            // below hides the list.
                            for (int i = 0; i < newsFeedResponse.getData().size(); i++) {
                                mNewsList = (ArrayList<DataItem>) newsFeedResponse.getData();
                                mNewsAdapter = new NewsAdapter(mNewsList, NewsFeeds.this);
                                binding.mNewsRecycler.setAdapter(mNewsAdapter);
                                mNewsAdapter.notifyDataSetChanged();
                            }
                            // A non-empty result shows the rows; an empty one shows the no-data
                            // view and hides the list.
                            if (!newsFeedResponse.getData().isEmpty()) {
                                binding.mNoData.setVisibility(View.GONE);
                                binding.mNewsRecycler.setVisibility(View.VISIBLE);
                            } else {
                                binding.mNoData.setVisibility(View.VISIBLE);
                                binding.mNewsRecycler.setVisibility(View.GONE);
                            }

                        }
                    } else {
                        // A failed call hides the list and shows both the no-data view and the
                        // server's message.
                        binding.mNoData.setVisibility(View.VISIBLE);
                        binding.mNewsRecycler.setVisibility(View.GONE);
                        AppUtils.showAlert(NewsFeeds.this, message);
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
     * Binds each DataItem to an inflated news_feed row, reading every field straight from the list
     * it was given.
     */
    public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

        ArrayList<DataItem> arrayList;
        Context context;

        /**
         * Keeps a reference to the caller's list, so it reads the same list object the activity
         * holds in mNewsList.
         */
        public NewsAdapter(ArrayList<DataItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @NonNull
        @Override
        public NewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_feed, parent, false);
            ViewHolder viewHolder = new NewsAdapter.ViewHolder(view);
            return viewHolder;
        }

        /**
         * The image load has its own try, so a Glide failure still lets the date, topic and
         * message be filled in.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull NewsAdapter.ViewHolder holder, int position) {
            try {
                try {
                    Glide.with(holder.itemView).load(arrayList.get(position).getImage())
                            .fitCenter()
                            .into(holder.mImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.mTime.setText(arrayList.get(position).getDate());
                // Topic and message pass through Home.capitalize before display, while the date is
                // shown as received.
                holder.mTitle.setText(Home.capitalize(arrayList.get(position).getTopic()));
                holder.mMessage.setText(Home.capitalize(arrayList.get(position).getMessage()));
                // The lambda captures the position passed to this bind, and a click uses that
                // index into arrayList.
                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(NewsFeeds.this, v);
                        Intent intent = new Intent(NewsFeeds.this, Events.class);
                        // Item data reaches Events through its static fields, set just before
                        // startActivity, not through intent extras.
                        Events.mImage = arrayList.get(position).getImage();
                        Events.mHead = arrayList.get(position).getTopic();
                        Events.mDescription = arrayList.get(position).getDescription();
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });
                // The read-more text opens the same Events screen with the same three values as
                // tapping the whole row.
                holder.mReadMore.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(NewsFeeds.this, v);
                        Intent intent = new Intent(NewsFeeds.this, Events.class);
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

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * Ids equal positions, so an item's id changes whenever its place in the list changes.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returning the position as the view type gives every row its own type. RecyclerView then
         * reuses a holder only for the same position, and onCreateViewHolder ignores the value.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Looks up the row's image and four text views once per inflated row, so binding does not
         * search the view hierarchy again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView mImage;
            TextView mTitle, mMessage, mTime, mReadMore;

            public ViewHolder(View v) {
                super(v);
                mImage = v.findViewById(R.id.mImage);
                mTitle = v.findViewById(R.id.mTitle);
                mMessage = v.findViewById(R.id.mMessage);
                mTime = v.findViewById(R.id.mTime);
                mReadMore = v.findViewById(R.id.mReadMore);
            }
        }
    }
}
