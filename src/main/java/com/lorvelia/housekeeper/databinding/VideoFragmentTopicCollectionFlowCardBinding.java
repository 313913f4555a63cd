/*
 * Binds the video_fragment_topic_collection_flow_card layout, whose ConstraintLayout root holds
 * eight required views. inflate turns the layout resource into a view tree and hands the root to
 * bind. bind looks up the children one id at a time and calls the private constructor only after
 * every lookup succeeds. As a result, each instance has all of its final fields set exactly once
 * and none of them is null. The first id that cannot be found stops binding with a
 * NullPointerException naming that id, so a partial binding is never returned.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;

public final class VideoFragmentTopicCollectionFlowCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final TMUIRoundButton btnGoToPublish;

  @NonNull
  public final AppCompatImageView coverTopic;

  @NonNull
  public final FrameLayout flSingleFragmentBody;

  @NonNull
  public final TMUIPingFangMediumTextView subtitle;

  @NonNull
  public final TMUIPingFangMediumTextView title;

  @NonNull
  public final ConstraintLayout topicDetails;

  private VideoFragmentTopicCollectionFlowCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bottomBg,
      @NonNull TMUIRoundButton btnGoToPublish, @NonNull AppCompatImageView coverTopic,
      @NonNull FrameLayout flSingleFragmentBody, @NonNull TMUIPingFangMediumTextView subtitle,
      @NonNull TMUIPingFangMediumTextView title, @NonNull ConstraintLayout topicDetails) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomBg = bottomBg;
    this.btnGoToPublish = btnGoToPublish;
    this.coverTopic = coverTopic;
    this.flSingleFragmentBody = flSingleFragmentBody;
    this.subtitle = subtitle;
    this.title = title;
    this.topicDetails = topicDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentTopicCollectionFlowCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the root are ignored until the root is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentTopicCollectionFlowCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply LayoutParams without adding the view.
    // Adding happens below only when asked, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.video_fragment_topic_collection_flow_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentTopicCollectionFlowCardBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // The checks run in a fixed order and stop at the first miss. For example, if both cover_topic
    // and title were absent, the exception would name cover_topic, because it is checked fourth
    // and title seventh.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      // bottomBg is typed as plain View, so any view class with this id is accepted. The typed
      // lookups instead fail with ClassCastException on assignment if the layout puts a different
      // view class under their id.
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.btn_go_to_publish;
      TMUIRoundButton btnGoToPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToPublish == null) {
        break missingId;
      }

      id = R.id.cover_topic;
      AppCompatImageView coverTopic = ViewBindings.findChildViewById(rootView, id);
      if (coverTopic == null) {
        break missingId;
      }

      id = R.id.fl_single_fragment_body;
      FrameLayout flSingleFragmentBody = ViewBindings.findChildViewById(rootView, id);
      if (flSingleFragmentBody == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TMUIPingFangMediumTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TMUIPingFangMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic_details;
      ConstraintLayout topicDetails = ViewBindings.findChildViewById(rootView, id);
      if (topicDetails == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast after all eight children were
      // found.
      return new VideoFragmentTopicCollectionFlowCardBinding((ConstraintLayout) rootView,
          appBarLayout, bottomBg, btnGoToPublish, coverTopic, flSingleFragmentBody, subtitle, title,
          topicDetails);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing title
    // gives a message ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
