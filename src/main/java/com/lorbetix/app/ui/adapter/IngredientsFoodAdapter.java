/*
 * Shows each string in the list as one row, bound through the generated
 * AdapterIngredientsFoodBinding instead of manual view lookups. The row count follows the list
 * size, and the stored list is the one passed in.
 */
package com.lorbetix.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.databinding.AdapterIngredientsFoodBinding;

import java.util.ArrayList;

/**
 * Lists the ingredients of a menu item in the food details dialog, one ingredient per row.
 */
public class IngredientsFoodAdapter extends RecyclerView.Adapter<IngredientsFoodAdapter.ViewHolder> {

    ArrayList<String> arrayList;
    Context context;

    public IngredientsFoodAdapter(ArrayList<String> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public IngredientsFoodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToParent false lets the row use the RecyclerView's
        // layout params while the RecyclerView attaches the view itself.
        return new IngredientsFoodAdapter.ViewHolder(AdapterIngredientsFoodBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IngredientsFoodAdapter.ViewHolder holder, int position) {
        // The ingredient layout also names its text view txtAbout; the string is set unchanged.
        holder.binding.txtAbout.setText(arrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AdapterIngredientsFoodBinding binding;

        public ViewHolder(AdapterIngredientsFoodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
