/*
 * Binds comment_detail_item_topic, a ConstraintLayout root with a topic icon and a topic text
 * view. bind() finds the icon, takes the root itself as topicLayout, then finds the text, throwing
 * a NullPointerException that names whichever ID is missing first.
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

public final class CommentDetailItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopic;

  /**
   * Refers to the same object as rootView, so getRoot() and this field can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout topicLayout;

  @NonNull
  public final TMUIPingFangRegularTextView tvTopic;

  private CommentDetailItemTopicBinding(@NonNull ConstraintLayout rootView,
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
  public static CommentDetailItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_detail_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailItemTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_topic;
      AppCompatImageView ivTopic = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_topic);
      if (ivTopic == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only
      // descendants and would not return the root itself.
      ConstraintLayout topicLayout = (ConstraintLayout) rootView;

      id = R.id.tv_topic;
      // The cast to TMUIPingFangRegularTextView throws ClassCastException if tv_topic is declared
      // as another class in the layout.
      TMUIPingFangRegularTextView tvTopic = (TMUIPingFangRegularTextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_topic);
      if (tvTopic == null) {
        break missingId;
      }

      return new CommentDetailItemTopicBinding((ConstraintLayout) rootView, ivTopic, topicLayout,
          tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
