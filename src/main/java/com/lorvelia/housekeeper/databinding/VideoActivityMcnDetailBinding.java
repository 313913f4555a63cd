/*
 * Holds typed references to the views of the video_activity_mcn_detail layout, so callers do not
 * repeat id lookups. Control always ends in bind: both inflate overloads build the view tree and
 * hand its root to bind, which looks up nineteen child views by id and passes them with the root
 * to the private constructor. Because bind either returns a fully populated instance or throws,
 * every public field of an instance is non-null and refers to a view inside the tree returned by
 * getRoot. The fields are final, so a binding stays tied to one inflated tree, and inflating again
 * yields a new binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.video.TSuperVideoView;
import com.lorvelia.housekeeper.video.view.TVideoTextMoreLayout;

public final class VideoActivityMcnDetailBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is typed LinearLayout because bind casts the
     * inflated root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is assigned once in the constructor from the matching lookup in bind. If
     * an id appears more than once, the field holds the first match found while searching the
     * root's children in order.
     */
    @NonNull
    public final ProgressBar contentLoading;

    @NonNull
    public final AppCompatImageView expandClose;

    @NonNull
    public final TCustomPingFangRegularTextView expandContent;

    @NonNull
    public final TCustomPingFangMediumTextView expandDescTitle;

    @NonNull
    public final TCustomPingFangRegularTextView expandTitle;

    @NonNull
    public final AppCompatImageView ivAd;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutCollapseContainer;

    @NonNull
    public final ConstraintLayout layoutExpandContainer;

    @NonNull
    public final TVideoTextMoreLayout layoutMoreContent;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final AppCompatImageView topBack;

    @NonNull
    public final THeadView topIcon;

    @NonNull
    public final AppCompatImageView topMore;

    @NonNull
    public final TCustomPingFangRegularTextView topName;

    @NonNull
    public final TCustomPingFangRegularTextView tvError;

    @NonNull
    public final TCustomPingFangRegularTextView tvFollowBt;

    @NonNull
    public final TCustomPingFangRegularTextView tvUnfollowBt;

    @NonNull
    public final TSuperVideoView videoContainer;

    /**
     * Private so that instances come only from bind, which guarantees every argument was found.
     * Parameter order must match the argument order at the call in bind, because many neighbouring
     * parameters share a type (six TCustomPingFangRegularTextView and four AppCompatImageView), so
     * a swap would still compile.
     */
    private VideoActivityMcnDetailBinding(@NonNull LinearLayout rootView,
                                          @NonNull ProgressBar contentLoading,
                                          @NonNull AppCompatImageView expandClose,
                                          @NonNull TCustomPingFangRegularTextView expandContent,
                                          @NonNull TCustomPingFangMediumTextView expandDescTitle,
                                          @NonNull TCustomPingFangRegularTextView expandTitle,
                                          @NonNull AppCompatImageView ivAd,
                                          @NonNull LinearLayout layoutBottom,
                                          @NonNull LinearLayout layoutCollapseContainer,
                                          @NonNull ConstraintLayout layoutExpandContainer,
                                          @NonNull TVideoTextMoreLayout layoutMoreContent,
                                          @NonNull LinearLayout layoutTop,
                                          @NonNull AppCompatImageView topBack,
                                          @NonNull THeadView topIcon,
                                          @NonNull AppCompatImageView topMore,
                                          @NonNull TCustomPingFangRegularTextView topName,
                                          @NonNull TCustomPingFangRegularTextView tvError,
                                          @NonNull TCustomPingFangRegularTextView tvFollowBt,
                                          @NonNull TCustomPingFangRegularTextView tvUnfollowBt,
                                          @NonNull TSuperVideoView videoContainer) {
        this.rootView = rootView;
        this.contentLoading = contentLoading;
        this.expandClose = expandClose;
        this.expandContent = expandContent;
        this.expandDescTitle = expandDescTitle;
        this.expandTitle = expandTitle;
        this.ivAd = ivAd;
        this.layoutBottom = layoutBottom;
        this.layoutCollapseContainer = layoutCollapseContainer;
        this.layoutExpandContainer = layoutExpandContainer;
        this.layoutMoreContent = layoutMoreContent;
        this.layoutTop = layoutTop;
        this.topBack = topBack;
        this.topIcon = topIcon;
        this.topMore = topMore;
        this.topName = topName;
        this.tvError = tvError;
        this.tvFollowBt = tvFollowBt;
        this.tvUnfollowBt = tvUnfollowBt;
        this.videoContainer = videoContainer;
    }

    /**
     * Returns the same LinearLayout that was inflated or passed to bind; this is the view to place
     * in the hierarchy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing, so the caller must add getRoot to the
     * hierarchy itself.
     */
    @NonNull
    public static VideoActivityMcnDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters for the root even when attachToParent is false. When
     * attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static VideoActivityMcnDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflation always passes false so that the returned view is the layout's own root rather
        // than parent; attaching is done separately below so that bind receives the right view.
        View root = inflater.inflate(R.layout.video_activity_mcn_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same bind path is used whether or not the root was attached, so both overloads give
        // identical bindings.
        return bind(root);
    }

    /**
     * Accepts an already inflated root, which must be a LinearLayout containing every id looked up
     * below; otherwise this method throws instead of returning.
     */
    @NonNull
    public static VideoActivityMcnDetailBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when a lookup fails and the block is left, it holds
        // exactly the id of the view that was missing.
        int id;
        // Labelled block used as a single exit for failures: any break skips the constructor call
        // and falls through to the exception below. Only the first missing id in this order is
        // reported, even if several are absent.
        missingId: {
            id = R.id.content_loading;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself, and returns null when no view has the id. Its generic return
            // type means that a view with the right id but another class fails with
            // ClassCastException at this assignment rather than returning null.
            ProgressBar contentLoading = ViewBindings.findChildViewById(rootView, id);
            if (contentLoading == null) {
                break missingId;
            }

            id = R.id.expand_close;
            AppCompatImageView expandClose = ViewBindings.findChildViewById(rootView, id);
            if (expandClose == null) {
                break missingId;
            }

            id = R.id.expand_content;
            TCustomPingFangRegularTextView expandContent = ViewBindings.findChildViewById(rootView, id);
            if (expandContent == null) {
                break missingId;
            }

            id = R.id.expand_desc_title;
            TCustomPingFangMediumTextView expandDescTitle = ViewBindings.findChildViewById(rootView, id);
            if (expandDescTitle == null) {
                break missingId;
            }

            id = R.id.expand_title;
            TCustomPingFangRegularTextView expandTitle = ViewBindings.findChildViewById(rootView, id);
            if (expandTitle == null) {
                break missingId;
            }

            id = R.id.iv_ad;
            AppCompatImageView ivAd = ViewBindings.findChildViewById(rootView, id);
            if (ivAd == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_collapse_container;
            LinearLayout layoutCollapseContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutCollapseContainer == null) {
                break missingId;
            }

            id = R.id.layout_expand_container;
            ConstraintLayout layoutExpandContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutExpandContainer == null) {
                break missingId;
            }

            id = R.id.layout_more_content;
            TVideoTextMoreLayout layoutMoreContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutMoreContent == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.top_back;
            AppCompatImageView topBack = ViewBindings.findChildViewById(rootView, id);
            if (topBack == null) {
                break missingId;
            }

            id = R.id.top_icon;
            THeadView topIcon = ViewBindings.findChildViewById(rootView, id);
            if (topIcon == null) {
                break missingId;
            }

            id = R.id.top_more;
            AppCompatImageView topMore = ViewBindings.findChildViewById(rootView, id);
            if (topMore == null) {
                break missingId;
            }

            id = R.id.top_name;
            TCustomPingFangRegularTextView topName = ViewBindings.findChildViewById(rootView, id);
            if (topName == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TCustomPingFangRegularTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_follow_bt;
            TCustomPingFangRegularTextView tvFollowBt = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowBt == null) {
                break missingId;
            }

            id = R.id.tv_unfollow_bt;
            TCustomPingFangRegularTextView tvUnfollowBt = ViewBindings.findChildViewById(rootView, id);
            if (tvUnfollowBt == null) {
                break missingId;
            }

            id = R.id.video_container;
            // Last lookup; the order of these checks matters only for which id is reported when
            // more than one is missing.
            TSuperVideoView videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the cast of rootView throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new VideoActivityMcnDetailBinding((LinearLayout) rootView, contentLoading,
                    expandClose, expandContent, expandDescTitle, expandTitle, ivAd, layoutBottom,
                    layoutCollapseContainer, layoutExpandContainer, layoutMoreContent, layoutTop,
                    topBack, topIcon, topMore, topName, tvError, tvFollowBt, tvUnfollowBt,
                    videoContainer);
        }
        // Converts the numeric id into its resource name in the form package:id/name, so a failure
        // on the first lookup yields a name ending in id/content_loading.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no partially filled binding is ever created, which lets callers rely
        // on the @NonNull fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
