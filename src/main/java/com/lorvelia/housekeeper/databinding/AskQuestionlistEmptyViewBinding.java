/*
 * Wraps the empty-list placeholder, a ConstraintLayout holding an image, a round button and two
 * text views. inflate creates the layout and passes its root to bind. bind resolves the four
 * children by id in a fixed order and builds the holder only when all are found. Otherwise it
 * throws, naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class AskQuestionlistEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final TMUIRoundButton layoutToask;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private AskQuestionlistEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyView, @NonNull TMUIRoundButton layoutToask, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutToask = layoutToask;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskQuestionlistEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskQuestionlistEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, if given, only supplies layout params. Adding is done by the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ask_questionlist_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskQuestionlistEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.empty_view;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_toask;
      // Order only affects the error: if both layout_toask and text2 are absent, the message names
      // layout_toask because it is checked first.
      TMUIRoundButton layoutToask = ViewBindings.findChildViewById(rootView, id);
      if (layoutToask == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout,
      // even after all four children were found.
      return new AskQuestionlistEmptyViewBinding((ConstraintLayout) rootView, emptyView,
          layoutToask, text1, text2);
    }
    // Only reached by a break; id is the child that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
