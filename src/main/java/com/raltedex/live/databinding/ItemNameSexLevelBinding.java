/*
 * Wraps the item_name_sex_level layout, a nickname with a gender icon and a rank icon, in typed
 * fields. inflate builds the tree and bind resolves the three views by ID under the root
 * LinearLayout, or throws naming the first one missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemNameSexLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGlobalMale;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvNickName;

  private ItemNameSexLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGlobalMale, @NonNull ImageView ivRank, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivGlobalMale = ivGlobalMale;
    this.ivRank = ivRank;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameSexLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameSexLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is added below,
    // and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_name_sex_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameSexLevelBinding bind(@NonNull View rootView) {
    String missingName;
    // iv_rank and tv_nick_name are also looked up in ItemLiveUserAdminBinding, but findViewById
    // searches only this root's subtree, so each binding finds its own copies.
    missingId: {
      missingName = "ivGlobalMale";
      ImageView ivGlobalMale = rootView.findViewById(R.id.iv_global_male);
      if (ivGlobalMale == null) {
        break missingId;
      }

      missingName = "ivRank";
      // Runs only after ivGlobalMale was found; with both absent the message names "ivGlobalMale".
      ImageView ivRank = rootView.findViewById(R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      missingName = "tvNickName";
      TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or ClassCastException is thrown.
      return new ItemNameSexLevelBinding((LinearLayout) rootView, ivGlobalMale, ivRank, tvNickName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
