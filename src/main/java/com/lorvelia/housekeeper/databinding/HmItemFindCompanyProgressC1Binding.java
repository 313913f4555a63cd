/*
 * Binds the hm_item_find_company_progress_c1 layout, giving typed access to its ProgressBar,
 * ImageViews, LinearLayout and TextViews. The inflate overloads inflate the layout and pass the
 * root to bind. bind checks each required id in turn and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id. The root must
 * be a ConstraintLayout, and it doubles as itemContainer.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class HmItemFindCompanyProgressC1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar idProgress;

  /**
   * Same object as the private root, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivProgressState;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  private HmItemFindCompanyProgressC1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar idProgress, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView ivHead, @NonNull ImageView ivProgressState, @NonNull ImageView ivTag,
      @NonNull LinearLayout llButton, @NonNull TextView tvState, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSub) {
    this.rootView = rootView;
    this.idProgress = idProgress;
    this.itemContainer = itemContainer;
    this.ivHead = ivHead;
    this.ivProgressState = ivProgressState;
    this.ivTag = ivTag;
    this.llButton = llButton;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemFindCompanyProgressC1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the view is inflated standalone without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemFindCompanyProgressC1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters; attaching happens below through addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hm_item_find_company_progress_c1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemFindCompanyProgressC1Binding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it identifies exactly the view that was not
    // found.
    int id;
    // A break skips the return and lands on the throw after the block; the order of lookups
    // decides which id is reported when several are missing, e.g. a missing iv_head is named
    // before a missing tv_state.
    missingId: {
      id = R.id.id_progress;
      ProgressBar idProgress = ViewBindings.findChildViewById(rootView, id);
      if (idProgress == null) {
        break missingId;
      }

      // Reached only if id_progress was found; a root that is not a ConstraintLayout then fails
      // with ClassCastException instead of the missing-id message.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_progress_state;
      ImageView ivProgressState = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressState == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      return new HmItemFindCompanyProgressC1Binding((ConstraintLayout) rootView, idProgress,
          itemContainer, ivHead, ivProgressState, ivTag, llButton, tvState, tvTitle, tvTitleSub);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
