/*
 * Binds the community_item_feed_section_stream_tag layout to seven typed child view fields.
 * inflate adds the layout's views directly into a caller-supplied parent, then hands that parent
 * to bind as the root. bind checks each required id in turn and either returns a fully populated
 * binding or throws, naming the first id it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CommunityItemFeedSectionStreamTagBinding implements ViewBinding {
    /**
     * The root view of the binding.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TMUIFloatLayout flexboxTopic;

    @NonNull
    public final ImageView imgStreamingState;

    @NonNull
    public final AppCompatImageView ivTitleIcon;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final TMUINineGridView nineGridView;

    @NonNull
    public final TMUIExpandTextView qContent;

    @NonNull
    public final TCustomPingFangRegularTextView tvSource;

    /**
     * The constructor is private, so every instance comes from bind, which has already verified
     * that all seven views exist.
     */
    private CommunityItemFeedSectionStreamTagBinding(
            @NonNull View rootView,
            @NonNull TMUIFloatLayout flexboxTopic, @NonNull ImageView imgStreamingState,
            @NonNull AppCompatImageView ivTitleIcon, @NonNull LinearLayout layoutTitle,
            @NonNull TMUINineGridView nineGridView, @NonNull TMUIExpandTextView qContent,
            @NonNull TCustomPingFangRegularTextView tvSource) {
        this.rootView = rootView;
        this.flexboxTopic = flexboxTopic;
        this.imgStreamingState = imgStreamingState;
        this.ivTitleIcon = ivTitleIcon;
        this.layoutTitle = layoutTitle;
        this.nineGridView = nineGridView;
        this.qContent = qContent;
        this.tvSource = tvSource;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityItemFeedSectionStreamTagBinding bind(@NonNull View rootView) {
        // id outlives the labeled block, so after a break it still names the lookup that failed.
        int id;
        // Lookups run in the order of the fields. If flexbox_topic and img_streaming_state are
        // found but iv_title_icon is missing, the break leaves id at iv_title_icon and the last
        // four lookups are skipped.
        missingId: {
            id = R.id.flexbox_topic;
            // The result is cast to the declared variable type, so a view with a matching id but
            // another class throws ClassCastException here.
            TMUIFloatLayout flexboxTopic = ViewBindings.findChildViewById(rootView, id);
            if (flexboxTopic == null) {
                break missingId;
            }

            id = R.id.img_streaming_state;
            ImageView imgStreamingState = ViewBindings.findChildViewById(rootView, id);
            if (imgStreamingState == null) {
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

            id = R.id.nineGridView;
            TMUINineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
            if (nineGridView == null) {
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

            // This line is reached only after all seven lookups succeeded.
            return new CommunityItemFeedSectionStreamTagBinding(rootView, flexboxTopic,
                    imgStreamingState, ivTitleIcon, layoutTitle, nineGridView, qContent, tvSource);
        }
        // The failing id is converted to its resource name so the exception message identifies the
        // view by name and not by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommunityItemFeedSectionStreamTagBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected with a NullPointerException naming the argument before the
        // layout is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with attachment adds the views under parent and returns parent, so bind runs
        // on parent, where lookups take the first matching descendant.
        inflater.inflate(R.layout.community_item_feed_section_stream_tag, parent);
        return bind(parent);
    }
}
