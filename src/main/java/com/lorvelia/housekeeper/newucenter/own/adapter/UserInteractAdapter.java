package com.lorvelia.housekeeper.newucenter.own.adapter;

import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.adapter.ViewHolderAdapter;
import com.lorvelia.housekeeper.newucenter.bean.TOwnCenterPageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for user count and title cells, with an optional per-item listener.
 */
public class UserInteractAdapter extends ViewHolderAdapter<UserInteractAdapter.UserInteractViewHolder, TOwnCenterPageBean.TUserInteractInfoBean> {

    private OnUserItemClickListener itemClickListener;

    public UserInteractAdapter(Context context, List<TOwnCenterPageBean.TUserInteractInfoBean> data) {
        super(context, data);
        if (data == null) {
            items = new ArrayList<>();
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.ucenter_own_adapter_user, parent, false);
    }

    @Override
    public UserInteractViewHolder createHolder(View convertView, TOwnCenterPageBean.TUserInteractInfoBean data, int position) {
        return new UserInteractViewHolder(convertView);
    }

    public void setData(List<TOwnCenterPageBean.TUserInteractInfoBean> date) {
        // The list is stored as given with no null check, so passing null replaces the empty list
        // the constructor set up.
        items = date;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnUserItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public void bindHolder(UserInteractViewHolder holder, TOwnCenterPageBean.TUserInteractInfoBean data, int position) {
        if (data == null) {
            return;
        }
        String num = CommentCountFormatter.formatCountWithZero(data.getNum());
        holder.numText.setText(num);
        holder.titleText.setText(data.getTitle());
        // GONE removes the red point's space when there is nothing unread.
        holder.redPoint.setVisibility(data.isHasRed() ? View.VISIBLE : View.GONE);


        // The listener is called on every bind, not on a tap, so it runs again each time a row is
        // rebound.
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(holder.root, position);
        }
    }


    static class UserInteractViewHolder {
        View root;
        TextView numText;
        TextView titleText;
        View redPoint;


        private UserInteractViewHolder(View convertView) {
            root = convertView;
            this.numText = convertView.findViewById(R.id.tv_ucenter_own_center_user_data_num);
            this.titleText = convertView.findViewById(R.id.tv_ucenter_own_center_user_data_title);
            this.redPoint = convertView.findViewById(R.id.v_red_point);

        }
    }

    public interface OnUserItemClickListener {
        void onItemClick(View v, int position);
    }

}
