/*
 * Binds the psp_mcnarticle_item_content layout: a LinearLayout root with a cover ImageView and a
 * TCustomPingFangRegularTextView for content. inflate produces the view tree, and bind looks up
 * both children by id and throws, naming the id, if either is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class PspMcnarticleItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TCustomPingFangRegularTextView txtContent;

  private PspMcnarticleItemContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCover, @NonNull TCustomPingFangRegularTextView txtContent) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PspMcnarticleItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspMcnarticleItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams without attaching it. Attaching happens only
    // through the addView step when requested.
    View root = inflater.inflate(R.layout.psp_mcnarticle_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspMcnarticleItemContentBinding bind(@NonNull View rootView) {
    // Only two lookups are made: img_cover first, then txt_content. id records whichever one
    // fails, so the error names that view.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TCustomPingFangRegularTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the cast throws if the layout's root is another
      // type.
      return new PspMcnarticleItemContentBinding((LinearLayout) rootView, imgCover, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
