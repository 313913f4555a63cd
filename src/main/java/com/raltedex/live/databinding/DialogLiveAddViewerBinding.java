/*
 * Binds the dialog_live_add_viewer layout, whose three required children are LinearLayouts under a
 * LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the three children in order and throws on the first absent one, so a returned binding
 * has all three set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogLiveAddViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The children share the root's LinearLayout type; the only thing telling them apart is the ID
   * each was found by.
   */
  @NonNull
  public final LinearLayout viewShareFriends;

  @NonNull
  public final LinearLayout viewShareQq;

  @NonNull
  public final LinearLayout viewShareWeixin;

  private DialogLiveAddViewerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewShareFriends, @NonNull LinearLayout viewShareQq,
      @NonNull LinearLayout viewShareWeixin) {
    this.rootView = rootView;
    this.viewShareFriends = viewShareFriends;
    this.viewShareQq = viewShareQq;
    this.viewShareWeixin = viewShareWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveAddViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveAddViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it happens below only when attachToParent is
    // true and parent is non-null.
    View root = inflater.inflate(R.layout.dialog_live_add_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveAddViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingName;
    missingId: {
      missingName = "viewShareFriends";
      // A view at this ID that is not a LinearLayout throws ClassCastException here rather than
      // being reported as missing.
      LinearLayout viewShareFriends = (LinearLayout) rootView.findViewById(R.id.view_share_friends);
      if (viewShareFriends == null) {
        break missingId;
      }

      missingName = "viewShareQq";
      LinearLayout viewShareQq = (LinearLayout) rootView.findViewById(R.id.view_share_qq);
      if (viewShareQq == null) {
        break missingId;
      }

      missingName = "viewShareWeixin";
      LinearLayout viewShareWeixin = (LinearLayout) rootView.findViewById(R.id.view_share_weixin);
      if (viewShareWeixin == null) {
        break missingId;
      }

      return new DialogLiveAddViewerBinding((LinearLayout) rootView, viewShareFriends, viewShareQq,
          viewShareWeixin);
    }
    // Only reached through a break; a layout missing view_share_qq but containing
    // view_share_friends reports viewShareQq, and view_share_weixin is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
