/*
 * Binds the item_company_detail_marquee layout, whose root is a TMUIRoundLinearLayout holding an
 * ImageView and a text view. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up both children in order and builds the holder only if both exist; otherwise it
 * throws with the name of the first missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ItemCompanyDetailMarqueeBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TCustomPingFangRegularTextView tvContent;

  private ItemCompanyDetailMarqueeBinding(@NonNull TMUIRoundLinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull TCustomPingFangRegularTextView tvContent) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_company_detail_marquee, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyDetailMarqueeBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the block is left with id still holding that view's ID, so the message
    // below names it; if iv_head is missing, tv_content is not searched.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TCustomPingFangRegularTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemCompanyDetailMarqueeBinding((TMUIRoundLinearLayout) rootView, ivHead,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
