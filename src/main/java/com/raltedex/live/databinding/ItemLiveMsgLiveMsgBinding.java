/*
 * Binds item_live_msg_live_msg, a LinearLayout root with a single LiveMsgSpanTextView child. With
 * only one view to resolve, bind needs no labeled block. It throws at once when tv_content is
 * absent and otherwise builds the binding.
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
import com.raltedex.live.view.LiveMsgSpanTextView;

public final class ItemLiveMsgLiveMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveMsgSpanTextView tvContent;

  private ItemLiveMsgLiveMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LiveMsgSpanTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMsgLiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMsgLiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_msg_live_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMsgLiveMsgBinding bind(@NonNull View rootView) {
    // The lookup is typed to LiveMsgSpanTextView, so a tv_content view of an unrelated class
    // throws ClassCastException here even though the ID exists.
    LiveMsgSpanTextView tvContent = rootView.findViewById(R.id.tv_content);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvContent"));
    }
    // The cast requires the root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new ItemLiveMsgLiveMsgBinding((LinearLayout) rootView, tvContent);
  }
}
