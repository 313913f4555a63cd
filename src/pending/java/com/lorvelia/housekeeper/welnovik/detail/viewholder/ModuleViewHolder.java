/*
 * Binds a module header row that shows the module name. The "more" text and the "more" view both
 * use this holder as their click listener, and a click asks the adapter's listener to refresh
 * comments.
 */
package com.lorvelia.housekeeper.welnovik.detail.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailAdapter;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;

public class ModuleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TCaseDetailAdapter.ItemClickListener mListener;
    public TCustomPingFangMediumTextView title;
    public TextView tvMore;
    public View vMore;

    public ModuleViewHolder(View itemView, TCaseDetailAdapter.ItemClickListener mListener) {
        super(itemView);
        this.mListener = mListener;
        title = itemView.findViewById(R.id.txt_title);
        tvMore = itemView.findViewById(R.id.txt_more);
        vMore = itemView.findViewById(R.id.view_more);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // Skipped when no listener was given, so a click then does nothing.
            mListener.onCommentRefresh();
        }
    }

    public void setData(final TCaseDetail.TCaseDetailModuleItem data) {
        title.setText(data.module);
        // The listeners are set again on each bind, which just replaces the same instance.
        tvMore.setOnClickListener(this);
        vMore.setOnClickListener(this);
    }

}
