/*
 * Wraps one inflated item_search_recommond_tag layout and exposes its TMUILinearLayout root plus
 * the iv_img and title children as typed fields. Callers either go through inflate, which builds
 * the view and hands it to bind, or pass an already inflated view straight to bind. Either way
 * each child is looked up once and kept in a final field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUILinearLayout;
import com.lorvelia.housekeeper.R;

public final class ItemSearchRecommondTagBinding implements ViewBinding {
  @NonNull
  private final TMUILinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView title;

  private ItemSearchRecommondTagBinding(@NonNull TMUILinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.title = title;
  }

  @Override
  @NonNull
  public TMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecommondTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecommondTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root, which bind needs.
    // Attaching is done by hand below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_recommond_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecommondTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The checks run iv_img first and title second, so when both are absent the message names
      // iv_img. The cast throws ClassCastException if the root is not a TMUILinearLayout.
      return new ItemSearchRecommondTagBinding((TMUILinearLayout) rootView, ivImg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
