/*
 * Binds the activity_comment_list layout, whose LinearLayout root holds six children: an action
 * bar, a round write button, an AppBarLayout header, a RelativeLayout container, a FrameLayout
 * fragment host and a RecyclerView. Callers reach these views through the public final fields. A
 * binding comes only from inflate or bind, and bind rejects a tree that lacks any of the six
 * children by throwing before any instance exists.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivityCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBaseActionBar baseActionBar;

  @NonNull
  public final TMUIRoundButton commentWriteInitiate;

  @NonNull
  public final AppBarLayout companyCommentItemHead;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final RecyclerView selectRvFirst;

  private ActivityCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull TBaseActionBar baseActionBar, @NonNull TMUIRoundButton commentWriteInitiate,
      @NonNull AppBarLayout companyCommentItemHead, @NonNull RelativeLayout container,
      @NonNull FrameLayout fragment, @NonNull RecyclerView selectRvFirst) {
    this.rootView = rootView;
    this.baseActionBar = baseActionBar;
    this.commentWriteInitiate = commentWriteInitiate;
    this.companyCommentItemHead = companyCommentItemHead;
    this.container = container;
    this.fragment = fragment;
    this.selectRvFirst = selectRvFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are resolved for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand when asked, so bind receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.base_action_bar;
      // Lookups search the root's descendants, not the root itself, so a view is found wherever it
      // sits below the root. The order decides which missing view is reported first; for example,
      // with both container and fragment absent, the message names container.
      TBaseActionBar baseActionBar = ViewBindings.findChildViewById(rootView,
          R.id.base_action_bar);
      if (baseActionBar == null) {
        break missingId;
      }

      id = R.id.comment_write_initiate;
      TMUIRoundButton commentWriteInitiate = ViewBindings.findChildViewById(rootView,
          R.id.comment_write_initiate);
      if (commentWriteInitiate == null) {
        break missingId;
      }

      id = R.id.company_comment_item_head;
      AppBarLayout companyCommentItemHead = ViewBindings.findChildViewById(rootView,
          R.id.company_comment_item_head);
      if (companyCommentItemHead == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, R.id.fragment);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.select_rv_first;
      RecyclerView selectRvFirst = ViewBindings.findChildViewById(rootView,
          R.id.select_rv_first);
      if (selectRvFirst == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityCommentListBinding((LinearLayout) rootView, baseActionBar,
          commentWriteInitiate, companyCommentItemHead, container, fragment, selectRvFirst);
    }
    // The NullPointerException carries the resource name, not the int; for example, it ends in
    // id/select_rv_first when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
