/*
 * Inflates the ugc_pic_filter_item layout and holds typed references to its image view, the
 * FrameLayout behind it, the name text view and the root row. bind looks up three children by id
 * and reuses the root as layoutFilterItem, so that field and getRoot return the same
 * LinearLayoutCompat. A missing child ends binding with a NullPointerException naming its id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;

public final class UgcPicFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final FrameLayout ivFilterBg;

  /**
   * Same object as rootView; it is not looked up as a child.
   */
  @NonNull
  public final LinearLayoutCompat layoutFilterItem;

  @NonNull
  public final TMUIPingFangMediumTextView tvFilterName;

  private UgcPicFilterItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivFilter, @NonNull FrameLayout ivFilterBg,
      @NonNull LinearLayoutCompat layoutFilterItem,
      @NonNull TMUIPingFangMediumTextView tvFilterName) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivFilterBg = ivFilterBg;
    this.layoutFilterItem = layoutFilterItem;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false, then adding by hand, gives the root params from
    // the parent and keeps both overloads on one path to bind.
    View root = inflater.inflate(R.layout.ugc_pic_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicFilterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, R.id.iv_filter);
      if (ivFilter == null) {
        id = R.id.iv_filter;
        break missingId;
      }

      // Checked after iv_filter; if both are missing, only iv_filter appears in the error.
      FrameLayout ivFilterBg = ViewBindings.findChildViewById(rootView, R.id.iv_filter_bg);
      if (ivFilterBg == null) {
        id = R.id.iv_filter_bg;
        break missingId;
      }

      // Taken from the root before the last lookup; if tv_filter_name then turns out to be
      // missing, this local is discarded with the rest.
      LinearLayoutCompat layoutFilterItem = (LinearLayoutCompat) rootView;

      TMUIPingFangMediumTextView tvFilterName = ViewBindings.findChildViewById(rootView, R.id.tv_filter_name);
      if (tvFilterName == null) {
        id = R.id.tv_filter_name;
        break missingId;
      }

      return new UgcPicFilterItemBinding((LinearLayoutCompat) rootView, ivFilter, ivFilterBg,
          layoutFilterItem, tvFilterName);
    }
    // Only a break reaches here, so id is always assigned before use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
