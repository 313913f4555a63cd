/*
 * Binds the msg_item_topic_msg layout: a LinearLayout root with one text view, topicTitle. inflate
 * produces the root and passes it to bind. bind resolves topicTitle by ID and returns the binding,
 * or throws a NullPointerException that carries the resource name of the missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class MsgItemTopicMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once the binding exists, since bind returns only after this lookup succeeds.
   */
  @NonNull
  public final TCustomPingFangRegularTextView topicTitle;

  private MsgItemTopicMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView topicTitle) {
    this.rootView = rootView;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemTopicMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemTopicMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater use parent for layout params while still returning the root. An
    // attach with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.msg_item_topic_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemTopicMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // The block has one exit per lookup. Reaching its end without returning means topic_title was
    // not found beneath the root.
    missingId: {
      id = R.id.topic_title;
      TCustomPingFangRegularTextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new MsgItemTopicMsgBinding((LinearLayout) rootView, topicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
