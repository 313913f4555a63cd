/*
 * Gives typed access to a row with an image and a text view, from the ugc_pic_detial_item_topic
 * layout, whose ConstraintLayout root is also exposed as topicLayout. The inflate methods build
 * the tree and pass it to bind; bind finds the two children by id and throws on the first one it
 * cannot find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class UgcPicDetialItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopic;

  /**
   * The root itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topicLayout;

  @NonNull
  public final TMUIPingFangRegularTextView tvTopic;

  private UgcPicDetialItemTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopic, @NonNull ConstraintLayout topicLayout,
      @NonNull TMUIPingFangRegularTextView tvTopic) {
    this.rootView = rootView;
    this.ivTopic = ivTopic;
    this.topicLayout = topicLayout;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicDetialItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicDetialItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it by addView below when requested.
    View root = inflater.inflate(R.layout.ugc_pic_detial_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicDetialItemTopicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is written before each lookup so a break leaves it naming the missing view; if iv_topic
    // is found and tv_topic is not, the message names R.id.tv_topic.
    missingId: {
      id = R.id.iv_topic;
      AppCompatImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      // Runs between the two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before tv_topic is searched.
      ConstraintLayout topicLayout = (ConstraintLayout) rootView;

      id = R.id.tv_topic;
      TMUIPingFangRegularTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new UgcPicDetialItemTopicBinding((ConstraintLayout) rootView, ivTopic, topicLayout,
          tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
