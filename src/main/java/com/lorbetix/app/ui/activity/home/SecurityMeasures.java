/*
 * Shows a vertical list of titled security entries in which at most one row is expanded at a time
 * to reveal its value text. The activity binds its layout, makes the back button close the screen,
 * and hands the shared static list to an inner adapter. The adapter keeps the index of the
 * expanded row. A tap on a row's header updates that index and rebinds every row, so the
 * previously opened row collapses in the same pass.
 */
package com.lorbetix.app.ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivitySecurityMeasuresBinding;
import com.lorbetix.app.pojo.OutletPojo.SecurityMeasuresItem;
import com.lorbetix.app.ui.fragment.Home;
import com.lorbetix.app.utils.AppUtils;

import java.util.ArrayList;

public class SecurityMeasures extends AppCompatActivity {

    private static final String TAG = SecurityMeasures.class.getSimpleName();
    ActivitySecurityMeasuresBinding binding;

    SecurityMeasuresAdapter mSecurityMeasuresAdapter;
    /**
     * Public and static, so the list outlives any one instance of this screen and is read as it
     * stands when onCreate runs. Nothing in this class adds to it, so the rows come from whatever
     * other code has put in it, and an empty list gives an empty screen.
     */
    public static ArrayList<SecurityMeasuresItem> safetyMeasuresArrayList =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_measures);
        Log.e(TAG, "Events onCreate called...");
        // Any exception during setup is only logged, so a failure here leaves the screen partly
        // wired instead of closing it.
        try {

            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(SecurityMeasures.this,v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mAllSafetyMeasures.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // The adapter keeps a reference to the same static list rather than its own copy, so
            // getItemCount reports the list's current size.
            mSecurityMeasuresAdapter = new SecurityMeasuresAdapter(safetyMeasuresArrayList, SecurityMeasures.this);
            binding.mAllSafetyMeasures.setAdapter(mSecurityMeasuresAdapter);
            mSecurityMeasuresAdapter.notifyDataSetChanged();



        } catch (Exception ex) {
            Log.e(TAG, "Exception: ", ex);
        }
    }

    public class SecurityMeasuresAdapter extends RecyclerView.Adapter<SecurityMeasuresAdapter.ViewHolder> {
        /**
         * Index of the single expanded row, or -1 when every row is collapsed. It lives on the
         * adapter, so all view holders share it.
         */
        int clickedPosition = -1;
        ArrayList<SecurityMeasuresItem> arrayList;
        Context context;

        public SecurityMeasuresAdapter(ArrayList<SecurityMeasuresItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @Override
        public SecurityMeasuresAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SecurityMeasuresAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.safety_measures, parent, false));
        }

        @Override
        public void onBindViewHolder(SecurityMeasuresAdapter.ViewHolder holder, int position) {
            try {
                // Both texts are set on every bind, even while the value stays hidden, so
                // expanding a row only needs a visibility change.
                holder.txtTitle.setText(Home.capitalize(arrayList.get(position).getTitle()));
                holder.txtTitleValue.setText(Home.capitalize(arrayList.get(position).getValue()));


                // Both branches fully reset the row because views are bound again for other
                // positions. For example, with clickedPosition 2, row 2 shows its value, a minus
                // sign and the highlight color, while rows 0, 1 and 3 hide the value and show a
                // plus.
                if (clickedPosition == position) {

                    holder.txtTitleValue.setVisibility(View.VISIBLE);
                    holder.txtExpand.setText("-");
                    holder.txtTitle.setTextColor(getResources().getColor(R.color.redish));
                } else {
                    holder.txtTitleValue.setVisibility(View.GONE);
                    holder.txtTitle.setTextColor(getResources().getColor(R.color.text_color));
                    holder.txtExpand.setText("+");

                }


                Log.e(TAG, "clickedPosition: " + clickedPosition);
            } catch (Exception ex) {
                Log.e(TAG, "Exception: ", ex);
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returning the position gives every row its own view type, so RecyclerView only reuses a
         * holder for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout viewExpand;
            TextView txtTitle,txtExpand,txtTitleValue;

            public ViewHolder(View itemView) {
                super(itemView);

                viewExpand = (LinearLayout) itemView.findViewById(R.id.viewExpand);
                txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
                txtExpand = (TextView) itemView.findViewById(R.id.txtExpand);
                txtTitleValue = (TextView) itemView.findViewById(R.id.txtTitleValue);


                // The listener is set once per holder and reads the holder's position when the tap
                // happens, not when the listener is created.
                viewExpand.setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View v) {

                        try {

                            // Tapping the expanded row collapses it, otherwise this row becomes the expanded one
                            if (clickedPosition == getPosition())
                                clickedPosition = -1;
                            else
                                clickedPosition = getPosition();

                            // The whole list is rebound rather than only the affected rows, so the
                            // row that was open collapses. For example, with row 1 open, tapping
                            // row 3 sets clickedPosition to 3 and both rows redraw; tapping row 3
                            // again sets it to -1.
                            notifyDataSetChanged();
                            Log.e(TAG, "click clickedPosition: " + clickedPosition);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });

            }

        }

    }
}
