/*
 * Binds the flow_card_item_bottom_user_layout layout, which is inflated into a required parent
 * that then serves as the binding root. It exposes seven views: a FrameLayout, two
 * AppCompatImageViews, a TCollectView, a TAnimateLikeView and two text views. bind looks them up
 * in a fixed order, and the first one missing aborts it with an exception naming that id. The
 * fields are final and set once in the private constructor, so a binding always refers to the
 * views found at bind time.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TCollectView;

public final class FlowCardItemBottomUserLayoutBinding implements ViewBinding {
  /**
   * Refers to the parent passed to inflate, or to the view given to bind, rather than to a view
   * the layout declares.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout fragmentAuthor;

  @NonNull
  public final AppCompatImageView ivAuthor;

  @NonNull
  public final AppCompatImageView ivAuthorTag;

  /**
   * Declared with its concrete type, so the view found at iv_collect_anim must be a TCollectView.
   */
  @NonNull
  public final TCollectView ivCollectAnim;

  @NonNull
  public final TAnimateLikeView ivLikeAnim;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final TextView tvLiked;

  private FlowCardItemBottomUserLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout fragmentAuthor, @NonNull AppCompatImageView ivAuthor,
      @NonNull AppCompatImageView ivAuthorTag, @NonNull TCollectView ivCollectAnim,
      @NonNull TAnimateLikeView ivLikeAnim, @NonNull AppCompatTextView tvAuthor,
      @NonNull TextView tvLiked) {
    this.rootView = rootView;
    this.fragmentAuthor = fragmentAuthor;
    this.ivAuthor = ivAuthor;
    this.ivAuthorTag = ivAuthorTag;
    this.ivCollectAnim = ivCollectAnim;
    this.ivLikeAnim = ivLikeAnim;
    this.tvAuthor = tvAuthor;
    this.tvLiked = tvLiked;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowCardItemBottomUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" when a null slips past the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the content to that parent right away.
    inflater.inflate(R.layout.flow_card_item_bottom_user_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FlowCardItemBottomUserLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // findChildViewById is generic, so each assignment narrows the found view to the declared
      // field type. A view of another type at that id fails with ClassCastException here, not with
      // the missing-view message.
      id = R.id.fragment_author;
      FrameLayout fragmentAuthor = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthor == null) {
        break missingId;
      }

      id = R.id.iv_author;
      AppCompatImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_author_tag;
      AppCompatImageView ivAuthorTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorTag == null) {
        break missingId;
      }

      id = R.id.iv_collect_anim;
      TCollectView ivCollectAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectAnim == null) {
        break missingId;
      }

      id = R.id.iv_like_anim;
      TAnimateLikeView ivLikeAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAnim == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_liked;
      TextView tvLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvLiked == null) {
        break missingId;
      }

      // The constructor receives views already checked for null, which is what backs each field's
      // NonNull annotation.
      return new FlowCardItemBottomUserLayoutBinding(rootView, fragmentAuthor, ivAuthor,
          ivAuthorTag, ivCollectAnim, ivLikeAnim, tvAuthor, tvLiked);
    }
    // The message names the resource of the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
