/*
 * Wraps the inflated action-bar layout and exposes its child views as final fields, so callers
 * read them without repeating id lookups. Both inflate methods build the view tree and pass it to
 * bind. bind casts the root to ConstraintLayout, then looks up six children by id in a fixed order
 * and stops at the first one that is absent. A missing child ends in a NullPointerException naming
 * its resource, so a layout edit that drops or renames one of these ids fails at bind time instead
 * of later.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.follow.CommonFollow;

public final class ActivityPrettyDetailActionbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child lookup: bind stores the root layout itself here, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final THeadView headView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final CommonFollow tvFocus;

  @NonNull
  public final TCustomTypefaceTextView tvRole;

  private ActivityPrettyDetailActionbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull THeadView headView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull TextView tvAuthorName, @NonNull CommonFollow tvFocus,
      @NonNull TCustomTypefaceTextView tvRole) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.headView = headView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tvAuthorName = tvAuthorName;
    this.tvFocus = tvFocus;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrettyDetailActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrettyDetailActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the parent still supplies layout params, and attaching is done
    // by hand below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_pretty_detail_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrettyDetailActionbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout actionBar = (ConstraintLayout) rootView;

      id = R.id.head_view;
      THeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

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

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      CommonFollow tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TCustomTypefaceTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      return new ActivityPrettyDetailActionbarBinding((ConstraintLayout) rootView, actionBar,
          headView, ivBack, ivShare, tvAuthorName, tvFocus, tvRole);
    }
    // id still holds the last value assigned, which is the first view not found, and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
