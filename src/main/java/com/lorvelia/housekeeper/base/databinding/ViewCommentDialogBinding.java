/*
 * Binds the view_comment_dialog layout, a LinearLayout root holding a cancel TextView plus content
 * and reply custom text views. The inflate overloads hand the inflated tree to bind. bind looks up
 * cancel, content and reply in that order, throws on the first one that is absent, and otherwise
 * stores all three in final fields beside the root.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ViewCommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TCustomPingFangRegularTextView content;

  @NonNull
  public final TCustomPingFangRegularTextView reply;

  /**
   * Reached only through bind, so all three children are known to exist when the binding is built.
   */
  private ViewCommentDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TCustomPingFangRegularTextView content,
      @NonNull TCustomPingFangRegularTextView reply) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.reply = reply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params come from the layout's own root attributes and
    // the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's type guides the layout params even though attachment is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.view_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The lookup order decides the error: with both cancel and reply missing, only cancel is
      // reported because the block exits at its first null.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TCustomPingFangRegularTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.reply;
      TCustomPingFangRegularTextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      // The root cast comes after all lookups. So a root that is not a LinearLayout but also lacks
      // a child reports the missing id, not a ClassCastException.
      return new ViewCommentDialogBinding((LinearLayout) rootView, cancel, content, reply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
