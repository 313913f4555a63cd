/*
 * Binds the community_item_feed_section_stream_notice_tag layout to eleven typed child view
 * fields. inflate adds the layout's views straight into a caller-supplied parent, and bind then
 * looks up every required id under that parent, so the parent itself becomes the root. bind either
 * returns a binding with all eleven fields set or throws, which lets callers use any field without
 * null checks. Other code must call inflate or bind, because the constructor is private.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CommunityItemFeedSectionStreamNoticeTagBinding implements ViewBinding {
    /**
     * The root view of the binding.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TMUIFloatLayout flexboxTopic;

    @NonNull
    public final AppCompatImageView ivTitleIcon;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final TMUIRoundButton liveNoticeBtnNotifyStream;

    @NonNull
    public final TMUIRoundButton liveNoticeIcon;

    @NonNull
    public final ConstraintLayout liveNoticeLayout;

    @NonNull
    public final ImageView liveNoticePoster;

    @NonNull
    public final TextView liveNoticeTime;

    @NonNull
    public final TextView liveNoticeTitle;

    @NonNull
    public final TMUIExpandTextView qContent;

    @NonNull
    public final TCustomPingFangRegularTextView tvSource;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null before passing it in.
     */
    private CommunityItemFeedSectionStreamNoticeTagBinding(
            @NonNull View rootView,
            @NonNull TMUIFloatLayout flexboxTopic, @NonNull AppCompatImageView ivTitleIcon,
            @NonNull LinearLayout layoutTitle, @NonNull TMUIRoundButton liveNoticeBtnNotifyStream,
            @NonNull TMUIRoundButton liveNoticeIcon, @NonNull ConstraintLayout liveNoticeLayout,
            @NonNull ImageView liveNoticePoster, @NonNull TextView liveNoticeTime,
            @NonNull TextView liveNoticeTitle, @NonNull TMUIExpandTextView qContent,
            @NonNull TCustomPingFangRegularTextView tvSource) {
        this.rootView = rootView;
        this.flexboxTopic = flexboxTopic;
        this.ivTitleIcon = ivTitleIcon;
        this.layoutTitle = layoutTitle;
        this.liveNoticeBtnNotifyStream = liveNoticeBtnNotifyStream;
        this.liveNoticeIcon = liveNoticeIcon;
        this.liveNoticeLayout = liveNoticeLayout;
        this.liveNoticePoster = liveNoticePoster;
        this.liveNoticeTime = liveNoticeTime;
        this.liveNoticeTitle = liveNoticeTitle;
        this.qContent = qContent;
        this.tvSource = tvSource;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityItemFeedSectionStreamNoticeTagBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the first view that could not be found.
        int id;
        // Each step searches rootView's descendants for one id, and the first null result breaks
        // out of the block and skips the rest. The checks run in field order. For example, if
        // flexbox_topic is found but iv_title_icon is not, the error names iv_title_icon and the
        // nine later ids are never tried.
        missingId: {
            id = R.id.flexbox_topic;
            // The view comes back typed by the variable it is assigned to. A view that has this id
            // but a different class fails here with ClassCastException instead of being reported
            // as missing.
            TMUIFloatLayout flexboxTopic = ViewBindings.findChildViewById(rootView, id);
            if (flexboxTopic == null) {
                break missingId;
            }

            id = R.id.iv_title_icon;
            AppCompatImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleIcon == null) {
                break missingId;
            }

            id = R.id.layout_title;
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.live_notice_btn_notify_stream;
            TMUIRoundButton liveNoticeBtnNotifyStream = ViewBindings.findChildViewById(rootView, id);
            if (liveNoticeBtnNotifyStream == null) {
                break missingId;
            }

            id = R.id.live_notice_icon;
            TMUIRoundButton liveNoticeIcon = ViewBindings.findChildViewById(rootView, id);
            if (liveNoticeIcon == null) {
                break missingId;
            }

            id = R.id.live_notice_layout;
            ConstraintLayout liveNoticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (liveNoticeLayout == null) {
                break missingId;
            }

            id = R.id.live_notice_poster;
            ImageView liveNoticePoster = ViewBindings.findChildViewById(rootView, id);
            if (liveNoticePoster == null) {
                break missingId;
            }

            id = R.id.live_notice_time;
            TextView liveNoticeTime = ViewBindings.findChildViewById(rootView, id);
            if (liveNoticeTime == null) {
                break missingId;
            }

            id = R.id.live_notice_title;
            TextView liveNoticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (liveNoticeTitle == null) {
                break missingId;
            }

            id = R.id.q_content;
            TMUIExpandTextView qContent = ViewBindings.findChildViewById(rootView, id);
            if (qContent == null) {
                break missingId;
            }

            id = R.id.tv_source;
            TCustomPingFangRegularTextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            // This line is reached only when all eleven lookups found a view.
            return new CommunityItemFeedSectionStreamNoticeTagBinding(rootView, flexboxTopic,
                    ivTitleIcon, layoutTitle, liveNoticeBtnNotifyStream, liveNoticeIcon,
                    liveNoticeLayout, liveNoticePoster, liveNoticeTime, liveNoticeTitle, qContent,
                    tvSource);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommunityItemFeedSectionStreamNoticeTagBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with a NullPointerException naming the argument, before any
        // inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so bind has to search parent
        // itself. Lookups return the first match in child order, so views parent already held with
        // the same ids would be found before the newly inflated ones.
        inflater.inflate(R.layout.community_item_feed_section_stream_notice_tag, parent);
        return bind(parent);
    }
}
