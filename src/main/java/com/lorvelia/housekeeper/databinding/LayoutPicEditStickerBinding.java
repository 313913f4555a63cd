/*
 * Binds the sticker panel of the picture editor: a ConstraintLayout root holding a loading image,
 * a RecyclerView and an included bottom bar wrapped in its own UgcPicEditBottomBinding. inflate
 * builds the view tree from R.layout.layout_pic_edit_sticker and forwards to bind, which resolves
 * each child by id before calling the private constructor. layoutSticker and getRoot return the
 * same root object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class LayoutPicEditStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UgcPicEditBottomBinding interactionLayout;

  @NonNull
  public final AppCompatImageView ivStickerLoading;

  @NonNull
  public final ConstraintLayout layoutSticker;

  @NonNull
  public final RecyclerView rvSticker;

  private LayoutPicEditStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull UgcPicEditBottomBinding interactionLayout,
      @NonNull AppCompatImageView ivStickerLoading, @NonNull ConstraintLayout layoutSticker,
      @NonNull RecyclerView rvSticker) {
    this.rootView = rootView;
    this.interactionLayout = interactionLayout;
    this.ivStickerLoading = ivStickerLoading;
    this.layoutSticker = layoutSticker;
    this.rvSticker = rvSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPicEditStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicEditStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its root, and attaching is done by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pic_edit_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicEditStickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The included view is found and bound first, so a missing interaction_layout reports that id,
    // while an exception thrown inside the nested bind passes straight up without reaching the
    // throw below.
    missingId: {
      id = R.id.interaction_layout;
      View interactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (interactionLayout == null) {
        break missingId;
      }
      UgcPicEditBottomBinding binding_interactionLayout = UgcPicEditBottomBinding.bind(interactionLayout);

      id = R.id.iv_sticker_loading;
      AppCompatImageView ivStickerLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerLoading == null) {
        break missingId;
      }

      // The root is not looked up: ViewBindings.findChildViewById searches only the root's
      // descendants, so the root itself stands for layoutSticker; the cast fails with
      // ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout layoutSticker = (ConstraintLayout) rootView;

      id = R.id.rv_sticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      return new LayoutPicEditStickerBinding((ConstraintLayout) rootView,
          binding_interactionLayout, ivStickerLoading, layoutSticker, rvSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
