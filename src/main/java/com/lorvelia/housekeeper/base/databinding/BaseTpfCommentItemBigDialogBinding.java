/*
 * Holds a reference to the one required FrameLayout in the base_tpf_comment_item_big_dialog
 * layout, whose root is a ConstraintLayout. Both inflate methods build the view tree and hand it
 * to bind. bind looks up the child by id and either returns the binding or throws with the name of
 * the missing id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class BaseTpfCommentItemBigDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout pkBigItem;

  private BaseTpfCommentItemBigDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout pkBigItem) {
    this.rootView = rootView;
    this.pkBigItem = pkBigItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTpfCommentItemBigDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent so that its layout parameters come from that parent, but
   * always with attach set to false. When attachToParent is true the root is added afterward with
   * addView, so a null parent together with attachToParent true fails with NullPointerException at
   * that call.
   */
  @NonNull
  public static BaseTpfCommentItemBigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_tpf_comment_item_big_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a ConstraintLayout, or the cast on return throws ClassCastException. A
   * missing pk_big_item ends in a NullPointerException whose message carries that id's resource
   * name.
   */
  @NonNull
  public static BaseTpfCommentItemBigDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.pk_big_item;
      FrameLayout pkBigItem = ViewBindings.findChildViewById(rootView, id);
      if (pkBigItem == null) {
        break missingId;
      }

      return new BaseTpfCommentItemBigDialogBinding((ConstraintLayout) rootView, pkBigItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
