/*
 * Wraps layout_stage_comment_bottom_item, whose root is a TMUIRoundConstraintLayout holding one
 * title TextView. bind casts the root, looks up item_title, and either returns the binding or
 * throws naming the missing id. The root is exposed twice, as getRoot() and as itemContainer, and
 * both are the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.lorvelia.housekeeper.R;

public final class LayoutStageCommentBottomItemBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundConstraintLayout rootView;

  /**
   * This refers to the root view itself, so changes made through itemContainer, such as padding or
   * background, affect exactly the view that getRoot() returns.
   */
  @NonNull
  public final TMUIRoundConstraintLayout itemContainer;

  @NonNull
  public final TextView itemTitle;

  private LayoutStageCommentBottomItemBinding(@NonNull TMUIRoundConstraintLayout rootView,
      @NonNull TMUIRoundConstraintLayout itemContainer, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public TMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStageCommentBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStageCommentBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stage_comment_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStageCommentBottomItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Casting first means a root of another type fails with a ClassCastException before
      // item_title is searched.
      TMUIRoundConstraintLayout itemContainer = (TMUIRoundConstraintLayout) rootView;

      // item_title is the only id checked, so it is the only name the exception below can report.
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new LayoutStageCommentBottomItemBinding((TMUIRoundConstraintLayout) rootView,
          itemContainer, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
