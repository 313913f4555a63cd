/*
 * Binds the creator-center data tips layout: a LinearLayout root with a nested LinearLayout and a
 * custom title text view, both found by id. inflate builds the tree and hands it to bind. bind
 * returns a holder with both children or throws, naming the first id it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class LayoutCreatorCenterDataTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In the comment item binding, container is the root itself. Here it is a separate descendant
   * view, so it is a different object from getRoot().
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private LayoutCreatorCenterDataTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreatorCenterDataTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreatorCenterDataTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind receives the layout root. attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_creator_center_data_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatorCenterDataTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById searches below the root, so the root itself never matches
      // R.id.container here.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCreatorCenterDataTipsBinding((LinearLayout) rootView, container, tvTitle);
    }
    // id holds the lookup that failed, container or tv_title, and getResourceName turns it into
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
