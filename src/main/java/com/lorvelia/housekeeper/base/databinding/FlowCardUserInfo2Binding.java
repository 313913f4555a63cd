/*
 * Inflates flow_card_user_info_2 and keeps typed references to its RoundConstraintLayout root, an
 * ImageView, a LinearLayout and four text views. inflate passes the built tree to bind, which
 * resolves the six children in field order and either returns a full holder or throws naming the
 * first missing id. The three tvInfo views are separate fields rather than an array, so code that
 * fills them in a loop has to list all three.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class FlowCardUserInfo2Binding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView tvInfo0;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private FlowCardUserInfo2Binding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull LinearLayout llList, @NonNull TextView tvInfo0,
      @NonNull TextView tvInfo1, @NonNull TextView tvInfo2,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llList = llList;
    this.tvInfo0 = tvInfo0;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowCardUserInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowCardUserInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching keeps the layout root as the returned view,
    // which bind casts; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.flow_card_user_info_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowCardUserInfo2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break id is the first absent view; for example, if
    // tv_info_0 and tv_info_1 exist but tv_info_2 does not, the block exits at the fifth lookup
    // and the message names tv_info_2.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.tv_info_0;
      TextView tvInfo0 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo0 == null) {
        break missingId;
      }

      id = R.id.tv_info_1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info_2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RoundConstraintLayout means bind accepts only a tree whose root is that type,
      // even if all six children resolve.
      return new FlowCardUserInfo2Binding((RoundConstraintLayout) rootView, ivCover, llList, tvInfo0,
          tvInfo1, tvInfo2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
