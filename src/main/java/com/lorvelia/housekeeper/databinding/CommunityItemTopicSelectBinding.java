/*
 * Binds community_item_topic_select, using the same two IDs and field types as the binding for
 * community_item_topic_select_2; only the inflated layout differs. inflate hands the new root to
 * bind, which requires both children to exist and the root to be a LinearLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class CommunityItemTopicSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView tvIcon;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  private CommunityItemTopicSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView tvIcon, @NonNull TMUIPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.tvIcon = tvIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML have no container to resolve
    // against, and the caller must add the returned view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_item_topic_select, parent, false);
    // addView is called on parent here, so a null parent with attachToParent true fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemTopicSelectBinding bind(@NonNull View rootView) {
    int id;
    // tv_icon is checked before tv_title, so when both are absent the error names tv_icon.
    missingId: {
      id = R.id.tv_icon;
      AppCompatImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new CommunityItemTopicSelectBinding((LinearLayout) rootView, tvIcon, tvTitle);
    }
    // id still holds the ID whose lookup returned null. getResourceName expands it to the full
    // package:id/name form appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
