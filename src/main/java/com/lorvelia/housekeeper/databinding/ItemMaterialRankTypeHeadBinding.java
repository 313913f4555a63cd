/*
 * Gives typed access to the views of the item_material_rank_type_head layout, one of which is a
 * TMaterialRankTypeLinearView. inflate creates the tree and delegates to bind. bind resolves five
 * descendant views by id in a fixed order and builds the binding only when none of them is
 * missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.rank.view.TMaterialRankTypeLinearView;

public final class ItemMaterialRankTypeHeadBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMaterialRankTypeLinearView rankTypeHead;

  @NonNull
  public final LinearLayout rankTypeHeadContent;

  @NonNull
  public final TextView rankTypeHeadMainTitle;

  @NonNull
  public final TextView rankTypeHeadSubTitle;

  @NonNull
  public final TextView rankTypeHeadTitle;

  private ItemMaterialRankTypeHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TMaterialRankTypeLinearView rankTypeHead,
      @NonNull LinearLayout rankTypeHeadContent, @NonNull TextView rankTypeHeadMainTitle,
      @NonNull TextView rankTypeHeadSubTitle, @NonNull TextView rankTypeHeadTitle) {
    this.rootView = rootView;
    this.rankTypeHead = rankTypeHead;
    this.rankTypeHeadContent = rankTypeHeadContent;
    this.rankTypeHeadMainTitle = rankTypeHeadMainTitle;
    this.rankTypeHeadSubTitle = rankTypeHeadSubTitle;
    this.rankTypeHeadTitle = rankTypeHeadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialRankTypeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root stays unattached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialRankTypeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_rank_type_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialRankTypeHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, the code after the block can report
    // exactly which view was absent.
    missingId: {
      id = R.id.rank_type_head;
      // The result is cast to TMaterialRankTypeLinearView at this assignment, so a view with this
      // id but another class throws ClassCastException instead of failing the null check.
      TMaterialRankTypeLinearView rankTypeHead = ViewBindings.findChildViewById(rootView, id);
      if (rankTypeHead == null) {
        break missingId;
      }

      id = R.id.rank_type_head_content;
      LinearLayout rankTypeHeadContent = ViewBindings.findChildViewById(rootView, id);
      if (rankTypeHeadContent == null) {
        break missingId;
      }

      id = R.id.rank_type_head_main_title;
      TextView rankTypeHeadMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTypeHeadMainTitle == null) {
        break missingId;
      }

      id = R.id.rank_type_head_sub_title;
      TextView rankTypeHeadSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTypeHeadSubTitle == null) {
        break missingId;
      }

      id = R.id.rank_type_head_title;
      TextView rankTypeHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTypeHeadTitle == null) {
        break missingId;
      }

      return new ItemMaterialRankTypeHeadBinding((RelativeLayout) rootView, rankTypeHead,
          rankTypeHeadContent, rankTypeHeadMainTitle, rankTypeHeadSubTitle, rankTypeHeadTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string for the message, and the exception thrown is a NullPointerException
    // even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
