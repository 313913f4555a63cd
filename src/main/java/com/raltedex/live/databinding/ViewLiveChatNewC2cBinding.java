/*
 * Holds typed references to the view_live_chat_new_c2c layout. inflate builds the layout and calls
 * bind, which finds one FrameLayout, one LinearLayout and three FTabUnderline tabs under the root.
 * The five lookups run in a fixed order, and the first missing one stops binding with an
 * exception, so a constructed instance always has all five views.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.selection.views.FTabUnderline;

public final class ViewLiveChatNewC2cBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMsg;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final FTabUnderline tabFriend;

  @NonNull
  public final FTabUnderline tabTrade;

  @NonNull
  public final FTabUnderline tabUnknown;

  private ViewLiveChatNewC2cBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMsg,
      @NonNull LinearLayout llRead, @NonNull FTabUnderline tabFriend,
      @NonNull FTabUnderline tabTrade, @NonNull FTabUnderline tabUnknown) {
    this.rootView = rootView;
    this.flMsg = flMsg;
    this.llRead = llRead;
    this.tabFriend = tabFriend;
    this.tabTrade = tabTrade;
    this.tabUnknown = tabUnknown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveChatNewC2cBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with default layout params, which the caller
    // must place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveChatNewC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. attachToParent is honoured by the addView call, which requires
    // parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.view_live_chat_new_c2c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveChatNewC2cBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // A missing view jumps past the return to the throw. For example, if tab_trade is absent, the
    // message names tabTrade and tab_unknown is never looked up.
    missingId: {
      id = R.id.fl_msg;
      missingName = "flMsg";
      FrameLayout flMsg = rootView.findViewById(id);
      if (flMsg == null) {
        break missingId;
      }

      id = R.id.ll_read;
      missingName = "llRead";
      LinearLayout llRead = rootView.findViewById(id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.tab_friend;
      missingName = "tabFriend";
      FTabUnderline tabFriend = rootView.findViewById(id);
      if (tabFriend == null) {
        break missingId;
      }

      id = R.id.tab_trade;
      missingName = "tabTrade";
      FTabUnderline tabTrade = rootView.findViewById(id);
      if (tabTrade == null) {
        break missingId;
      }

      id = R.id.tab_unknown;
      missingName = "tabUnknown";
      FTabUnderline tabUnknown = rootView.findViewById(id);
      if (tabUnknown == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ViewLiveChatNewC2cBinding((LinearLayout) rootView, flMsg, llRead, tabFriend,
          tabTrade, tabUnknown);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
