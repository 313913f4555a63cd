/*
 * Binds the view_chat_home layout, a LinearLayout that holds a MsgConversationView and an FTitle.
 * Inflation and binding go through the static methods. bind returns an instance only when both
 * children are found by ID.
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
import com.raltedex.live.module.msg.appview.MsgConversationView;
import com.sd.lib.title.FTitle;

public final class ViewChatHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsgConversationView viewConversation;

  @NonNull
  public final FTitle viewTitle;

  private ViewChatHomeBinding(@NonNull LinearLayout rootView,
      @NonNull MsgConversationView viewConversation, @NonNull FTitle viewTitle) {
    this.rootView = rootView;
    this.viewConversation = viewConversation;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place the returned root into
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while the parent still determines
    // its LayoutParams. attachToParent set to true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_chat_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatHomeBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block is left early on the first null lookup, and missingId then names it. If
    // view_conversation is absent, view_title is never searched and the message ends in
    // "viewConversation".
    missingId: {
      missingId = "viewConversation";
      MsgConversationView viewConversation = (MsgConversationView) rootView.findViewById(R.id.view_conversation);
      if (viewConversation == null) {
        break missingId;
      }

      missingId = "viewTitle";
      FTitle viewTitle = (FTitle) rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout rooted in another view class makes this throw
      // ClassCastException.
      return new ViewChatHomeBinding((LinearLayout) rootView, viewConversation, viewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
