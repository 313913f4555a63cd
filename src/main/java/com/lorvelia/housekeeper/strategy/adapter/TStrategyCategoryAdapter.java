package com.lorvelia.housekeeper.strategy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.strategy.TStrategyCategory;
import com.lorvelia.housekeeper.databinding.PspItemListCategoryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub-categories of a guide category: each one's name over the names of its own children.
 */
public class TStrategyCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<TStrategyCategory> mCategories;
    private final Context mContext;
    private final String mName;

    public TStrategyCategoryAdapter(List<TStrategyCategory> categories, Context context, String name) {
        mCategories = categories;
        mContext = context;
        mName = name;
    }

    @Override
    public int getItemCount() {
        return mCategories.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(PspItemListCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PspItemListCategoryBinding row = PspItemListCategoryBinding.bind(holder.itemView);
        TStrategyCategory category = mCategories.get(position);
        row.tvItemCategoryName.setText(category.getCategoryName());
        List<String> names = new ArrayList<>();
        if (category.getChildren() != null) {
            for (TStrategyCategory child : category.getChildren()) {
                names.add(child.getCategoryName());
            }
        }
        row.tvItemCategoryTitle.setText(TextUtils.join(" | ", names));
    }
}
