/*
 * Binds the ask_add_question_bottom_layout layout to one required text view, tvEditNum. Its
 * ConstraintLayout root is exposed both through getRoot and as rootBottomLayout. bind looks up
 * tvEditNum by ID and throws naming it when it is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class AskAddQuestionBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootBottomLayout;

  @NonNull
  public final TCustomPingFangRegularTextView tvEditNum;

  private AskAddQuestionBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootBottomLayout,
      @NonNull TCustomPingFangRegularTextView tvEditNum) {
    this.rootView = rootView;
    this.rootBottomLayout = rootBottomLayout;
    this.tvEditNum = tvEditNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskAddQuestionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskAddQuestionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ask_add_question_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskAddQuestionBottomLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error after the block can name it.
    int id;
    missingId: {
      // The root itself is this view, so it is taken by casting rather than searched for. A root
      // that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout rootBottomLayout = (ConstraintLayout) rootView;

      id = R.id.tv_edit_num;
      TCustomPingFangRegularTextView tvEditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNum == null) {
        break missingId;
      }

      return new AskAddQuestionBottomLayoutBinding((ConstraintLayout) rootView, rootBottomLayout,
          tvEditNum);
    }
    // tv_edit_num is the only child looked up, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
