/*
 * Binds each string in the list to the txtAbout view of one adapter_about_food row, in list order.
 * The row count is the list size, so an empty list shows nothing. The list is stored as given, and
 * the view is looked up once per holder.
 */
package com.lorbetix.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;

import java.util.ArrayList;

/**
 * Lists the "about this dish" lines of a menu item in the food details dialog, one line per row.
 */
public class AboutFoodAdapter extends RecyclerView.Adapter<AboutFoodAdapter.ViewHolder> {

    ArrayList<String> arrayList;
    Context context;

    public AboutFoodAdapter(ArrayList<String> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public AboutFoodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AboutFoodAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_about_food, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AboutFoodAdapter.ViewHolder holder, int position) {
        // The text at this position is shown as is, with no trimming or formatting.
        holder.txtAbout.setText(arrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtAbout;

        public ViewHolder(View view) {
            super(view);

            txtAbout = view.findViewById(R.id.txtAbout);

        }

    }
}
