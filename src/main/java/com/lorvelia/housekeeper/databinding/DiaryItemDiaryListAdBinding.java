/*
 * Binds the diary_item_diary_list_ad layout, a FrameLayout with a poster image and an included
 * ad-flag section, to typed fields. bind checks the poster first, then the flag's root, and wraps
 * the latter in BaseUiAdFlagBinding before building the instance.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.databinding.BaseUiAdFlagBinding;

public final class DiaryItemDiaryListAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final BaseUiAdFlagBinding tvAdFlag;

  private DiaryItemDiaryListAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPoster,
      @NonNull BaseUiAdFlagBinding tvAdFlag) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.tvAdFlag = tvAdFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemDiaryListAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemDiaryListAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned root is the row itself. addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.diary_item_diary_list_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemDiaryListAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_ad_flag;
      View tvAdFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdFlag == null) {
        break missingId;
      }
      // The flag section's own contents are checked by its own bind. A missing view inside it
      // therefore surfaces from there, not from the message below.
      BaseUiAdFlagBinding binding_tvAdFlag = BaseUiAdFlagBinding.bind(tvAdFlag);

      return new DiaryItemDiaryListAdBinding((FrameLayout) rootView, ivPoster, binding_tvAdFlag);
    }
    // For example, if iv_poster is found but tv_ad_flag is not, id still holds R.id.tv_ad_flag and
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
