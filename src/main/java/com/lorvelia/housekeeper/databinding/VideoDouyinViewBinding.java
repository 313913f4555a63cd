/*
 * Gives callers typed, non-null references to the views of the video_douyin_view layout. The
 * inflate overloads build the view tree from the layout resource, add it to a parent when asked,
 * and pass the root to bind. bind looks up fourteen child IDs in a fixed order and casts each to
 * its declared class. Only when every lookup succeeds does it build the binding, with the root
 * ConstraintLayout stored both as getRoot() and as videoDyContent; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;
import com.lorvelia.housekeeper.commentsdk.view.TLottieFollowView;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TVerticalInteractionView;
import com.lorvelia.housekeeper.community.view.LiveHeadView;
import com.lorvelia.housekeeper.video.view.TVideoSeekBar;

/**
 * Created only by bind through the private constructor, so each final field refers to a view that
 * was found under the root when bind ran.
 */
public final class VideoDouyinViewBinding implements ViewBinding {
    @NonNull
    public final CommonIdentifyView userIdentityView;
    @NonNull
    public final LiveHeadView videoDyAuthorHeadLive;
    @NonNull
    public final TMUIRoundButton videoDyAuthorStatus;
    /**
     * Filled by casting the root itself, not by an ID lookup, so it is the same object getRoot()
     * returns.
     */
    @NonNull
    public final ConstraintLayout videoDyContent;
    @NonNull
    public final TLottieFollowView videoDyFollow;
    @NonNull
    public final TVerticalInteractionView videoDyInteraction;
    @NonNull
    public final ImageView videoDyIvAuthor;
    @NonNull
    public final TextView videoDyIvError;
    @NonNull
    public final ImageView videoDyIvMusic;
    @NonNull
    public final ImageView videoDyIvPlay;
    @NonNull
    public final TextView videoDyTvAuthor;
    @NonNull
    public final TextView videoDyTvBrowseFrom;
    @NonNull
    public final TextView videoDyTvMusic;
    @NonNull
    public final TVideoSeekBar videoDyVideoDySeekbar;
    @NonNull
    public final ViewFlipper viewFlipperVideoDouyinView;
    /**
     * Same ConstraintLayout as videoDyContent, exposed only through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, after all fourteen lookups succeeded, so arguments are stored
     * unchecked; the root arrives twice, first as rootView and again as videoDyContent.
     */
    private VideoDouyinViewBinding(@NonNull ConstraintLayout rootView, @NonNull CommonIdentifyView userIdentityView, @NonNull LiveHeadView videoDyAuthorHeadLive, @NonNull TMUIRoundButton videoDyAuthorStatus, @NonNull ConstraintLayout videoDyContent, @NonNull TLottieFollowView videoDyFollow, @NonNull TVerticalInteractionView videoDyInteraction, @NonNull ImageView videoDyIvAuthor, @NonNull TextView videoDyIvError, @NonNull ImageView videoDyIvMusic, @NonNull ImageView videoDyIvPlay, @NonNull TextView videoDyTvAuthor, @NonNull TextView videoDyTvBrowseFrom, @NonNull TextView videoDyTvMusic, @NonNull TVideoSeekBar videoDyVideoDySeekbar, @NonNull ViewFlipper viewFlipperVideoDouyinView) {
        this.rootView = rootView;
        this.userIdentityView = userIdentityView;
        this.videoDyAuthorHeadLive = videoDyAuthorHeadLive;
        this.videoDyAuthorStatus = videoDyAuthorStatus;
        this.videoDyContent = videoDyContent;
        this.videoDyFollow = videoDyFollow;
        this.videoDyInteraction = videoDyInteraction;
        this.videoDyIvAuthor = videoDyIvAuthor;
        this.videoDyIvError = videoDyIvError;
        this.videoDyIvMusic = videoDyIvMusic;
        this.videoDyIvPlay = videoDyIvPlay;
        this.videoDyTvAuthor = videoDyTvAuthor;
        this.videoDyTvBrowseFrom = videoDyTvBrowseFrom;
        this.videoDyTvMusic = videoDyTvMusic;
        this.videoDyVideoDySeekbar = videoDyVideoDySeekbar;
        this.viewFlipperVideoDouyinView = viewFlipperVideoDouyinView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent, so the root gets no container layout parameters and is left unattached for
     * the caller to place.
     */
    @NonNull
    public static VideoDouyinViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoDouyinViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater, so this returns the layout's own root,
        // which bind needs; a true attachToParent with a null parent fails at addView below with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.video_douyin_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws while the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static VideoDouyinViewBinding bind(@NonNull View rootView) {
        // id starts at the first ID, so a missing user_identity_view reaches the throw without
        // further lookups; each nested else later overwrites it with the ID of the check that
        // failed.
        int id = R.id.user_identity_view;
        CommonIdentifyView userIdentityView = (CommonIdentifyView) ViewBindings.findChildViewById(rootView, R.id.user_identity_view);
        if (userIdentityView != null) {
            int id2 = R.id.video_dy_author_head_live;
            LiveHeadView videoDyAuthorHeadLive = (LiveHeadView) ViewBindings.findChildViewById(rootView, R.id.video_dy_author_head_live);
            if (videoDyAuthorHeadLive != null) {
                int id3 = R.id.video_dy_author_status;
                TMUIRoundButton videoDyAuthorStatus = (TMUIRoundButton) ViewBindings.findChildViewById(rootView, R.id.video_dy_author_status);
                if (videoDyAuthorStatus != null) {
                    // The root cast comes only after the first three lookups succeed. If one of
                    // those views is missing, the missing-view exception is thrown even when the
                    // root is not a ConstraintLayout; otherwise a wrong root type fails here with
                    // a ClassCastException.
                    ConstraintLayout videoDyContent = (ConstraintLayout) rootView;
                    int id4 = R.id.video_dy_follow;
                    TLottieFollowView videoDyFollow = (TLottieFollowView) ViewBindings.findChildViewById(rootView, R.id.video_dy_follow);
                    if (videoDyFollow != null) {
                        int id5 = R.id.video_dy_interaction;
                        // Each remaining step copies the next ID into a local, finds and casts the
                        // view, and descends only when it is non-null; the cast throws
                        // ClassCastException if the ID belongs to a widget of another class.
                        TVerticalInteractionView videoDyInteraction = (TVerticalInteractionView) ViewBindings.findChildViewById(rootView, R.id.video_dy_interaction);
                        if (videoDyInteraction != null) {
                            int id6 = R.id.video_dy_iv_author;
                            ImageView videoDyIvAuthor = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_dy_iv_author);
                            if (videoDyIvAuthor != null) {
                                int id7 = R.id.video_dy_iv_error;
                                // The cast, not the iv in the ID, decides the required class:
                                // video_dy_iv_error must be a TextView in the layout.
                                TextView videoDyIvError = (TextView) ViewBindings.findChildViewById(rootView, R.id.video_dy_iv_error);
                                if (videoDyIvError != null) {
                                    int id8 = R.id.video_dy_iv_music;
                                    ImageView videoDyIvMusic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_dy_iv_music);
                                    if (videoDyIvMusic != null) {
                                        int id9 = R.id.video_dy_iv_play;
                                        ImageView videoDyIvPlay = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_dy_iv_play);
                                        if (videoDyIvPlay != null) {
                                            int id10 = R.id.video_dy_tv_author;
                                            TextView videoDyTvAuthor = (TextView) ViewBindings.findChildViewById(rootView, R.id.video_dy_tv_author);
                                            if (videoDyTvAuthor != null) {
                                                int id11 = R.id.video_dy_tv_browse_from;
                                                TextView videoDyTvBrowseFrom = (TextView) ViewBindings.findChildViewById(rootView, R.id.video_dy_tv_browse_from);
                                                if (videoDyTvBrowseFrom != null) {
                                                    int id12 = R.id.video_dy_tv_music;
                                                    TextView videoDyTvMusic = (TextView) ViewBindings.findChildViewById(rootView, R.id.video_dy_tv_music);
                                                    if (videoDyTvMusic != null) {
                                                        int id13 = R.id.video_dy_video_dy_seekbar;
                                                        TVideoSeekBar videoDyVideoDySeekbar = (TVideoSeekBar) ViewBindings.findChildViewById(rootView, R.id.video_dy_video_dy_seekbar);
                                                        if (videoDyVideoDySeekbar != null) {
                                                            int id14 = R.id.view_flipper_video_douyin_view;
                                                            ViewFlipper viewFlipperVideoDouyinView = (ViewFlipper) ViewBindings.findChildViewById(rootView, R.id.view_flipper_video_douyin_view);
                                                            if (viewFlipperVideoDouyinView != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null; videoDyContent is passed twice to fill
                                                                // both rootView and the public field.
                                                                return new VideoDouyinViewBinding(videoDyContent, userIdentityView, videoDyAuthorHeadLive, videoDyAuthorStatus, videoDyContent, videoDyFollow, videoDyInteraction, videoDyIvAuthor, videoDyIvError, videoDyIvMusic, videoDyIvPlay, videoDyTvAuthor, videoDyTvBrowseFrom, videoDyTvMusic, videoDyVideoDySeekbar, viewFlipperVideoDouyinView);
                                                            }
                                                            // A missing view_flipper_video_douyin_view ends here
                                                            // as the last check, after thirteen other views and
                                                            // the root cast succeeded.
                                                            id = id14;
                                                        } else {
                                                            id = id13;
                                                        }
                                                    } else {
                                                        // Example: with video_dy_tv_music missing, id
                                                        // becomes id12 here and falls through the enclosing
                                                        // blocks unchanged, so the seekbar and the flipper
                                                        // are never looked up.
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
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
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
                id = id2;
            }
        }
        // Only the first missing ID in lookup order is reported; getResourceName turns it into a
        // package:type/name string through rootView's resources. The exception is unchecked, so
        // callers need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
