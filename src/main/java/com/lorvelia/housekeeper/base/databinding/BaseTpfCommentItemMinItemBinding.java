/*
 * Binds the base_tpf_comment_item_min_item layout, whose root is a LinearLayout, to its three
 * required children: an ImageView, a TextView600 and a plain TextView. Inflation always ends in
 * bind, which resolves each child by id and stops at the first one that is absent.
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
import com.lorvelia.housekeeper.base.view.weighttext.TextView600;

public final class BaseTpfCommentItemMinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView600 tvAbility;

  @NonNull
  public final TextView tvAbilityStr;

  /**
   * Private; only bind creates instances, after all three lookups have returned non-null views.
   */
  private BaseTpfCommentItemMinItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull TextView600 tvAbility, @NonNull TextView tvAbilityStr) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvAbility = tvAbility;
    this.tvAbilityStr = tvAbilityStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTpfCommentItemMinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater take layout parameters from it while attach stays false;
   * attaching then happens only through addView, which needs a non-null parent.
   */
  @NonNull
  public static BaseTpfCommentItemMinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_tpf_comment_item_min_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only on return, so a tree whose root is another type throws
   * ClassCastException after all three lookups succeed. For example, with iv_tag present and
   * tv_ability absent, the second check breaks out holding R.id.tv_ability, and tv_ability_str is
   * never searched.
   */
  @NonNull
  public static BaseTpfCommentItemMinItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_ability;
      TextView600 tvAbility = ViewBindings.findChildViewById(rootView, id);
      if (tvAbility == null) {
        break missingId;
      }

      id = R.id.tv_ability_str;
      TextView tvAbilityStr = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityStr == null) {
        break missingId;
      }

      return new BaseTpfCommentItemMinItemBinding((LinearLayout) rootView, ivTag, tvAbility,
          tvAbilityStr);
    }
    // The numeric id is turned into its resource name so that the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
