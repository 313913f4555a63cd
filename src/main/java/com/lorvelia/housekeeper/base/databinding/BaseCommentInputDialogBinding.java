/*
 * Binds the comment input dialog: a LinearLayout root holding an input container, an EditText and
 * a send text view. bind looks up each child by id in a fixed order and stops at the first absent
 * one, throwing a NullPointerException that names that resource. inflate only adds inflation and
 * optional attachment in front of bind.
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

public final class BaseCommentInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomInputContainer;

  @NonNull
  public final EditText editText;

  /**
   * Refers to the root LinearLayout itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TCustomPingFangRegularTextView send;

  private BaseCommentInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomInputContainer, @NonNull EditText editText,
      @NonNull LinearLayout layoutTop, @NonNull TCustomPingFangRegularTextView send) {
    this.rootView = rootView;
    this.bottomInputContainer = bottomInputContainer;
    this.editText = editText;
    this.layoutTop = layoutTop;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_comment_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCommentInputDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below with id still holding the
    // failing id. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.bottom_input_container;
      LinearLayout bottomInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomInputContainer == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root carries this id, and ViewBindings.findChildViewById searches only the root's
      // children. The root is therefore cast rather than looked up.
      LinearLayout layoutTop = (LinearLayout) rootView;

      id = R.id.send;
      TCustomPingFangRegularTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new BaseCommentInputDialogBinding((LinearLayout) rootView, bottomInputContainer,
          editText, layoutTop, send);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view, for example send when the layout lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
