/*
 * Binds the activity_web_right_dialog layout, whose only named child is a
 * FixResourceNotFountWebView under id_web. inflate builds the tree and calls bind, which looks
 * that view up among the root's descendants. bind returns a binding holding the view and the
 * FrameLayout root, or throws if the view is absent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.FixResourceNotFountWebView;

public final class ActivityWebRightDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FixResourceNotFountWebView idWeb;

  private ActivityWebRightDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FixResourceNotFountWebView idWeb) {
    this.rootView = rootView;
    this.idWeb = idWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebRightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebRightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_right_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebRightDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one failure path: a null result jumps straight to
    // the error below with id set to R.id.id_web.
    missingId: {
      id = R.id.id_web;
      FixResourceNotFountWebView idWeb = ViewBindings.findChildViewById(rootView, id);
      if (idWeb == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityWebRightDialogBinding((FrameLayout) rootView, idWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
