package com.mirovo.dropmenu;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.mirovo.tmui.base.BaseRecyclerAdapter;
import com.mirovo.tmui.base.RecyclerViewHolder;

import java.util.List;

/**
 * Binds a flat list of DropDownItem rows for a single-choice list. Each row shows the item's text.
 * A selected row also gets a check drawable on its right and the select colour. selectItem marks
 * the new item and unmarks the one it marked last.
 */
public class SingleListViewAdapter extends BaseRecyclerAdapter<DropDownItem> {

    private Context context;
    /**
     * Item last passed to selectItem; null until the first call, and items selected by other code
     * are not tracked here.
     */
    private DropDownItem currIdentiry;

    //默认选中文字颜色
    private int  defaultTextColor = R.color.text_group_color_normal;
    /**
     * Both colours are resource ids, turned into colour values through ContextCompat each time a
     * row is bound.
     */
    private int  selectTextColor = R.color.text_group_color_single_select;

    public SingleListViewAdapter(Context context, List<DropDownItem> dataList) {
        super(context, dataList);
        this.context = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_drop_down;
    }

    /**
     * Example: with A selected, selectItem(B, 4) marks B, unmarks A and redraws only row 4, while
     * the overload below redraws every row.
     */
    public void selectItem(DropDownItem identify, int selectPosition) {
        identify.setSelected(true);
        // Compares references, so selecting the same item again just keeps it selected.
        if(currIdentiry != null && identify != currIdentiry){
            currIdentiry.setSelected(false);
        }
        currIdentiry = identify;
        notifyItemChanged(selectPosition);
    }

    public void selectItem(DropDownItem identify) {
        identify.setSelected(true);
        if(currIdentiry != null && identify != currIdentiry){
            currIdentiry.setSelected(false);
        }
        currIdentiry = identify;
        notifyDataSetChanged();
    }

    public void setDefaultTextColor(@ColorRes int defaultTextColor) {
        this.defaultTextColor = defaultTextColor;
    }

    public void setSelectTextColor(@ColorRes int selectTextColor) {
        this.selectTextColor = selectTextColor;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DropDownItem item) {
       TextView textView =  holder.getTextView(R.id.text);
       textView.setText(item.text);
        // The unselected branch removes every compound drawable, so a recycled row never keeps the
        // check mark.
        if(item.isSelected()){
            textView.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.drawable.drop_down_checked),null);
            textView.setTextColor(ContextCompat.getColor(context,selectTextColor));

        }else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            textView.setTextColor(ContextCompat.getColor(context,defaultTextColor));

        }
    }
}
