/*
 * Binds the item_bottom_button_tip layout, whose root doubles as layoutAnim and which has one
 * looked-up child, img_anim. inflate builds and optionally attaches the tree, then bind resolves
 * that child and builds the binding; a missing img_anim makes bind throw.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;


public final class ItemBottomButtonTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAnim;

  /**
   * Same object as the root returned by getRoot, assigned by cast in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout layoutAnim;

  private ItemBottomButtonTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAnim, @NonNull ConstraintLayout layoutAnim) {
    this.rootView = rootView;
    this.imgAnim = imgAnim;
    this.layoutAnim = layoutAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomButtonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomButtonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; addView below performs the attach
    // when requested.
    View root = inflater.inflate(R.layout.item_bottom_button_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomButtonTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_anim;
      ImageView imgAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgAnim == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException before the
      // constructor runs.
      ConstraintLayout layoutAnim = (ConstraintLayout) rootView;

      return new ItemBottomButtonTipBinding((ConstraintLayout) rootView, imgAnim, layoutAnim);
    }
    // Reached only when img_anim was not found, so id always holds R.id.img_anim here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
