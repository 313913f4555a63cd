/*
 * Holds typed references to the views of item_service_team_site_detail: two ImageViews and three
 * TMUIPingFangRegularTextView children inside a RoundConstraintLayout root. inflate produces the
 * view tree and passes it to bind. bind resolves all five children by id in one pass and only then
 * calls the private constructor, so a caller never receives a partly filled binding. The root is
 * private and reached through getRoot, which is typed as RoundConstraintLayout so callers can use
 * that class's own methods without casting.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class ItemServiceTeamSiteDetailBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthItemServiceTeamSiteDetail;

  @NonNull
  public final ImageView ivAvatarItemServiceTeamSiteDetail;

  @NonNull
  public final TMUIPingFangRegularTextView tvNameItemServiceTeamSiteDetail;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleItemServiceTeamSiteDetail;

  @NonNull
  public final TMUIPingFangRegularTextView tvWorkingYearsItemServiceTeamSiteDetail;

  private ItemServiceTeamSiteDetailBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivAuthItemServiceTeamSiteDetail,
      @NonNull ImageView ivAvatarItemServiceTeamSiteDetail,
      @NonNull TMUIPingFangRegularTextView tvNameItemServiceTeamSiteDetail,
      @NonNull TMUIPingFangRegularTextView tvTitleItemServiceTeamSiteDetail,
      @NonNull TMUIPingFangRegularTextView tvWorkingYearsItemServiceTeamSiteDetail) {
    this.rootView = rootView;
    this.ivAuthItemServiceTeamSiteDetail = ivAuthItemServiceTeamSiteDetail;
    this.ivAvatarItemServiceTeamSiteDetail = ivAvatarItemServiceTeamSiteDetail;
    this.tvNameItemServiceTeamSiteDetail = tvNameItemServiceTeamSiteDetail;
    this.tvTitleItemServiceTeamSiteDetail = tvTitleItemServiceTeamSiteDetail;
    this.tvWorkingYearsItemServiceTeamSiteDetail = tvWorkingYearsItemServiceTeamSiteDetail;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTeamSiteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTeamSiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is appended to
    // parent afterwards with addView, after its existing children, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_service_team_site_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTeamSiteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Five lookups run in the order auth, avatar, name, title, working years. If, say, only the
      // title and working-years views are absent, the block stops at the title lookup and the
      // message names tv_title_item_service_team_site_detail.
      id = R.id.iv_auth_item_service_team_site_detail;
      ImageView ivAuthItemServiceTeamSiteDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthItemServiceTeamSiteDetail == null) {
        break missingId;
      }

      id = R.id.iv_avatar_item_service_team_site_detail;
      ImageView ivAvatarItemServiceTeamSiteDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarItemServiceTeamSiteDetail == null) {
        break missingId;
      }

      id = R.id.tv_name_item_service_team_site_detail;
      // findChildViewById returns the view as the declared type. A view with this id but of
      // another class therefore fails with ClassCastException rather than reaching the missing-id
      // message.
      TMUIPingFangRegularTextView tvNameItemServiceTeamSiteDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemServiceTeamSiteDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_item_service_team_site_detail;
      TMUIPingFangRegularTextView tvTitleItemServiceTeamSiteDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItemServiceTeamSiteDetail == null) {
        break missingId;
      }

      id = R.id.tv_working_years_item_service_team_site_detail;
      TMUIPingFangRegularTextView tvWorkingYearsItemServiceTeamSiteDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingYearsItemServiceTeamSiteDetail == null) {
        break missingId;
      }

      return new ItemServiceTeamSiteDetailBinding((RoundConstraintLayout) rootView,
          ivAuthItemServiceTeamSiteDetail, ivAvatarItemServiceTeamSiteDetail,
          tvNameItemServiceTeamSiteDetail, tvTitleItemServiceTeamSiteDetail,
          tvWorkingYearsItemServiceTeamSiteDetail);
    }
    // Reached only through break, so id is the first missing one, and the NullPointerException
    // carries its resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
