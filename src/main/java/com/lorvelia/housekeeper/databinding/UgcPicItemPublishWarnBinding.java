/*
 * Binds the ugc_pic_item_publish_warn layout, a ConstraintLayout root holding a bubble layout, an
 * image view and a notice text view, to typed final fields. inflate builds the tree and passes it
 * to bind. bind finds each child by ID, but takes the group field from the root itself, so that
 * field and getRoot refer to one object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.widget.happybubble.BubbleLayout;

public final class UgcPicItemPublishWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayoutTemplateWarn;

  /**
   * The same object as rootView; it is taken from the root in bind and never looked up by ID.
   */
  @NonNull
  public final ConstraintLayout groupWarn;

  @NonNull
  public final ImageView ivTemplateWarn;

  @NonNull
  public final TMUIPingFangRegularTextView tvNotice;

  private UgcPicItemPublishWarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout bubbleLayoutTemplateWarn, @NonNull ConstraintLayout groupWarn,
      @NonNull ImageView ivTemplateWarn, @NonNull TMUIPingFangRegularTextView tvNotice) {
    this.rootView = rootView;
    this.bubbleLayoutTemplateWarn = bubbleLayoutTemplateWarn;
    this.groupWarn = groupWarn;
    this.ivTemplateWarn = ivTemplateWarn;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicItemPublishWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added with a direct
   * addView call.
   */
  @NonNull
  public static UgcPicItemPublishWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_pic_item_publish_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicItemPublishWarnBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.bubble_layout_template_warn;
      BubbleLayout bubbleLayoutTemplateWarn = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayoutTemplateWarn == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so id is not updated; a root that is not a ConstraintLayout
      // throws ClassCastException here, before iv_template_warn and tv_notice are searched.
      ConstraintLayout groupWarn = (ConstraintLayout) rootView;

      id = R.id.iv_template_warn;
      ImageView ivTemplateWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateWarn == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TMUIPingFangRegularTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      return new UgcPicItemPublishWarnBinding((ConstraintLayout) rootView,
          bubbleLayoutTemplateWarn, groupWarn, ivTemplateWarn, tvNotice);
    }
    // If the bubble layout and image are found but tv_notice is not, id holds R.id.tv_notice, and
    // the error names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
