/*
 * Gives typed access to an item_chat_conversation row: a container, an IMSpanTextView for content
 * and a TextView for time. Either inflate overload creates the row and passes its root to bind.
 * bind verifies all three children before building the immutable binding, and it can also wrap a
 * row that was inflated elsewhere.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.common.view.IMSpanTextView;

public final class ItemChatConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final IMSpanTextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, after every lookup has returned a view.
   */
  private ItemChatConversationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull IMSpanTextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the row root as the view handed to bind. parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_chat_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConversationBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if that view is missing.
    int id;
    String idName;
    missingId: {
      id = R.id.ll_item;
      idName = "llItem";
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      idName = "tvContent";
      // A view with id tv_content that is not an IMSpanTextView makes this assignment throw
      // ClassCastException instead of being reported as missing.
      IMSpanTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      idName = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the passed root itself to be a LinearLayout; any other root type fails this cast.
      return new ItemChatConversationBinding((LinearLayout) rootView, llItem, tvContent, tvTime);
    }
    // Only the first missing view is named. If ll_item and tv_time are both absent, the message
    // reads "Missing required view with ID: llItem".
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
