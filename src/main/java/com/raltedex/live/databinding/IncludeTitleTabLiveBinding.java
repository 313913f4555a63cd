/*
 * Binds include_title_tab_live, a LinearLayout root whose children are a RelativeLayout, a nested
 * LinearLayout and a TextView. Both inflate overloads end in bind, which resolves the three
 * children in field order. It either returns a fully populated binding or throws naming the first
 * absent view.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class IncludeTitleTabLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RelativeLayout, matching the type bind looks it up as; code that treats it as a
   * LinearLayout will not compile.
   */
  @NonNull
  public final RelativeLayout llPrivateChatList;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvTotalUnreadnum;

  private IncludeTitleTabLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llPrivateChatList, @NonNull LinearLayout llSearch,
      @NonNull TextView tvTotalUnreadnum) {
    this.rootView = rootView;
    this.llPrivateChatList = llPrivateChatList;
    this.llSearch = llSearch;
    this.tvTotalUnreadnum = tvTotalUnreadnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleTabLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleTabLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_title_tab_live, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleTabLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error names its binding field.
    int id;
    String name;
    missingId: {
      // If llSearch is absent, name is "llSearch" when the block is left, so the exception reads
      // "Missing required view with ID: llSearch" and tvTotalUnreadnum is never looked up.
      id = R.id.ll_private_chat_list;
      name = "llPrivateChatList";
      RelativeLayout llPrivateChatList = rootView.findViewById(id);
      if (llPrivateChatList == null) {
        break missingId;
      }

      id = R.id.ll_search;
      name = "llSearch";
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_total_unreadnum;
      name = "tvTotalUnreadnum";
      TextView tvTotalUnreadnum = rootView.findViewById(id);
      if (tvTotalUnreadnum == null) {
        break missingId;
      }

      // The root cast succeeds only if the top element of include_title_tab_live is a
      // LinearLayout.
      return new IncludeTitleTabLiveBinding((LinearLayout) rootView, llPrivateChatList, llSearch,
          tvTotalUnreadnum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
