/*
 * Binds the ugc_pic_item_pic_tag layout, a RelativeLayout root with an image view and a text view,
 * to typed final fields. Callers either inflate, which builds the tree and hands it to bind, or
 * call bind on a tree they already have. bind looks up both children before it constructs
 * anything, so every instance holds non-null views.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class UgcPicItemPicTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTagActivityFlag;

  @NonNull
  public final TCustomPingFangMediumTextView tvTag;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private UgcPicItemPicTagBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTagActivityFlag, @NonNull TCustomPingFangMediumTextView tvTag) {
    this.rootView = rootView;
    this.ivTagActivityFlag = ivTagActivityFlag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicItemPicTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicItemPicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout parameters
    // from it without adding the view; adding happens only below, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.ugc_pic_item_pic_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicItemPicTagBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.iv_tag_activity_flag;
      ImageView ivTagActivityFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTagActivityFlag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TCustomPingFangMediumTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new UgcPicItemPicTagBinding((RelativeLayout) rootView, ivTagActivityFlag, tvTag);
    }
    // If iv_tag_activity_flag is found but tv_tag is not, id still holds R.id.tv_tag, so the
    // message carries tv_tag's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
