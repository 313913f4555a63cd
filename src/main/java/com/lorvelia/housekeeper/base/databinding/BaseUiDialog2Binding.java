/*
 * Binds the base_ui_dialog_2 layout: a FrameLayout root with a close container, title and content
 * text views, and left and right text views. Both inflate overloads pass the new root to bind.
 * bind resolves every child by id before building the holder and names the first missing one in a
 * NullPointerException.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class BaseUiDialog2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout close;

  @NonNull
  public final TCustomPingFangMediumTextView content;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TCustomPingFangMediumTextView title;

  private BaseUiDialog2Binding(@NonNull FrameLayout rootView, @NonNull RelativeLayout close,
      @NonNull TCustomPingFangMediumTextView content, @NonNull TextView left,
      @NonNull TextView right, @NonNull TCustomPingFangMediumTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.left = left;
    this.right = right;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type is FrameLayout, matching the root's cast in bind.
    return rootView;
  }

  @NonNull
  public static BaseUiDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseUiDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.base_ui_dialog_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUiDialog2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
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

      // title is looked up last, so it is checked only if the other four views were found.
      id = R.id.title;
      TCustomPingFangMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, only after all five
      // children have been found.
      return new BaseUiDialog2Binding((FrameLayout) rootView, close, content, left, right, title);
    }
    // The resource name of the id that caused the break becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
