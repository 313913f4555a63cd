/*
 * Renders each string into a row's text view and shows the divider line under every row except the
 * last.
 */
package com.lorvelia.housekeeper.base.map.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;

import java.util.List;

public class BottomLocationDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public BottomLocationDialogAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView content =	helper.getView(R.id.q_content);
        content.setText(item);
        View view =	helper.getView(R.id.view_line);
        // Visibility is set both ways because rows are recycled. With 3 items, positions 0 and 1
        // show the line and position 2 hides it.
        if (helper.getLayoutPosition()==getItemCount()-1){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }

    }
}
