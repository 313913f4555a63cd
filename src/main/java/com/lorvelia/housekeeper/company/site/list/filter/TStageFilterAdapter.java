/*
 * Shows stage filter options as text rows and marks the row whose name matches the stored
 * selection. The selection is read only during binding, so a value set through
 * updateSelectedProcess appears on rows as they are bound again. Taps pass the tapped stage to the
 * registered listener.
 */
package com.lorvelia.housekeeper.company.site.list.filter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.company.entity.site.TSiteListFilterItem;

import java.util.List;

public class TStageFilterAdapter extends RecyclerView.Adapter<TStageFilterAdapter.StageViewHolder> {


    List<TSiteListFilterItem.Stage> mStages;
    private OnStageClickListener onItemClickListener;
    /**
     * Compared with each stage's propertyName using TextUtils.equals, which is null-safe. While
     * this is unset, a stage counts as selected only if its propertyName is also null.
     */
    private String mSelectedProcess;

    public TStageFilterAdapter(List<TSiteListFilterItem.Stage> mStages) {
        this.mStages = mStages;
    }

    @Override
    public int getItemCount() {
        return mStages.size();
    }

    public void setOnItemClickListener(OnStageClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void updateSelectedProcess(String mSelectedProcess) {
        this.mSelectedProcess = mSelectedProcess;
    }

    @Override
    public void onBindViewHolder(@NonNull StageViewHolder holder, int position) {
        final TSiteListFilterItem.Stage stage = mStages.get(position);

        // Both branches set the state because holders are recycled; without the else branch, a
        // reused row would keep its previous selected state.
        if (TextUtils.equals(mSelectedProcess,stage.propertyName)){
            holder.textView.setSelected(true);
        }else {
            holder.textView.setSelected(false);
        }
        holder.textView.setText(stage.propertyName);
        // A fresh listener is attached on every bind, so a click reports the stage last bound to
        // this row. The null check runs at click time, so the listener may be registered after
        // binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onStageSelected(stage);
                }
            }
        });
    }

    @NonNull
    @Override
    public StageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.company_site_stage_filter_item, parent, false);
        return new StageViewHolder(view);
    }

    static class StageViewHolder extends RecyclerView.ViewHolder{
        TCustomPingFangRegularTextView textView;
        public StageViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.company_site_stage_filter_txt);
        }
    }

    public interface OnStageClickListener{
        void onStageSelected(TSiteListFilterItem.Stage stage);
    }
}
