/*
 * Binds the downward info-window layout: a ConstraintLayout root holding an arrow image, a rounded
 * avatar, an avatar tag image and two custom text views for title and content. Both inflate
 * overloads end in bind, which looks up the five children one at a time in a fixed order. It
 * either returns a holder with final references to all of them or throws an exception that names
 * the first id it could not find. The root is exposed twice, through getRoot and as
 * bgLayoutInfoWindow.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;

public final class LayoutInfoWindowDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind fills this with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout bgLayoutInfoWindow;

  @NonNull
  public final ImageView ivArrowLayoutInfoWindow;

  @NonNull
  public final RoundedImageView ivAvatarLayoutInfoWindow;

  @NonNull
  public final ImageView ivAvatarTagLayoutInfoWindow;

  @NonNull
  public final TMUIPingFangRegularTextView tvContentLayoutInfoWindow;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleLayoutInfoWindow;

  private LayoutInfoWindowDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgLayoutInfoWindow, @NonNull ImageView ivArrowLayoutInfoWindow,
      @NonNull RoundedImageView ivAvatarLayoutInfoWindow,
      @NonNull ImageView ivAvatarTagLayoutInfoWindow,
      @NonNull TMUIPingFangRegularTextView tvContentLayoutInfoWindow,
      @NonNull TMUIPingFangRegularTextView tvTitleLayoutInfoWindow) {
    this.rootView = rootView;
    this.bgLayoutInfoWindow = bgLayoutInfoWindow;
    this.ivArrowLayoutInfoWindow = ivArrowLayoutInfoWindow;
    this.ivAvatarLayoutInfoWindow = ivAvatarLayoutInfoWindow;
    this.ivAvatarTagLayoutInfoWindow = ivAvatarTagLayoutInfoWindow;
    this.tvContentLayoutInfoWindow = tvContentLayoutInfoWindow;
    this.tvTitleLayoutInfoWindow = tvTitleLayoutInfoWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoWindowDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoWindowDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but not attached by the inflater; with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_info_window_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoWindowDownBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The background view needs no lookup because the root is reused and cast, so a root that is
      // not a ConstraintLayout throws ClassCastException before any child is searched.
      ConstraintLayout bgLayoutInfoWindow = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first miss; for example, if the arrow is found
      // but the avatar is not, id still holds R.id.iv_avatar_layout_info_window when the block
      // breaks, and that id's name goes into the exception message.
      id = R.id.iv_arrow_layout_info_window;
      ImageView ivArrowLayoutInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLayoutInfoWindow == null) {
        break missingId;
      }

      id = R.id.iv_avatar_layout_info_window;
      RoundedImageView ivAvatarLayoutInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLayoutInfoWindow == null) {
        break missingId;
      }

      id = R.id.iv_avatar_tag_layout_info_window;
      ImageView ivAvatarTagLayoutInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTagLayoutInfoWindow == null) {
        break missingId;
      }

      id = R.id.tv_content_layout_info_window;
      TMUIPingFangRegularTextView tvContentLayoutInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLayoutInfoWindow == null) {
        break missingId;
      }

      id = R.id.tv_title_layout_info_window;
      TMUIPingFangRegularTextView tvTitleLayoutInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLayoutInfoWindow == null) {
        break missingId;
      }

      return new LayoutInfoWindowDownBinding((ConstraintLayout) rootView, bgLayoutInfoWindow,
          ivArrowLayoutInfoWindow, ivAvatarLayoutInfoWindow, ivAvatarTagLayoutInfoWindow,
          tvContentLayoutInfoWindow, tvTitleLayoutInfoWindow);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
