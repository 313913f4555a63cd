/*
 * Renders the list footer row from a LoadStatusItem, switching among a loading view, a loaded
 * marker, a failure text or nothing according to loadStatus.
 */
package com.lorvelia.housekeeper.newmessage.ui.render;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newmessage.ui.LoadStatusItem;

public class TFooterViewRenderer extends BaseMsgViewRenderer<LoadStatusItem, TFooterViewRenderer.FooterViewHolder> {
    @Override
    public int getViewType() {
        // -1024 stays apart from the positive type numbers used by the message renderers, so
        // footer rows get their own holders.
        return -1024;
    }

    @Override
    public void bindViewHolder(LoadStatusItem msg, FooterViewHolder holder) {
        holder.setData(msg);
    }

    @Override
    public FooterViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recyler_footer, parent, false));
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvMsg;
        private final LinearLayout laodingview;
        private final View loaded;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvMsg = itemView.findViewById(R.id.tv_msg);
            laodingview = itemView.findViewById(R.id.loading);
            loaded = itemView.findViewById(R.id.loaded);
        }

        /**
         * Hides all three indicators so that each status branch starts from a blank footer, even
         * on a recycled holder.
         */
        public void gone(){
            loaded.setVisibility(View.GONE);
            tvMsg.setVisibility(View.GONE);
            laodingview.setVisibility(View.GONE);
        }

        public void setData(LoadStatusItem msg) {
            // Status 1 shows loading, 2 shows nothing, 3 shows the loaded view and 4 shows the
            // failure text; any other value changes nothing, and the holder keeps what it showed
            // before.
            if (msg.loadStatus == 1){
                gone();
                laodingview.setVisibility(View.VISIBLE);
            }
            if (msg.loadStatus == 2){
                gone();
            }
            if (msg.loadStatus == 4){
                gone();
                tvMsg.setVisibility(View.VISIBLE);
                tvMsg.setText("加载失败");
            }
            if (msg.loadStatus == 3){
                gone();
                loaded.setVisibility(View.VISIBLE);
            }
        }
    }
}
