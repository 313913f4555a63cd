/*
 * Wraps the smv_item_share_view layout: a RelativeLayout root with an icon ImageView and a text
 * TextView. Both inflate overloads end in bind. bind looks up each child by ID and either returns
 * a binding whose fields are all non-null or throws. Callers read the public final fields
 * directly, and nothing is reassigned after construction.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class SmvItemShareViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView smvIvShareIcon;

  @NonNull
  public final TextView smvTvShareText;

  private SmvItemShareViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView smvIvShareIcon, @NonNull TextView smvTvShareText) {
    this.rootView = rootView;
    this.smvIvShareIcon = smvIvShareIcon;
    this.smvTvShareText = smvTvShareText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvItemShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvItemShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it. Attaching is always
    // left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.smv_item_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvItemShareViewBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // Lookups run in field order, and the first null result jumps past the return to the throw.
    // For example, a missing smv_tv_share_text gives "Missing required view with ID:
    // smvTvShareText".
    missingId: {
      ImageView smvIvShareIcon = (ImageView) rootView.findViewById(R.id.smv_iv_share_icon);
      if (smvIvShareIcon == null) {
        missingId = "smvIvShareIcon";
        break missingId;
      }

      TextView smvTvShareText = (TextView) rootView.findViewById(R.id.smv_tv_share_text);
      if (smvTvShareText == null) {
        missingId = "smvTvShareText";
        break missingId;
      }

      return new SmvItemShareViewBinding((RelativeLayout) rootView, smvIvShareIcon, smvTvShareText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
