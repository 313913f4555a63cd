/*
 * Binds user search results into rows showing avatar, nickname, display ID, fan count and a follow
 * button styled by has_focus. The logged-in user is read from UserManager once, when the adapter
 * is constructed. With that user present, the follow button is hidden on the viewer's own row, and
 * its taps go to the FocusCallback with the model and position. Taps elsewhere on the row go to
 * the base adapter's callback holder, and the last row hides its divider line.
 */
package com.raltedex.module_small_video.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import core.live.room.info.UserManager;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.module.common.image.AvatarTransform;
import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.context.b_2;
import com.sd.lib.utils.u;

/**
 * 小视频搜索-用户Adapter
 */
public class SMVSearchUserAdapter extends FSimpleRecyclerAdapter<UserModel>
{
    /**
     * Receives follow-button taps. It may stay null, and then those taps do nothing.
     */
    private FocusCallback mCallBack;

    /**
     * Snapshot taken when the adapter is built. When it is null, binding attaches no follow-button
     * listener and leaves that button's visibility untouched.
     */
    private UserModel user = UserManager.getUser();

    public SMVSearchUserAdapter(Activity context)
    {
        super(context);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.smv_item_search_user;
    }

    public void setCallBack(FocusCallback callBack)
    {
        mCallBack = callBack;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<UserModel> holder, final int position, final UserModel model)
    {
        u.m(((ImageView)holder.findViewById(R.id.civ_v_icon)), View.GONE);
        ImageView headImage = (ImageView) holder.findViewById(R.id.civ_head_image);
        TextView nickName = (TextView) holder.findViewById(R.id.tv_nick_name);
        TextView id = (TextView) holder.findViewById(R.id.tv_id);
        TextView fansCount = (TextView) holder.findViewById(R.id.tv_fans);
        TextView followState = (TextView) holder.findViewById(R.id.cb_focus);
        View view_stroke_line = holder.findViewById(R.id.view_stroke_line);

        Glide.with(b_2.a())
                .load(model.getHead_image())
                .transform(new AvatarTransform())
                .into(headImage);

        nickName.setText(model.getNick_name());
        id.setText("ID : " + model.getShowId());
        // The fan label is the localized msg_fan string plus " : " and the raw count, e.g. a count
        // of 42 with a "Fans" string reads "Fans : 42".
        fansCount.setText(fansCount.getContext().getString(R.string.msg_fan) + " : " + model.getFans_count());

        int has_focus = model.getHas_focus();
        // A has_focus of exactly 1 means already followed and gets gray text on the normal
        // background. Any other value gets the main colour on the highlighted background. Both
        // branches set text, colour and background, so a recycled row never mixes the two looks.
        if (has_focus == 1)
        {
            followState.setText(getContext().getString(R.string.followed));
            followState.setTextColor(getContext().getResources().getColor(R.color.res_text_gray_s));
            followState.setBackgroundResource(R.drawable.ic_follow_nor);
        }
        else
        {
            followState.setText(getContext().getString(R.string.live_tab_follow_text));
            followState.setTextColor(getContext().getResources().getColor(R.color.res_main_color));
            followState.setBackgroundResource(R.drawable.ic_follow_hl);
        }
        // Only the final position drops the divider, e.g. with 5 items the row at position 4 has
        // no line and rows 0 to 3 have one.
        if(position == getItemCount() - 1)
        {
            u.m(view_stroke_line, View.GONE);
        }
        else
        {
            u.m(view_stroke_line, View.VISIBLE);
        }
        if (user != null)
        {
            // The follow button is hidden when the row's user_id equals the viewer's own id and
            // shown for every other user.
            if (user.getUser_id().equals(model.getUser_id()))
            {
                u.m(followState, View.GONE);
            }
            else
            {
                u.m(followState, View.VISIBLE);
            }
            // The position is captured at bind time, so the callback gets the index this row had
            // when it was last bound.
            followState.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if(mCallBack == null)
                    {
                        return;
                    }
                    mCallBack.onFocusClick(model,position);
                }
            });
        }

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Row taps pass the model and the clicked view to the base adapter's callback
                // holder.
                getCallbackHolder().a(model, view);
            }
        });
    }

    public interface FocusCallback
    {
        /**
         * Receives the tapped user's model and the position captured at bind time.
         */
        void onFocusClick(UserModel model, int position);
    }
}
