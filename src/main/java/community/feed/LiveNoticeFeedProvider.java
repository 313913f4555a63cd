/*
 * Binds a live-stream notice row: a gradient badge, a poster, a title, a countdown line and a
 * button whose label depends on whether the viewer is the author or has subscribed. bindContent
 * stores the row's button in a field before calling updateNoticeButton, which reads that field, so
 * the assignment must come first. Topics, comments, interaction bar and images are off. The button
 * and the whole layout are registered as child clicks with the adapter.
 */
package community.feed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.RoundGradientDrawable;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.community.entity.TopicFeed;

import app.time.TimeUtil;
import community.base.CommunityFeedProvider;
import imageload.ImageLoader;

/**
 * @desc 社区直播通知
 */
public class LiveNoticeFeedProvider extends CommunityFeedProvider {


    protected LiveNoticeFeedProvider() {
        showTopics=false;
        showComment=false;
        showInteractionBar=false;
        showImages=false;
    }

    /**
     * Formats set.createTime as remaining time through TimeUtil and appends "后开播" only when
     * isWithinNextDay is true, wrapped in a dark font tag for Html.fromHtml.
     */
    private Spanned buildTimeText(TopicFeed data) {
        long liveTime = data.set.createTime;
        boolean liveInOneDay = TimeUtil.isWithinNextDay(liveTime);
        return Html.fromHtml("<font color='#111111'>"
                + TimeUtil.formatRemainingTime(liveTime) + (liveInOneDay ? "后开播" : "")
                + "</font>");
    }

    /**
     * Holds the button of the most recently bound row and is overwritten on every bind that passes
     * the empty checks.
     */
    private TMUIRoundButton noticeButton;
    private void updateNoticeButton(TopicFeed data) {
        // The author's uid is turned into a string to compare with the logged-in uid; the author
        // always sees "立即开播", whatever the subscription state.
        boolean isAuthor = TextUtils.equals(data.getAuthor().uid + "", TUserManager.getInstance().getuid());
        String btnText;
        if (isAuthor) {
            noticeButton.setSelected(false);
            btnText = "立即开播";
        } else {
            // An isNotice of 0 leaves the button unselected with "开播提醒"; any other value selects
            // it and shows "取消提醒".
            if (data.set.extra.isNotice == 0) {
                noticeButton.setSelected(false);
                btnText = "开播提醒";
            } else {
                noticeButton.setSelected(true);
                btnText = "取消提醒";
            }
        }
        noticeButton.setText(btnText);
    }

    @Override
    protected void bindContent(BaseViewHolder helper, TopicFeed data, int position) {
        TMUIRoundButton liveNoticeIcon = helper.getView(com.lorvelia.housekeeper.R.id.live_notice_icon);
        // The cast requires the badge background to be a RoundGradientDrawable; its three colors
        // run from bottom-left to top-right.
        RoundGradientDrawable background = (RoundGradientDrawable) liveNoticeIcon.getBackground();
        background.setOrientation(GradientDrawable.Orientation.BL_TR);
        background.setColors(new int[]{
                Color.parseColor("#FA3C77"),
                Color.parseColor("#FF426D"),
                Color.parseColor("#FF5A48")
        });
        // The badge is styled before these checks, so it is set even when data, set or extra is
        // empty and the rest of the binding is skipped.
        if (ObjectUtil.isEmpty2(data)) return;
        if (ObjectUtil.isEmpty2(data.set)) return;
        if (ObjectUtil.isEmpty2(data.set.extra)) return;
        String liveImage = data.set.extra.fullLiveImage;
        String uid = data.getAuthor().uid + "";
        boolean isAuthor = TextUtils.equals(uid, TUserManager.getInstance().getuid());

        ImageView livePoster = helper.getView(com.lorvelia.housekeeper.R.id.live_notice_poster);
        ImageLoader.with(mContext).load(liveImage)
                .roundCorners(4, 0, 4, 0)
                .into(livePoster);

        helper.setText(com.lorvelia.housekeeper.R.id.live_notice_title, data.set.getLiveContent());
        helper.setText(com.lorvelia.housekeeper.R.id.live_notice_time, buildTimeText(data));
        noticeButton = helper.getView(com.lorvelia.housekeeper.R.id.live_notice_btn_notify_stream);
        //实时更新按钮状态(是否订阅，是否作者)
        updateNoticeButton(data);

        helper.addOnClickListener(com.lorvelia.housekeeper.R.id.live_notice_btn_notify_stream)
                .addOnClickListener(com.lorvelia.housekeeper.R.id.live_notice_layout);
    }

    @Override
    public int layout() {
        return com.lorvelia.housekeeper.R.layout.community_item_feed_stream_live_notice;
    }

    @Override
    protected void bindHeader(BaseViewHolder helper, TopicFeed item, int position) {
        super.bindHeader(helper, item, position);
    }

    @Override
    public int viewType() {
        return 5;
    }

}
