/*
 * Binds the base_ui_dialog_1 layout, whose ConstraintLayout root holds a close container, a
 * content text view and left and right text views. inflate builds the views and calls bind. bind
 * finds each child by id and stops at the first one absent, reporting its resource name in a
 * NullPointerException. Only a fully found set of children produces a holder.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class BaseUiDialog1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout close;

  /**
   * The layout's content view must be a TCustomPingFangMediumTextView or a subclass, since bind
   * assigns it to this type.
   */
  @NonNull
  public final TCustomPingFangMediumTextView content;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  private BaseUiDialog1Binding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout close,
      @NonNull TCustomPingFangMediumTextView content, @NonNull TextView left,
      @NonNull TextView right) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUiDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseUiDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.base_ui_dialog_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUiDialog1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Children are checked in the order close, content, left, right. The root is cast to
      // ConstraintLayout only after all four are found.
      id = R.id.close;
      RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TCustomPingFangMediumTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      return new BaseUiDialog1Binding((ConstraintLayout) rootView, close, content, left, right);
    }
    // id still holds the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
