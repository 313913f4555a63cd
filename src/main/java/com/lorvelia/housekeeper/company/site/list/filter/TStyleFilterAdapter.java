/*
 * Displays style filter options as text rows, highlights the one whose name equals the stored
 * style text, and forwards taps to an optional listener. The selected text is read only while
 * binding, so a new value from updateSelectedStyle shows on rows as they are rebound.
 */
package com.lorvelia.housekeeper.company.site.list.filter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.company.entity.site.TSiteListFilterItem;

import java.util.List;

public class TStyleFilterAdapter extends RecyclerView.Adapter<TStyleFilterAdapter.StyleViewHolder> {


    List<TSiteListFilterItem.Style> mStyles;
    private OnStyleClickListener onItemClickListener;
    private String mStyleTxt;

    public TStyleFilterAdapter(List<TSiteListFilterItem.Style> mStyles) {
        this.mStyles = mStyles;
    }

    @Override
    public int getItemCount() {
        return mStyles.size();
    }

    public void setOnItemClickListener(OnStyleClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void updateSelectedStyle(String mStyleTxt) {
        this.mStyleTxt = mStyleTxt;
    }

    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, int position) {
        final TSiteListFilterItem.Style style = mStyles.get(position);

        // Selection is matched by name with TextUtils.equals. The state is set in both branches so
        // a recycled row never keeps an old highlight.
        if (TextUtils.equals(mStyleTxt,style.propertyName)){
            holder.textView.setSelected(true);
        }else {
            holder.textView.setSelected(false);
        }
        holder.textView.setText(style.propertyName);
        // Rebinding replaces the listener, and the captured style is the item at this position.
        // With no listener registered, a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onStyleSelected(style);
                }
            }
        });
    }

    @NonNull
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.decoration_company_site_filter_area_layout, parent, false);
        return new StyleViewHolder(view);
    }

    static class StyleViewHolder extends RecyclerView.ViewHolder{
        TCustomTypefaceTextView textView;
        public StyleViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated layout's root view is used directly as the text view, so that layout's
            // root must be a TCustomTypefaceTextView or this cast throws ClassCastException.
            textView = (TCustomTypefaceTextView) itemView;
        }
    }

    public interface OnStyleClickListener {
        void onStyleSelected(TSiteListFilterItem.Style style);
    }
}
