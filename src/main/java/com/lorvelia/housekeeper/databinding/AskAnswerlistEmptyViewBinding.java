/*
 * Binds the ask_answerlist_empty_view layout to typed fields: a ConstraintLayout root with an
 * ImageView, a LinearLayout and a TextView. inflate creates the tree and hands it to bind. bind
 * requires all three children and throws naming the first one it cannot find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class AskAnswerlistEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView child found under the empty_view ID. The root itself is reachable only through
   * getRoot.
   */
  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final LinearLayout layoutToask;

  @NonNull
  public final TextView text1;

  private AskAnswerlistEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyView, @NonNull LinearLayout layoutToask, @NonNull TextView text1) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutToask = layoutToask;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskAnswerlistEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskAnswerlistEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView. That call runs only when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.ask_answerlist_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskAnswerlistEmptyViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null. Example: without layout_toask, the break fires with id set
    // to R.id.layout_toask, and text1 is never checked.
    missingId: {
      id = R.id.empty_view;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_toask;
      LinearLayout layoutToask = ViewBindings.findChildViewById(rootView, id);
      if (layoutToask == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. A non-ConstraintLayout root that has
      // all the children fails with ClassCastException.
      return new AskAnswerlistEmptyViewBinding((ConstraintLayout) rootView, emptyView, layoutToask,
          text1);
    }
    // id holds the missing child. getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
