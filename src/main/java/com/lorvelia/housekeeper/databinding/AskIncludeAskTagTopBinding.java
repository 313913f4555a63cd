/*
 * Binds ask_include_ask_tag_top, whose EllipsizeLayout root is also exposed as llAskTagTop
 * alongside a head view, a tag image and a name text view. bind looks up the head view and the tag
 * image, casts the root, then looks up the name. A missing view stops the sequence and is named in
 * the exception.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.newask.view.EllipsizeLayout;

public final class AskIncludeAskTagTopBinding implements ViewBinding {
  @NonNull
  private final EllipsizeLayout rootView;

  @NonNull
  public final THeadView imgAskHeadIcon;

  @NonNull
  public final ImageView imgAskTag;

  @NonNull
  public final EllipsizeLayout llAskTagTop;

  @NonNull
  public final TCustomPingFangRegularTextView tvAskName;

  private AskIncludeAskTagTopBinding(@NonNull EllipsizeLayout rootView,
      @NonNull THeadView imgAskHeadIcon, @NonNull ImageView imgAskTag,
      @NonNull EllipsizeLayout llAskTagTop, @NonNull TCustomPingFangRegularTextView tvAskName) {
    this.rootView = rootView;
    this.imgAskHeadIcon = imgAskHeadIcon;
    this.imgAskTag = imgAskTag;
    this.llAskTagTop = llAskTagTop;
    this.tvAskName = tvAskName;
  }

  @Override
  @NonNull
  public EllipsizeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskIncludeAskTagTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskIncludeAskTagTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.ask_include_ask_tag_top, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskIncludeAskTagTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Looked up first, so if several views are absent the error names img_ask_head_icon.
      id = R.id.img_ask_head_icon;
      THeadView imgAskHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAskHeadIcon == null) {
        break missingId;
      }

      id = R.id.img_ask_tag;
      ImageView imgAskTag = ViewBindings.findChildViewById(rootView, id);
      if (imgAskTag == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, so llAskTagTop and rootView are the
      // same object. A non-EllipsizeLayout root throws ClassCastException here, after the head
      // icon and tag image lookups have already passed.
      EllipsizeLayout llAskTagTop = (EllipsizeLayout) rootView;

      id = R.id.tv_ask_name;
      TCustomPingFangRegularTextView tvAskName = ViewBindings.findChildViewById(rootView, id);
      if (tvAskName == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the earlier cast has succeeded.
      return new AskIncludeAskTagTopBinding((EllipsizeLayout) rootView, imgAskHeadIcon, imgAskTag,
          llAskTagTop, tvAskName);
    }
    // Names the missing view by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
