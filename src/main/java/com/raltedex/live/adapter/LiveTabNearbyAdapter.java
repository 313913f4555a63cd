/*
 * Binds live-room models into rows of a nearby list. Each row shows the cover image, the city in
 * the top-left slot, the title, a distance with an enlarged number, the live state with a paid or
 * normal icon, a fee, and optional PK and game badges. Every bound row stores its model as the
 * view tag and shares one click listener. That listener reads the tag back and opens the live room
 * through ARouter, passing the creator id, live-in flag, room id and cover URL.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltedex.live.R;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.module_live.activity.FanLiveActivity;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.TextUtil;
import com.sd.lib.utils.ViewPaddingUtil;

public class LiveTabNearbyAdapter extends FSimpleRecyclerAdapter<LiveRoomModel>
{
    public LiveTabNearbyAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.society_item_society_list;
    }


    /**
     * Builds the distance label from two model fields. Only the numeric part is scaled to 1.6
     * times the text size, and the unit is appended at normal size. For example, number "3.2" and
     * unit "km" give "3.2km" with only "3.2" enlarged.
     */
    private SpannableStringBuilder getDistance(LiveRoomModel model) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String distanceNumber = model.getDistance_number();
        SpannableString distanceNumberSpanString = new SpannableString(distanceNumber);
        RelativeSizeSpan relativeSizeSpan1 = new RelativeSizeSpan(1.6f);
        // The span covers exactly the number, and EXCLUSIVE_EXCLUSIVE keeps it from growing over
        // the unit appended right after it.
        distanceNumberSpanString.setSpan(relativeSizeSpan1, 0, distanceNumberSpanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(distanceNumberSpanString);
        spannableStringBuilder.append(model.getDistance_unit());
        return spannableStringBuilder;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<LiveRoomModel> holder, int position, LiveRoomModel model)
    {
        ImageView mIv_image = (ImageView) holder.findViewById(R.id.iv_image);
        ImageView mIs_pk = (ImageView) holder.findViewById(R.id.iv_is_pk);

        TextView mTv_leader_name = (TextView) holder.findViewById(R.id.tv_leader_name);
        TextView mTv_name = (TextView) holder.findViewById(R.id.tv_name);
        TextView mTv_people_number = (TextView) holder.findViewById(R.id.tv_people_number);
        TextView mTv_live_state = (TextView) holder.findViewById(R.id.tv_live_state);
        TextView mTv_live_fee = (TextView) holder.findViewById(R.id.tv_live_fee);
        TextView mTv_game_state = (TextView) holder.findViewById(R.id.tv_game_state);
        View tv_leader_icon = holder.findViewById(R.id.tv_leader_icon);


        ImageLoader.load(model.getLive_image())
                .into(mIv_image);
        //隐藏左上角头衔；左上角显示城市
        tv_leader_icon.setVisibility(View.GONE);
        // The city is passed as both the text and the default, so this slot has no separate
        // fallback value.
        String user_city = model.getCity();
        TextUtil.setTextOrDefault(mTv_leader_name, user_city,user_city);


        String live_title = model.getTitle();
        String  nick_name = model.getNick_name();
        String title = live_title;
        // The room title is the primary text and the host nickname is passed as the default.
        TextUtil.setTextOrDefault(mTv_name, title,nick_name);

        SpannableStringBuilder distance = getDistance(model);
        TextUtil.setTextOrDefault(mTv_people_number, distance, distance);

        String live_state = model.getLive_state();

        //付费直播显示付费图标
        TextUtil.setText(mTv_live_state, live_state);
        // The emptiness check runs first so that a null or empty state skips contains() and gets
        // the normal state icon. Any state containing the paid marker gets the fee icon.
        if (!TextUtils.isEmpty(live_state) && live_state.contains("付费")) {
            mTv_live_state.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_fee, 0, 0, 0);
        } else {
            mTv_live_state.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_state, 0, 0, 0);
        }


        // Both branches set visibility explicitly because recycled holders keep the previous row's
        // state. Only the value 1 shows the PK badge.
        if (model.getIs_pk() == 1) {
            mIs_pk.setVisibility(View.VISIBLE);
        } else {
            mIs_pk.setVisibility(View.GONE);
        }


        TextUtil.setText(mTv_live_fee, model.getLivePayFee());

        // As with the PK badge, only 1 shows the game name, and any other value hides it so a
        // reused row does not keep an old badge.
        if (model.getIs_gaming() == 1) { //判断是否在小游戏直播
            ViewPaddingUtil.setVisibility(mTv_game_state, View.VISIBLE);
            mTv_game_state.setText(model.getGame_name());
        } else {
            ViewPaddingUtil.setVisibility(mTv_game_state, View.GONE);
        }

        // The model goes into the tag so the single shared listener can tell which room was tapped
        // without a listener per row.
        holder.itemView.setTag(model);
        holder.itemView.setOnClickListener(mListener);
    }

    private View.OnClickListener mListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // A view without a tag has never been bound, so the click is ignored.
            if (v.getTag() == null)
            {
                return;
            }

            LiveRoomModel model = (LiveRoomModel) v.getTag();
            // The route path and the four extras must match what the live activity reads. The room
            // id and live-in flag are sent as ints, while the creator id and loading image URL are
            // sent as strings.
            ARouter.getInstance()
                    .build("/fan/liveRoom")
                    .withString(FanLiveActivity.EXTRA_CREATOR_ID, model.getUser_id())
                    .withInt(FanLiveActivity.EXTRA_LIVE_IN, model.getLive_in())
                    .withInt(FanLiveActivity.EXTRA_ROOM_ID, model.getRoom_id())
                    .withString(FanLiveActivity.EXTRA_LOADINGIMG_URL, model.getLive_image())
                    .navigation();
        }
    };
}
