/*
 * Shows users as rows with an avatar, a keyword-highlighted nickname, sex and level icons and a
 * signature, and switches the trailing icon by item type: chat icon, mutual icon, or a check mark.
 * In check mode the check mark follows the select manager's answer for the user, and a tap hands
 * the user back to the manager before raising the item-click callback. The manager is built with
 * this adapter and starts in MULTI mode, which setSelectManagerModel can replace.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.module.common.image.AvatarTransform;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.utils.NumberFormatter;
import com.raltedex.live.view.KeywordLightTextView;
import com.raltedex.module_main.appview.SelectHeadBodyView;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

public class SelectFriendsAdapter extends
        FSimpleRecyclerAdapter<UserModel>
{
    /**
     * Applied to the nickname view on each bind. setKeyword does not notify the adapter, so a new
     * keyword appears only on rows bound afterwards.
     */
    private String keyword;
    /**
     * When this is null, or any type other than CHAT or CONTACT, onBindData uses the check-mark
     * layout.
     */
    private SelectHeadBodyView.ITEM_TYPE type;

    public void setItemType(SelectHeadBodyView.ITEM_TYPE type)
    {
        this.type = type;
    }

    public void setKeyword(String keyword)
    {
        this.keyword = keyword;
    }

    private final SelectManager<UserModel> mSelectManager = new com.sd.lib.adapter.h.a_2<>(this);

    public SelectManager<UserModel> getSelectManager()
    {
        return mSelectManager;
    }

    /**
     * Passes the given mode straight to the select manager, after the MULTI mode set in the
     * constructor.
     */
    public void setSelectManagerModel(SelectManager.Mode model)
    {
        getSelectManager().a(model);
    }

    public SelectFriendsAdapter(
            Activity activity)
    {
        super(activity);
        getSelectManager().a(SelectManager.Mode.MULTI);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.item_room_select_friends;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<UserModel> holder,
                              int position, final UserModel user)
    {
        // Views are looked up on every bind because rows use the base view holder, which has no
        // cached fields.
        ImageView avatar = (ImageView) holder.findViewById(R.id.civ_head_img);
        KeywordLightTextView name = (KeywordLightTextView) holder.findViewById(R.id.tv_nick_name);
        ImageView sex = (ImageView) holder.findViewById(R.id.iv_sex);
        ImageView rank = (ImageView) holder.findViewById(R.id.iv_rank);
        TextView sign = (TextView) holder.findViewById(R.id.tv_user_sign);
        ImageView check = (ImageView) holder.findViewById(R.id.iv_check);
        ImageView mutual = (ImageView) holder.findViewById(R.id.iv_mutual);
        ImageView chat = (ImageView) holder.findViewById(R.id.iv_chat);

        // Loads the avatar with AvatarTransform; the Glide request takes its context from b_2.a()
        // instead of the adapter.
        Glide.with(com.sd.lib.context.b_2.a())
                .load(user.getHead_image())
                .transform(new AvatarTransform()).into(avatar);
        name.setKeyword(keyword);
        name.setText(user.getNick_name());
        sex.setImageResource(NumberFormatter.getSexImageResId(user.getSex()));
        rank.setImageResource(NumberFormatter.getLevelImageResId(user.getUser_level()));
        sign.setText(user.getSignature());
        if (type == SelectHeadBodyView.ITEM_TYPE.CHAT) {
            check.setVisibility(View.GONE);
            mutual.setVisibility(View.GONE);
            chat.setVisibility(View.VISIBLE);
        } else if (type == SelectHeadBodyView.ITEM_TYPE.CONTACT) {
            check.setVisibility(View.GONE);
            mutual.setVisibility(View.VISIBLE);
            chat.setVisibility(View.GONE);
        } else {
            // The check mark follows the select manager's boolean for this user, not a flag on the
            // model, so selection lives only in the manager.
            check.setSelected(getSelectManager().a(user));
            check.setVisibility(View.VISIBLE);
            mutual.setVisibility(View.GONE);
            chat.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Reads the manager's boolean for this user, negates it and passes the user with
                // that value back to the manager before the callback fires. This runs for every
                // row type, including chat and contact rows.
                getSelectManager().a(user, !getSelectManager().a(user));
                notifyItemClickCallback(user, v);
            }
        });
    }


}
