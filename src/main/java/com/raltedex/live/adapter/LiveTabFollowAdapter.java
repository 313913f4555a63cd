/*
 * Renders a mixed list of live rooms and playback recordings into one card layout, with a single
 * FollowViewHolder type serving both. onBindData branches on the item's class. For both kinds it
 * fills the image, city, title, audience count and a state label whose icon depends on a paid
 * marker. Live rooms also set the PK icon, the fee and the game label, while playback rows hide
 * the PK and game views. Each item is stored as its row's view tag. One shared listener reads that
 * tag and either joins the live room or opens the playback by room id, both through
 * LiveRoomLauncher.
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

import com.raltedex.live.R;
import com.raltedex.live.model.JoinPlayBackData;
import com.raltedex.live.model.LivePlaybackModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.live.common.LiveRoomLauncher;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.DecimalUtil;
import com.sd.lib.utils.TextUtil;
import com.sd.lib.utils.ViewPaddingUtil;

public class LiveTabFollowAdapter extends FRecyclerAdapter<Object>
{
    @Override
    public void onBindData(FRecyclerViewHolder<Object> holder, int position, Object item)
    {
        // The cast holds because onCreateVHolder only ever returns FollowViewHolder; an item of
        // any other class gets no fields set but still receives the tag and click listener.
        FollowViewHolder vh = (FollowViewHolder) holder;
        if (item instanceof LiveRoomModel)
        {
            LiveRoomModel roomModel = (LiveRoomModel) item;
            ImageLoader.load(roomModel.getHead_image()).into(vh.imageView);
            TextUtil.setTextOrDefault(vh.leaderName, roomModel.getCity(), roomModel.getCity());
            TextUtil.setTextOrDefault(vh.title, roomModel.getTitle(), roomModel.getNick_name());
            // Live rooms carry a raw count and use the numeric overload, while playback carries a
            // pre-formatted string and uses the String overload.
            SpannableStringBuilder ssb_watchNumber = getWatchNumber(Long.valueOf(roomModel.getWatch_number()));
            TextUtil.setTextOrDefault(vh.peopleNumber, ssb_watchNumber, ssb_watchNumber);
            String live_state = roomModel.getLive_state();
            TextUtil.setText(vh.liveState, live_state);
            // Null or empty state text gets the ordinary live icon; only text containing the paid
            // marker switches to the fee icon.
            if (!TextUtils.isEmpty(live_state) && live_state.contains("付费"))
            {
                vh.liveState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_fee, 0, 0, 0);
            }
            else
            {
                vh.liveState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_state, 0, 0, 0);
            }
            // Pk and game views are set in both branches because holders are recycled; playback
            // rows hide them.
            if (roomModel.getIs_pk() == 1)
            {
                vh.pkIcon.setVisibility(View.VISIBLE);
            }
            else
            {
                vh.pkIcon.setVisibility(View.GONE);
            }

            // The fee is written for every live room regardless of state, so a recycled row never
            // shows a previous row's fee.
            TextUtil.setText(vh.liveFee, roomModel.getLivePayFee());

            if (roomModel.getIs_gaming() == 1)
            {
                ViewPaddingUtil.setVisibility(vh.gameState, View.VISIBLE);
                vh.gameState.setText(roomModel.getGame_name());
            }
            else
            {
                ViewPaddingUtil.setVisibility(vh.gameState, View.GONE);
            }
        }
        else if (item instanceof LivePlaybackModel)
        {
            LivePlaybackModel playback = (LivePlaybackModel) item;
            ImageLoader.load(playback.getHead_image()).into(vh.imageView);
            TextUtil.setTextOrDefault(vh.leaderName, playback.getCity(), playback.getCity());
            TextUtil.setTextOrDefault(vh.title, playback.getTitle(), playback.getNick_name());
            // getWatch_number_format must not be null, because the String overload calls indexOf
            // on it right away.
            SpannableStringBuilder ssb_watchNumber = getWatchNumber(playback.getWatch_number_format());
            TextUtil.setTextOrDefault(vh.peopleNumber, ssb_watchNumber, ssb_watchNumber);
            String live_state = playback.getLive_state();
            TextUtil.setText(vh.liveState, live_state);
            if (!TextUtils.isEmpty(live_state) && live_state.contains("付费"))
            {
                vh.liveState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_fee, 0, 0, 0);
            }
            else
            {
                vh.liveState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_state, 0, 0, 0);
            }
            TextUtil.setText(vh.liveFee, playback.getLive_fee());
            // These lines clear the views that only live rooms can show, because the holder may
            // last have shown a room in PK or gaming.
            vh.pkIcon.setVisibility(View.GONE);
            ViewPaddingUtil.setVisibility(vh.gameState, View.GONE);
        }
        // The tag is how the shared mListener recovers the model on click; it avoids creating a
        // listener per bind and always points at the current item.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(mListener);
    }

    /**
     * 获取观看数
     */
    private SpannableStringBuilder getWatchNumber(long watchNumber)
    {
        // Counts above 10000 are divided by 10000 and rounded to one decimal, for example 25340
        // becomes 2.534, which rounds to 2.5, followed by the 万人 suffix. Exactly 10000 or less is
        // shown unchanged with the 人 suffix. In both cases only the digits are enlarged by the
        // 1.6x span.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.6f); //大小
        String watchNum;
        if (watchNumber > 10000) {
            watchNum = DecimalUtil.round((double)watchNumber / 10000, 1) + ""; //除以10000 保留一位小数点
            SpannableString ss = new SpannableString(watchNum);
            ss.setSpan(sizeSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ss);//数字加大
            ssb.append("万人");
        } else {
            watchNum = String.valueOf(watchNumber) + "";
            SpannableString ss = new SpannableString(watchNum);
            ss.setSpan(sizeSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ss);//数字加大
            ssb.append("人");
        }

        return ssb;
    }

    /**
     * Splits the pre-formatted text at the first 万: "3.2万" becomes an enlarged "3.2" followed by
     * 万人, and "850" becomes an enlarged "850" followed by 人. Anything after the 万 is dropped.
     */
    private SpannableStringBuilder getWatchNumber(String watchNumber)
    {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int index = watchNumber.indexOf("万");
        String watchNum = "";
        if (index != -1)
        {
            watchNum = watchNumber.substring(0, index);
        }
        else
        {
            watchNum = watchNumber;
        }

        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.6f); //大小
        SpannableString ss = new SpannableString(watchNum);
        ss.setSpan(sizeSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ss);
        if (index == -1)
        {
            ssb.append("人");
        }
        else
        {
            ssb.append("万人");
        }

        return ssb;
    }


    /**
     * 获取米或公里的spanable，数字部分放大显示
     */
    private SpannableStringBuilder getDistance(double distance)
    {
        SpannableStringBuilder ssb_result = new SpannableStringBuilder();
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.6f); //大小

        if (distance / 1000 > 100)
        {
            String km = ">100";
            SpannableString span = new SpannableString(km);
            span.setSpan(sizeSpan, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//数字加大
            ssb_result.append(span);
            ssb_result.append(" km");
        }
        else if (distance / 1000 >= 1)
        {
            String km = DecimalUtil.round(distance / 1000, 1) + "";
            SpannableString span = new SpannableString(km);
            span.setSpan(sizeSpan, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//数字加大
            ssb_result.append(span);
            ssb_result.append(" km");
        }
        else
        {
            if (distance > 100)
            {
                String mm = DecimalUtil.round(distance, 1) + "";
                SpannableString ss = new SpannableString(mm);
                ss.setSpan(sizeSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb_result.append(ss);
                ssb_result.append(" m");
            }
            else
            {
                String m = "100";
                SpannableString span = new SpannableString(m);
                span.setSpan(sizeSpan, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//数字加大
                ssb_result.append(span);
                ssb_result.append(" m");
            }
        }

        return ssb_result;
    }


    /**
     * A null tag returns at once. A LiveRoomModel tag joins the room, and a LivePlaybackModel tag
     * opens its recording; any other tag does nothing. Both paths cast getContext() to Activity,
     * so this adapter must be created with an Activity context or a click throws
     * ClassCastException.
     */
    private View.OnClickListener mListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            if (v.getTag() == null) {
                return;
            }
            Object obj = v.getTag();
            if (obj instanceof LiveRoomModel) {
                LiveRoomModel room = (LiveRoomModel) obj;
                LiveRoomLauncher.joinRoom(room, (Activity) getContext());
            } else if (obj instanceof LivePlaybackModel) {
                LivePlaybackModel playback = (LivePlaybackModel) obj;
                // Only the room id is copied into JoinPlayBackData; the rest of the playback model
                // is not passed on.
                JoinPlayBackData joinPlaybackData = new JoinPlayBackData();
                joinPlaybackData.setRoomId(playback.getRoom_id());
                LiveRoomLauncher.joinPlayback(joinPlaybackData, (Activity) getContext());
            }
        }
    };

    @Override
    public FRecyclerViewHolder<Object> onCreateVHolder(ViewGroup parent, int viewType)
    {
        // Every viewType gets the same layout and holder, which is why onBindData can cast without
        // checking.
        return new FollowViewHolder(R.layout.society_item_society_list, parent);
    }

    private static class FollowViewHolder extends FRecyclerViewHolder<Object>
    {
        private FollowViewHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }


        /**
         * These view fields are looked up once in onCreate and reused on every bind of this
         * holder.
         */
        private ImageView imageView;
        private TextView leaderName;
        private TextView title;
        private TextView peopleNumber;
        private TextView liveState;
        private TextView liveFee;
        private TextView gameState;
        private ImageView pkIcon; //是否是PK时的图标

        @Override
        public void onCreate()
        {
            imageView = (ImageView) findViewById(R.id.iv_image);
            leaderName = (TextView) findViewById(R.id.tv_leader_name);
            title = (TextView) findViewById(R.id.tv_name);
            peopleNumber = (TextView) findViewById(R.id.tv_people_number);
            liveState = (TextView) findViewById(R.id.tv_live_state);
            liveFee = (TextView) findViewById(R.id.tv_live_fee);
            gameState = (TextView) findViewById(R.id.tv_game_state);
            pkIcon = (ImageView) findViewById(R.id.iv_is_pk);
            // The leader icon is hidden once when the holder is created; no bind path shows it
            // again.
            findViewById(R.id.tv_leader_icon).setVisibility(View.GONE);
        }

        @Override
        public void onBindData(int position, Object item)
        {

        }
    }

}
