/*
 * Gives typed, ready-made references to the views of the company_comment_list_plan_a layout, so
 * callers don't repeat id lookups. Both inflate overloads inflate the layout and pass the new root
 * to bind. bind finds each required child by id, wraps the nested head_score view in its own
 * binding, and only then calls the private constructor. Since bind is the only route to the
 * constructor, every public field of a returned instance points at a view that was found. A
 * missing child fails at once with a NullPointerException naming its id, and the root must be a
 * RelativeLayout because bind casts it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.adapter.TAdapterBaseActionBarLinearLayout;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class CompanyCommentListPlanABinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores this same object in rlRoot as
   * well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TBaseActionBar baseActionBar;

  @NonNull
  public final TAdapterBaseActionBarLinearLayout baseActionBarRoot;

  @NonNull
  public final TMUIRoundButton commentWriteInitiate;

  @NonNull
  public final AppBarLayout companyCommentItemHead;

  @NonNull
  public final View filterLine;

  @NonNull
  public final FrameLayout fragment;

  /**
   * Holds the nested binding for the head_score view rather than the bare View, so its own
   * children can be reached without further lookups.
   */
  @NonNull
  public final CompanyCommentItemHeadTopBinding headScore;

  @NonNull
  public final ConstraintLayout pkUi;

  @NonNull
  public final RelativeLayout rlRoot;

  private CompanyCommentListPlanABinding(@NonNull RelativeLayout rootView,
      @NonNull TBaseActionBar baseActionBar,
      @NonNull TAdapterBaseActionBarLinearLayout baseActionBarRoot,
      @NonNull TMUIRoundButton commentWriteInitiate, @NonNull AppBarLayout companyCommentItemHead,
      @NonNull View filterLine, @NonNull FrameLayout fragment,
      @NonNull CompanyCommentItemHeadTopBinding headScore, @NonNull ConstraintLayout pkUi,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.baseActionBar = baseActionBar;
    this.baseActionBarRoot = baseActionBarRoot;
    this.commentWriteInitiate = commentWriteInitiate;
    this.companyCommentItemHead = companyCommentItemHead;
    this.filterLine = filterLine;
    this.fragment = fragment;
    this.headScore = headScore;
    this.pkUi = pkUi;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentListPlanABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's XML layout parameters have no container to be
    // resolved against; use the three-argument overload when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentListPlanABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the inflated root, not the parent, is what bind
    // receives. The parent only supplies layout parameters, and the view is added below only on
    // request. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.company_comment_list_plan_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentListPlanABinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the exception below.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the throw below. Checks run
    // top to bottom, so when several views are missing only the first one in this order is
    // reported.
    missingId: {
      id = R.id.base_action_bar;
      TBaseActionBar baseActionBar = ViewBindings.findChildViewById(rootView, id);
      if (baseActionBar == null) {
        break missingId;
      }

      id = R.id.base_action_bar_root;
      TAdapterBaseActionBarLinearLayout baseActionBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (baseActionBarRoot == null) {
        break missingId;
      }

      id = R.id.comment_write_initiate;
      TMUIRoundButton commentWriteInitiate = ViewBindings.findChildViewById(rootView, id);
      if (commentWriteInitiate == null) {
        break missingId;
      }

      id = R.id.company_comment_item_head;
      AppBarLayout companyCommentItemHead = ViewBindings.findChildViewById(rootView, id);
      if (companyCommentItemHead == null) {
        break missingId;
      }

      id = R.id.filter_line;
      View filterLine = ViewBindings.findChildViewById(rootView, id);
      if (filterLine == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.head_score;
      View headScore = ViewBindings.findChildViewById(rootView, id);
      if (headScore == null) {
        break missingId;
      }
      // The wrap happens only after the null check, so CompanyCommentItemHeadTopBinding.bind is
      // always handed a found view.
      CompanyCommentItemHeadTopBinding binding_headScore = CompanyCommentItemHeadTopBinding.bind(headScore);

      id = R.id.pk_ui;
      ConstraintLayout pkUi = ViewBindings.findChildViewById(rootView, id);
      if (pkUi == null) {
        break missingId;
      }

      // rlRoot is the root itself, not a looked-up child, so it can never be the missing view; the
      // cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new CompanyCommentListPlanABinding((RelativeLayout) rootView, baseActionBar,
          baseActionBarRoot, commentWriteInitiate, companyCommentItemHead, filterLine, fragment,
          binding_headScore, pkUi, rlRoot);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
