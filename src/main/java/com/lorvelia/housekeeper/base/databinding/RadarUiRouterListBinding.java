/*
 * Binds radar_ui_router_list, a LinearLayout root with a LinearLayout and a TextView below it. The
 * inflate overloads pass the new tree to bind. bind looks up ll_content and then tv_title, and the
 * first one missing causes a NullPointerException carrying its resource name.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

/**
 * 文件描述：实现了{@link ViewBinding} 接口
 */
public final class RadarUiRouterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  private RadarUiRouterListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarUiRouterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarUiRouterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout parameters; attaching is a
    // later addView call that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.radar_ui_router_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarUiRouterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root's descendants only, so the root LinearLayout itself can never
      // satisfy this ID.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RadarUiRouterListBinding((LinearLayout) rootView, llContent, tvTitle);
    }
    // For example, if ll_content is found but tv_title is not, id holds R.id.tv_title after the
    // break, and getResourceName gives the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
