/*
 * Gives typed access to the view_chat_contacts layout: two ComTabUnderline views and an FViewPager
 * inside a LinearLayout. inflate builds the tree and delegates to bind. bind looks up tab_chat,
 * tab_contacts and vpg_content in that order and throws at the first one it cannot find. Otherwise
 * it stores all three in final fields.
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
import com.raltedex.live.module.common.view.ComTabUnderline;
import com.sd.lib.viewpager.FViewPager;

public final class ViewChatContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComTabUnderline tabChat;

  @NonNull
  public final ComTabUnderline tabContacts;

  @NonNull
  public final FViewPager vpgContent;

  /**
   * Private, so instances come only from bind, after every field has been checked to be non-null.
   */
  private ViewChatContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ComTabUnderline tabChat, @NonNull ComTabUnderline tabContacts,
      @NonNull FViewPager vpgContent) {
    this.rootView = rootView;
    this.tabChat = tabChat;
    this.tabContacts = tabContacts;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and attaching waits for the addView below.
    // Asking to attach with a null parent makes that addView call throw.
    View root = inflater.inflate(R.layout.view_chat_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatContactsBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is written to missingId before its lookup, so breaking out reports the first
    // absent ID. Missing tab_contacts gives "Missing required view with ID: tabContacts".
    missingId: {
      missingId = "tabChat";
      ComTabUnderline tabChat = (ComTabUnderline) rootView.findViewById(R.id.tab_chat);
      if (tabChat == null) {
        break missingId;
      }

      missingId = "tabContacts";
      ComTabUnderline tabContacts = (ComTabUnderline) rootView.findViewById(R.id.tab_contacts);
      if (tabContacts == null) {
        break missingId;
      }

      missingId = "vpgContent";
      FViewPager vpgContent = (FViewPager) rootView.findViewById(R.id.vpg_content);
      if (vpgContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a root of the
      // wrong class fails here with ClassCastException.
      return new ViewChatContactsBinding((LinearLayout) rootView, tabChat, tabContacts, vpgContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
