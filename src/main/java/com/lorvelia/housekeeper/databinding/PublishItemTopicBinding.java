/*
 * Binds the publish_item_topic layout: a ConstraintLayout root holding a topic image and a topic
 * text. layoutTopic is not looked up by id but is the root itself, so bind checks only the two
 * children before building the binding. inflate creates the views and delegates to bind.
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

public final class PublishItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopic;

  @NonNull
  public final ConstraintLayout layoutTopic;

  @NonNull
  public final TMUIPingFangRegularTextView tvTopic;

  private PublishItemTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopic, @NonNull ConstraintLayout layoutTopic,
      @NonNull TMUIPingFangRegularTextView tvTopic) {
    this.rootView = rootView;
    this.ivTopic = ivTopic;
    this.layoutTopic = layoutTopic;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching. The view is added below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.publish_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishItemTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_topic;
      AppCompatImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      // The root doubles as layoutTopic, so layoutTopic and getRoot return the same view, and no
      // missing-id failure can come from it.
      ConstraintLayout layoutTopic = (ConstraintLayout) rootView;

      id = R.id.tv_topic;
      TMUIPingFangRegularTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new PublishItemTopicBinding((ConstraintLayout) rootView, ivTopic, layoutTopic, tvTopic);
    }
    // id names whichever of iv_topic or tv_topic was looked up last, for example tv_topic when the
    // image exists but the text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
