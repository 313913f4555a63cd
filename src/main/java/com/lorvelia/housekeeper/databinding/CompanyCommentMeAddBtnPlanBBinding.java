/*
 * Binds the company_comment_me_add_btn_plan_b layout: a nested comment item binding for comment_ll
 * and the comment_self_add round button. inflate inflates the layout and passes the root to bind.
 * bind looks up both views, failing on the first one missing, and builds the instance through the
 * private constructor, so both public fields are always set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class CompanyCommentMeAddBtnPlanBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The nested binding for the comment_ll view, built by CompanyDetailCommentItemBinding.bind,
   * rather than the raw View.
   */
  @NonNull
  public final CompanyDetailCommentItemBinding commentLl;

  @NonNull
  public final TMUIRoundButton commentSelfAdd;

  private CompanyCommentMeAddBtnPlanBBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyDetailCommentItemBinding commentLl,
      @NonNull TMUIRoundButton commentSelfAdd) {
    this.rootView = rootView;
    this.commentLl = commentLl;
    this.commentSelfAdd = commentSelfAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentMeAddBtnPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentMeAddBtnPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when attachToParent is true; a
    // null parent with a true flag throws NullPointerException.
    View root = inflater.inflate(R.layout.company_comment_me_add_btn_plan_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentMeAddBtnPlanBBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the exception below.
    int id;
    missingId: {
      id = R.id.comment_ll;
      View commentLl = ViewBindings.findChildViewById(rootView, id);
      if (commentLl == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives null.
      CompanyDetailCommentItemBinding binding_commentLl = CompanyDetailCommentItemBinding.bind(commentLl);

      id = R.id.comment_self_add;
      TMUIRoundButton commentSelfAdd = ViewBindings.findChildViewById(rootView, id);
      if (commentSelfAdd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CompanyCommentMeAddBtnPlanBBinding((RelativeLayout) rootView, binding_commentLl,
          commentSelfAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
