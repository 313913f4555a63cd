/*
 * Holds the views of the activity_pretty_pic_detail_actionbar layout, whose ConstraintLayout root
 * also serves as the action bar. Both inflate overloads inflate the layout detached and then call
 * bind. bind casts the root, finds three required children by id and passes everything to the
 * constructor. A missing child stops binding with a NullPointerException that names it.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.BigPicViewerScrollTagViewTop;

public final class ActivityPrettyPicDetailActionbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final BigPicViewerScrollTagViewTop scrollTag;

  private ActivityPrettyPicDetailActionbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull BigPicViewerScrollTagViewTop scrollTag) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.scrollTag = scrollTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrettyPicDetailActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrettyPicDetailActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters, while attaching is done separately
    // so bind always receives the inflated root. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_pretty_pic_detail_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrettyPicDetailActionbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs before
      // any lookup, so a wrong root type is reported ahead of any missing id.
      ConstraintLayout actionBar = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.scrollTag;
      BigPicViewerScrollTagViewTop scrollTag = ViewBindings.findChildViewById(rootView, id);
      if (scrollTag == null) {
        break missingId;
      }

      return new ActivityPrettyPicDetailActionbarBinding((ConstraintLayout) rootView, actionBar,
          ivBack, ivShare, scrollTag);
    }
    // id holds the last id tried, for example R.id.scrollTag when only that view is absent, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
