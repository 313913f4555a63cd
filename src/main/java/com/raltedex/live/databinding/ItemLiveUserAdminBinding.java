/*
 * Wraps the item_live_user_admin layout, a row with a round head image, rank and sex icons and a
 * nickname, in typed fields. inflate builds the view tree, and bind resolves the four views by ID
 * under the root LinearLayout and returns them together, or throws if one is absent.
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
import com.sd.libcore.view.CircleImageView;

public final class ItemLiveUserAdminBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers add or remove the row as a whole.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvNickName;

  private ItemLiveUserAdminBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeadImage, @NonNull ImageView ivRank, @NonNull ImageView ivSex,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.ivRank = ivRank;
    this.ivSex = ivSex;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveUserAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveUserAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it is added by hand
    // below, so a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_live_user_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveUserAdminBinding bind(@NonNull View rootView) {
    String missingName;
    // Each lookup first records its field name, so the exception names the first missing view in
    // field order, e.g. "ivSex" when iv_sex is absent but iv_head_image and iv_rank exist.
    missingId: {
      missingName = "ivHeadImage";
      CircleImageView ivHeadImage = rootView.findViewById(R.id.iv_head_image);
      if (ivHeadImage == null) {
        break missingId;
      }

      missingName = "ivRank";
      ImageView ivRank = rootView.findViewById(R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      missingName = "ivSex";
      ImageView ivSex = rootView.findViewById(R.id.iv_sex);
      if (ivSex == null) {
        break missingId;
      }

      missingName = "tvNickName";
      TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; a different root throws ClassCastException.
      return new ItemLiveUserAdminBinding((LinearLayout) rootView, ivHeadImage, ivRank, ivSex,
          tvNickName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
