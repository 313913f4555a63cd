/*
 * Gives callers typed, non-null references to the views of the video_custom_slide_detail layout.
 * Either inflate overload turns the layout resource into a view tree, optionally adds it to a
 * parent, and hands the root to bind. bind finds each required child by ID in a fixed order and
 * casts it to its declared widget type. It builds the binding through the private constructor only
 * when every lookup succeeds. The root itself must be a ConstraintLayout and serves both as
 * getRoot() and as videoCsCustom. The first ID that cannot be found ends binding with a
 * NullPointerException naming that resource.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.view.TExpandTextView;

/**
 * Instances come only from bind, since the constructor is private, so every public field points at
 * a view that existed under the root when bind ran. The fields are final, so if views are later
 * removed from or replaced in the tree, the binding keeps pointing at the objects it found.
 */
public final class VideoCustomSlideDetailBinding implements ViewBinding {
    @NonNull
    public final Space videoBottomSpace;
    /**
     * Not looked up by ID: bind casts the root view itself into this field, so it is the same
     * object that getRoot() returns rather than a child of the root.
     */
    @NonNull
    public final ConstraintLayout videoCsCustom;
    @NonNull
    public final FrameLayout videoFlyComment;
    @NonNull
    public final ConstraintLayout videoFlyCustomFull;
    @NonNull
    public final FrameLayout videoFlyShadowBottom;
    @NonNull
    public final FrameLayout videoFlyShadowTop;
    @NonNull
    public final Space videoFullSpace;
    /**
     * A ConstraintLayout Group is itself a View subclass with an ID, so bind finds it with the
     * same lookup as the visible widgets.
     */
    @NonNull
    public final Group videoGroupFull;
    @NonNull
    public final THeadView videoIvAvatar;
    @NonNull
    public final ImageView videoIvBack;
    @NonNull
    public final ImageView videoIvBidIcon;
    @NonNull
    public final TextView videoIvBrowseFrom;
    @NonNull
    public final TextView videoIvError;
    @NonNull
    public final ImageView videoIvFullScreen;
    @NonNull
    public final ImageView videoIvLoading;
    @NonNull
    public final ImageView videoIvPause;
    @NonNull
    public final ImageView videoIvPlay;
    @NonNull
    public final ImageView videoIvPlayBig;
    @NonNull
    public final ImageView videoIvShareCircle;
    @NonNull
    public final ImageView videoIvShareWx;
    @NonNull
    public final ProgressBar videoPbPosition;
    @NonNull
    public final AppCompatSeekBar videoSeekbarCustom;
    @NonNull
    public final Space videoSpaceAuthorLeft;
    @NonNull
    public final Space videoSpaceBidLeft;
    @NonNull
    public final Space videoSpaceCustom;
    @NonNull
    public final TextView videoTvAuthor;
    @NonNull
    public final TCustomPingFangMediumTextView videoTvBidContent;
    @NonNull
    public final TExpandTextView videoTvDescribe;
    @NonNull
    public final TextView videoTvDuration;
    @NonNull
    public final TextView videoTvFollow;
    @NonNull
    public final ImageView videoTvShare;
    @NonNull
    public final View videoViewAlphaLayer;
    @NonNull
    public final View videoViewBidBg;
    /**
     * Named after the layout ID vieo_group_bid exactly as spelled there; bind looks this one up
     * last, so it is reported as missing only when every earlier view was found.
     */
    @NonNull
    public final Group vieoGroupBid;
    /**
     * Private so the root is reached only through getRoot(); it holds the same ConstraintLayout as
     * videoCsCustom.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Called only from bind, after every lookup has returned non-null, so it stores its arguments
     * without checks. The first argument is the root and the rest follow field order, which means
     * the root is passed twice: once here and once as videoCsCustom.
     */
    private VideoCustomSlideDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Space videoBottomSpace, @NonNull ConstraintLayout videoCsCustom, @NonNull FrameLayout videoFlyComment, @NonNull ConstraintLayout videoFlyCustomFull, @NonNull FrameLayout videoFlyShadowBottom, @NonNull FrameLayout videoFlyShadowTop, @NonNull Space videoFullSpace, @NonNull Group videoGroupFull, @NonNull THeadView videoIvAvatar, @NonNull ImageView videoIvBack, @NonNull ImageView videoIvBidIcon, @NonNull TextView videoIvBrowseFrom, @NonNull TextView videoIvError, @NonNull ImageView videoIvFullScreen, @NonNull ImageView videoIvLoading, @NonNull ImageView videoIvPause, @NonNull ImageView videoIvPlay, @NonNull ImageView videoIvPlayBig, @NonNull ImageView videoIvShareCircle, @NonNull ImageView videoIvShareWx, @NonNull ProgressBar videoPbPosition, @NonNull AppCompatSeekBar videoSeekbarCustom, @NonNull Space videoSpaceAuthorLeft, @NonNull Space videoSpaceBidLeft, @NonNull Space videoSpaceCustom, @NonNull TextView videoTvAuthor, @NonNull TCustomPingFangMediumTextView videoTvBidContent, @NonNull TExpandTextView videoTvDescribe, @NonNull TextView videoTvDuration, @NonNull TextView videoTvFollow, @NonNull ImageView videoTvShare, @NonNull View videoViewAlphaLayer, @NonNull View videoViewBidBg, @NonNull Group vieoGroupBid) {
        this.rootView = rootView;
        this.videoBottomSpace = videoBottomSpace;
        this.videoCsCustom = videoCsCustom;
        this.videoFlyComment = videoFlyComment;
        this.videoFlyCustomFull = videoFlyCustomFull;
        this.videoFlyShadowBottom = videoFlyShadowBottom;
        this.videoFlyShadowTop = videoFlyShadowTop;
        this.videoFullSpace = videoFullSpace;
        this.videoGroupFull = videoGroupFull;
        this.videoIvAvatar = videoIvAvatar;
        this.videoIvBack = videoIvBack;
        this.videoIvBidIcon = videoIvBidIcon;
        this.videoIvBrowseFrom = videoIvBrowseFrom;
        this.videoIvError = videoIvError;
        this.videoIvFullScreen = videoIvFullScreen;
        this.videoIvLoading = videoIvLoading;
        this.videoIvPause = videoIvPause;
        this.videoIvPlay = videoIvPlay;
        this.videoIvPlayBig = videoIvPlayBig;
        this.videoIvShareCircle = videoIvShareCircle;
        this.videoIvShareWx = videoIvShareWx;
        this.videoPbPosition = videoPbPosition;
        this.videoSeekbarCustom = videoSeekbarCustom;
        this.videoSpaceAuthorLeft = videoSpaceAuthorLeft;
        this.videoSpaceBidLeft = videoSpaceBidLeft;
        this.videoSpaceCustom = videoSpaceCustom;
        this.videoTvAuthor = videoTvAuthor;
        this.videoTvBidContent = videoTvBidContent;
        this.videoTvDescribe = videoTvDescribe;
        this.videoTvDuration = videoTvDuration;
        this.videoTvFollow = videoTvFollow;
        this.videoTvShare = videoTvShare;
        this.videoViewAlphaLayer = videoViewAlphaLayer;
        this.videoViewBidBg = videoViewBidBg;
        this.vieoGroupBid = vieoGroupBid;
    }

    /**
     * Satisfies ViewBinding by returning the root ConstraintLayout that bind received. After the
     * single-argument inflate this view has no parent, so the caller has to place it in a
     * hierarchy itself.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the root gets no layout parameters from a
     * container and is not attached anywhere.
     */
    @NonNull
    public static VideoCustomSlideDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to parent, and binds it. Passing a parent with
     * attachToParent false still lets the inflater build layout parameters that match that parent,
     * without adding the view to it.
     */
    @NonNull
    public static VideoCustomSlideDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent; bind needs that root, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.video_custom_slide_detail, parent, false);
        // A true attachToParent requires a non-null parent, because parent is dereferenced here
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after addView, so if a required view is missing the exception is thrown
        // while the root is already a child of parent.
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout, not only ones from inflate. The root must be a
     * ConstraintLayout holding all 33 required IDs below it. Each check is nested inside the
     * previous one, so success reaches the constructor at the innermost level and any failure
     * unwinds to the single throw at the end.
     */
    @NonNull
    public static VideoCustomSlideDetailBinding bind(@NonNull View rootView) {
        // id holds the ID of the check that failed by the time the throw is reached. It starts as
        // the first ID, so a missing video_bottom_space skips the whole nested block and is
        // reported without any other view being looked up.
        int id = R.id.video_bottom_space;
        // findChildViewById searches the descendants of rootView and returns null when none has
        // the ID; casting a null result does not throw, so the null reaches the check below.
        Space videoBottomSpace = (Space) ViewBindings.findChildViewById(rootView, R.id.video_bottom_space);
        if (videoBottomSpace != null) {
            // The root is cast rather than looked up, and only after the first lookup succeeds. A
            // root that is not a ConstraintLayout fails here with a ClassCastException, not with
            // the missing-view message; if video_bottom_space is also absent, the
            // NullPointerException comes first.
            ConstraintLayout videoCsCustom = (ConstraintLayout) rootView;
            // Every step below follows one pattern: copy the next ID into a new local, look the
            // view up, cast it, and go one level deeper only if it is non-null. That local is what
            // the matching else assigns to id.
            int id2 = R.id.video_fly_comment;
            FrameLayout videoFlyComment = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.video_fly_comment);
            if (videoFlyComment != null) {
                int id3 = R.id.video_fly_custom_full;
                // The cast is checked at runtime: if the layout gives this ID to a widget of
                // another class, a ClassCastException is thrown here even though the view exists,
                // and the lookups after it never run.
                ConstraintLayout videoFlyCustomFull = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.video_fly_custom_full);
                if (videoFlyCustomFull != null) {
                    int id4 = R.id.video_fly_shadow_bottom;
                    FrameLayout videoFlyShadowBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.video_fly_shadow_bottom);
                    if (videoFlyShadowBottom != null) {
                        int id5 = R.id.video_fly_shadow_top;
                        FrameLayout videoFlyShadowTop = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.video_fly_shadow_top);
                        if (videoFlyShadowTop != null) {
                            int id6 = R.id.video_full_space;
                            Space videoFullSpace = (Space) ViewBindings.findChildViewById(rootView, R.id.video_full_space);
                            if (videoFullSpace != null) {
                                int id7 = R.id.video_group_full;
                                Group videoGroupFull = (Group) ViewBindings.findChildViewById(rootView, R.id.video_group_full);
                                if (videoGroupFull != null) {
                                    int id8 = R.id.video_iv_avatar;
                                    THeadView videoIvAvatar = (THeadView) ViewBindings.findChildViewById(rootView, R.id.video_iv_avatar);
                                    if (videoIvAvatar != null) {
                                        int id9 = R.id.video_iv_back;
                                        ImageView videoIvBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_iv_back);
                                        if (videoIvBack != null) {
                                            int id10 = R.id.video_iv_bid_icon;
                                            ImageView videoIvBidIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_iv_bid_icon);
                                            if (videoIvBidIcon != null) {
                                                int id11 = R.id.video_iv_browse_from;
                                                TextView videoIvBrowseFrom = (TextView) ViewBindings.findChildViewById(rootView, R.id.video_iv_browse_from);
                                                if (videoIvBrowseFrom != null) {
                                                    int id12 = R.id.video_iv_error;
                                                    // The cast, not the iv or tv in an ID, decides what
                                                    // the layout must provide: video_iv_error is cast to
                                                    // TextView, so a view of an unrelated class under
                                                    // that ID fails here.
                                                    TextView videoIvError = (TextView) ViewBindings.findChildViewById(rootView, R.id.video_iv_error);
                                                    if (videoIvError != null) {
                                                        int id13 = R.id.video_iv_full_screen;
                                                        ImageView videoIvFullScreen = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_iv_full_screen);
                                                        if (videoIvFullScreen != null) {
                                                            int id14 = R.id.video_iv_loading;
                                                            ImageView videoIvLoading = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_iv_loading);
                                                            if (videoIvLoading != null) {
                                                                int id15 = R.id.video_iv_pause;
                                                                ImageView videoIvPause = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_iv_pause);
                                                                if (videoIvPause != null) {
                                                                    int id16 = R.id.video_iv_play;
                                                                    ImageView videoIvPlay = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_iv_play);
                                                                    if (videoIvPlay != null) {
                                                                        int id17 = R.id.video_iv_play_big;
                                                                        ImageView videoIvPlayBig = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_iv_play_big);
                                                                        if (videoIvPlayBig != null) {
                                                                            int id18 = R.id.video_iv_share_circle;
                                                                            ImageView videoIvShareCircle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_iv_share_circle);
                                                                            if (videoIvShareCircle != null) {
                                                                                int id19 = R.id.video_iv_share_wx;
                                                                                ImageView videoIvShareWx = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_iv_share_wx);
                                                                                if (videoIvShareWx != null) {
                                                                                    int id20 = R.id.video_pb_position;
                                                                                    ProgressBar videoPbPosition = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.video_pb_position);
                                                                                    if (videoPbPosition != null) {
                                                                                        int id21 = R.id.video_seekbar_custom;
                                                                                        // Declared as AppCompatSeekBar, so the view under
                                                                                        // this ID must be that class or a subclass; a
                                                                                        // framework SeekBar that is not an AppCompatSeekBar
                                                                                        // fails this cast.
                                                                                        AppCompatSeekBar videoSeekbarCustom = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, R.id.video_seekbar_custom);
                                                                                        if (videoSeekbarCustom != null) {
                                                                                            int id22 = R.id.video_space_author_left;
                                                                                            Space videoSpaceAuthorLeft = (Space) ViewBindings.findChildViewById(rootView, R.id.video_space_author_left);
                                                                                            if (videoSpaceAuthorLeft != null) {
                                                                                                int id23 = R.id.video_space_bid_left;
                                                                                                Space videoSpaceBidLeft = (Space) ViewBindings.findChildViewById(rootView, R.id.video_space_bid_left);
                                                                                                if (videoSpaceBidLeft != null) {
                                                                                                    int id24 = R.id.video_space_custom;
                                                                                                    Space videoSpaceCustom = (Space) ViewBindings.findChildViewById(rootView, R.id.video_space_custom);
                                                                                                    if (videoSpaceCustom != null) {
                                                                                                        int id25 = R.id.video_tv_author;
                                                                                                        TextView videoTvAuthor = (TextView) ViewBindings.findChildViewById(rootView, R.id.video_tv_author);
                                                                                                        if (videoTvAuthor != null) {
                                                                                                            int id26 = R.id.video_tv_bid_content;
                                                                                                            TCustomPingFangMediumTextView videoTvBidContent = (TCustomPingFangMediumTextView) ViewBindings.findChildViewById(rootView, R.id.video_tv_bid_content);
                                                                                                            if (videoTvBidContent != null) {
                                                                                                                int id27 = R.id.video_tv_describe;
                                                                                                                TExpandTextView videoTvDescribe = (TExpandTextView) ViewBindings.findChildViewById(rootView, R.id.video_tv_describe);
                                                                                                                if (videoTvDescribe != null) {
                                                                                                                    int id28 = R.id.video_tv_duration;
                                                                                                                    TextView videoTvDuration = (TextView) ViewBindings.findChildViewById(rootView, R.id.video_tv_duration);
                                                                                                                    if (videoTvDuration != null) {
                                                                                                                        int id29 = R.id.video_tv_follow;
                                                                                                                        TextView videoTvFollow = (TextView) ViewBindings.findChildViewById(rootView, R.id.video_tv_follow);
                                                                                                                        if (videoTvFollow != null) {
                                                                                                                            int id30 = R.id.video_tv_share;
                                                                                                                            ImageView videoTvShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_tv_share);
                                                                                                                            if (videoTvShare != null) {
                                                                                                                                int id31 = R.id.video_view_alpha_layer;
                                                                                                                                // Declared and stored as plain View, so no cast is
                                                                                                                                // made and any widget class under
                                                                                                                                // video_view_alpha_layer is accepted; only its
                                                                                                                                // absence can fail this step.
                                                                                                                                View videoViewAlphaLayer = ViewBindings.findChildViewById(rootView, R.id.video_view_alpha_layer);
                                                                                                                                if (videoViewAlphaLayer != null) {
                                                                                                                                    int id32 = R.id.video_view_bid_bg;
                                                                                                                                    View videoViewBidBg = ViewBindings.findChildViewById(rootView, R.id.video_view_bid_bg);
                                                                                                                                    if (videoViewBidBg != null) {
                                                                                                                                        int id33 = R.id.vieo_group_bid;
                                                                                                                                        Group vieoGroupBid = (Group) ViewBindings.findChildViewById(rootView, R.id.vieo_group_bid);
                                                                                                                                        if (vieoGroupBid != null) {
                                                                                                                                            // Reached only when all 33 lookups returned
                                                                                                                                            // non-null. videoCsCustom is passed twice because it
                                                                                                                                            // fills both the private rootView and the public
                                                                                                                                            // field of that name.
                                                                                                                                            return new VideoCustomSlideDetailBinding(videoCsCustom, videoBottomSpace, videoCsCustom, videoFlyComment, videoFlyCustomFull, videoFlyShadowBottom, videoFlyShadowTop, videoFullSpace, videoGroupFull, videoIvAvatar, videoIvBack, videoIvBidIcon, videoIvBrowseFrom, videoIvError, videoIvFullScreen, videoIvLoading, videoIvPause, videoIvPlay, videoIvPlayBig, videoIvShareCircle, videoIvShareWx, videoPbPosition, videoSeekbarCustom, videoSpaceAuthorLeft, videoSpaceBidLeft, videoSpaceCustom, videoTvAuthor, videoTvBidContent, videoTvDescribe, videoTvDuration, videoTvFollow, videoTvShare, videoViewAlphaLayer, videoViewBidBg, vieoGroupBid);
                                                                                                                                        }
                                                                                                                                        // Any failed check stores its own ID and then falls
                                                                                                                                        // through every enclosing block, none of which
                                                                                                                                        // touches id again, straight to the throw.
                                                                                                                                        id = id33;
                                                                                                                                    } else {
                                                                                                                                        // Example: with video_view_bid_bg absent, id becomes
                                                                                                                                        // id32 here, the message names that resource, and
                                                                                                                                        // vieo_group_bid is never looked up.
                                                                                                                                        id = id32;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    id = id31;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = id30;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            // If video_tv_follow is absent the ID recorded here
                                                                                                                            // is id29, so video_tv_share,
                                                                                                                            // video_view_alpha_layer, video_view_bid_bg and
                                                                                                                            // vieo_group_bid go unchecked.
                                                                                                                            id = id29;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = id28;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // Because checks are strictly ordered, only the
                                                                                                                    // first missing view is reported: with
                                                                                                                    // video_tv_describe and video_tv_follow both absent,
                                                                                                                    // this branch sets id to the describe ID and the
                                                                                                                    // follow ID is never checked.
                                                                                                                    id = id27;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = id26;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = id25;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = id24;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = id23;
                                                                                                }
                                                                                            } else {
                                                                                                // Each else assigns the local taken just before its
                                                                                                // own lookup, so the ID named in the message always
                                                                                                // matches the lookup that returned null, never a
                                                                                                // neighbouring one.
                                                                                                id = id22;
                                                                                            }
                                                                                        } else {
                                                                                            id = id21;
                                                                                        }
                                                                                    } else {
                                                                                        id = id20;
                                                                                    }
                                                                                } else {
                                                                                    id = id19;
                                                                                }
                                                                            } else {
                                                                                id = id18;
                                                                            }
                                                                        } else {
                                                                            id = id17;
                                                                        }
                                                                    } else {
                                                                        id = id16;
                                                                    }
                                                                } else {
                                                                    id = id15;
                                                                }
                                                            } else {
                                                                // Failure of the video_iv_loading lookup ends here;
                                                                // the thirteen lookups before it succeeded, but none
                                                                // of the found views is kept because no binding is
                                                                // built.
                                                                id = id14;
                                                            }
                                                        } else {
                                                            id = id13;
                                                        }
                                                    } else {
                                                        id = id12;
                                                    }
                                                } else {
                                                    id = id11;
                                                }
                                            } else {
                                                id = id10;
                                            }
                                        } else {
                                            id = id9;
                                        }
                                    } else {
                                        // Example: if video_iv_avatar is missing, id is set to id8
                                        // here and the exception message names video_iv_avatar
                                        // with its package and type prefix.
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                // A missing video_full_space ends here with id set to id6, after
                                // five lookups and the root cast have succeeded.
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                // A missing video_fly_comment lands here; by then the root has already been cast,
                // so a wrong root type would have thrown earlier.
                id = id2;
            }
        }
        // Reached on every failed lookup. getResourceName turns the integer ID into a full
        // package:type/name string through rootView's resources. NullPointerException is
        // unchecked, so callers of bind and inflate need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
