/*
 * Holds typed references into the company_detail_comment_plan_b layout: a RelativeLayout root plus
 * a round button, a super text view, a RecyclerView and a float layout. Both inflate overloads end
 * in bind. bind resolves every child by id in a fixed order and builds the holder only when all
 * four exist. Any absent child stops the lookup and raises an exception naming that id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyDetailCommentPlanBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMUIRoundButton btMore;

  @NonNull
  public final TMUISuperTextView companyHeadComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TMUIFloatLayout selectFl;

  private CompanyDetailCommentPlanBBinding(@NonNull RelativeLayout rootView,
      @NonNull TMUIRoundButton btMore, @NonNull TMUISuperTextView companyHeadComment,
      @NonNull RecyclerView recyclerView, @NonNull TMUIFloatLayout selectFl) {
    this.rootView = rootView;
    this.btMore = btMore;
    this.companyHeadComment = companyHeadComment;
    this.recyclerView = recyclerView;
    this.selectFl = selectFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailCommentPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailCommentPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it while still
    // returning the inflated view itself. Attaching is left to addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.company_detail_comment_plan_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailCommentPlanBBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view. For example, if
    // bt_more resolves but company_head_comment does not, the message names company_head_comment
    // and the later two are never searched.
    missingId: {
      id = R.id.bt_more;
      TMUIRoundButton btMore = (TMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.company_head_comment;
      TMUISuperTextView companyHeadComment =
          (TMUISuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (companyHeadComment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_fl;
      TMUIFloatLayout selectFl = (TMUIFloatLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectFl == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a RelativeLayout.
      return new CompanyDetailCommentPlanBBinding((RelativeLayout) rootView, btMore,
          companyHeadComment, recyclerView, selectFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
