/*
 * Binds the view_comment_input layout, whose LinearLayout root holds an EditText and a send text
 * view. The inflate overloads pass the tree to bind. bind casts the root, then finds editText and
 * send in that order. A complete binding is returned only when both are present; otherwise it
 * throws with the missing id's resource name.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ViewCommentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomInputContainer;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TCustomPingFangRegularTextView send;

  /**
   * Private. bind is the only path in, and it supplies non-null views for every argument.
   */
  private ViewCommentInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomInputContainer, @NonNull EditText editText,
      @NonNull TCustomPingFangRegularTextView send) {
    this.rootView = rootView;
    this.bottomInputContainer = bottomInputContainer;
    this.editText = editText;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached, so the caller attaches getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only shapes layout params. attachToParent true with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.view_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Cast before the lookups, so a root of the wrong type throws ClassCastException before
      // editText is checked.
      LinearLayout bottomInputContainer = (LinearLayout) rootView;

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.send;
      TCustomPingFangRegularTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new ViewCommentInputBinding((LinearLayout) rootView, bottomInputContainer, editText,
          send);
    }
    // If send is absent, id holds R.id.send at the break, and its resource name, in
    // package:id/send form, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
