/*
 * Binds the upward info-window layout, which has the same child ids, view types and fields as the
 * downward binding. The ConstraintLayout root serves both as getRoot and as bgLayoutInfoWindow.
 * inflate always ends in bind, which resolves the arrow, avatar, avatar tag, content text and
 * title text in that order. It builds the holder only when all five are found and otherwise throws
 * an exception naming the first absent id. The private constructor makes bind the only way to get
 * an instance.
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

public final class LayoutInfoWindowUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the root view here, so this field and rootView refer to one object rather than to
   * a child found by id.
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

  private LayoutInfoWindowUpBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutInfoWindowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoWindowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the resource differs from the downward variant; the view is never attached by the
    // inflater itself, and addView below does that when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_info_window_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoWindowUpBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is cast before any lookup, so a view that is not a ConstraintLayout fails with
      // ClassCastException even if all the children exist.
      ConstraintLayout bgLayoutInfoWindow = (ConstraintLayout) rootView;

      // The order of these blocks decides which id is reported: if the content text and the title
      // text are both absent, the break happens at tv_content_layout_info_window and the title is
      // never looked up.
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

      return new LayoutInfoWindowUpBinding((ConstraintLayout) rootView, bgLayoutInfoWindow,
          ivArrowLayoutInfoWindow, ivAvatarLayoutInfoWindow, ivAvatarTagLayoutInfoWindow,
          tvContentLayoutInfoWindow, tvTitleLayoutInfoWindow);
    }
    // Reached only through a break, with id set to the failed lookup; the exception carries that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
