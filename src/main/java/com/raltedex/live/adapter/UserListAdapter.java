package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.adapter.DataHolder;

/**
 * A list of users (item_live_focus_follow): avatar, nick name, signature and whether the login user
 * follows them; a tap goes to the item click listener.
 */
public class UserListAdapter extends BaseAdapter
{
    public interface OnItemClickListener
    {
        void onItemClick(int position, UserModel user);
    }

    private final Activity activity;
    private final DataHolder<UserModel> dataHolder = new DataHolder<>(this::notifyDataSetChanged);
    private OnItemClickListener itemClickListener;

    public UserListAdapter(Activity activity)
    {
        this.activity = activity;
    }

    public DataHolder<UserModel> getDataHolder()
    {
        return dataHolder;
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        itemClickListener = listener;
    }

    @Override
    public int getCount()
    {
        return dataHolder.size();
    }

    @Override
    public UserModel getItem(int position)
    {
        return dataHolder.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_live_focus_follow, parent, false);
        final UserModel user = getItem(position);
        ImageLoader.load(user.getHead_image()).into((ImageView) view.findViewById(R.id.iv_head_image));
        ((TextView) view.findViewById(R.id.tv_nick_name)).setText(user.getNick_name());
        ((TextView) view.findViewById(R.id.tv_signature)).setText(user.getSignature());
        ((TextView) view.findViewById(R.id.cb_focus)).setText(user.getHas_focus() == 1 ? R.string.followed : R.string.live_tab_follow_text);
        view.findViewById(R.id.view_stroke_line).setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        view.setOnClickListener(v ->
        {
            if (itemClickListener != null)
            {
                itemClickListener.onItemClick(position, user);
            }
        });
        return view;
    }
}
