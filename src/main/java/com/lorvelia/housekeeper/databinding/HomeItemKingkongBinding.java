/*
 * Binds the home_item_kingkong layout: a ConstraintLayout root with a Group, an image, a
 * RecyclerView, two Space views and three plain Views, all exposed as non-null fields. The inflate
 * overloads create the tree and pass it to bind. bind resolves the eight ids one after another, in
 * the order listed, and stops at the first one that is absent. It then throws with that id's
 * resource name, so later ids are never checked. The root's type is checked by a cast only when
 * the holder is constructed.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class HomeItemKingkongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is bound by id like any other child, so it must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final Group groupKingkongIndicator;

  @NonNull
  public final ImageView ivConfigKingkong;

  @NonNull
  public final RecyclerView rvHomeKingkong;

  /**
   * Both Space fields are required: a missing spce_config_b or spce_config_b1 makes bind throw,
   * even though these views draw nothing.
   */
  @NonNull
  public final Space spceConfigB;

  @NonNull
  public final Space spceConfigB1;

  @NonNull
  public final View viewConfigKk;

  @NonNull
  public final View viewHomeCell;

  @NonNull
  public final View viewHomeKingkongIndicator;

  private HomeItemKingkongBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupKingkongIndicator, @NonNull ImageView ivConfigKingkong,
      @NonNull RecyclerView rvHomeKingkong, @NonNull Space spceConfigB,
      @NonNull Space spceConfigB1, @NonNull View viewConfigKk, @NonNull View viewHomeCell,
      @NonNull View viewHomeKingkongIndicator) {
    this.rootView = rootView;
    this.groupKingkongIndicator = groupKingkongIndicator;
    this.ivConfigKingkong = ivConfigKingkong;
    this.rvHomeKingkong = rvHomeKingkong;
    this.spceConfigB = spceConfigB;
    this.spceConfigB1 = spceConfigB1;
    this.viewConfigKk = viewConfigKk;
    this.viewHomeCell = viewHomeCell;
    this.viewHomeKingkongIndicator = viewHomeKingkongIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemKingkongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside the inflater; the flag below controls it and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.home_item_kingkong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemKingkongBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Every one of the eight lookups sets id before searching, so a break always leaves id naming
    // the view just missed. Success is reached only through the return at the end of the block.
    missingId: {
      id = R.id.group_kingkong_indicator;
      Group groupKingkongIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupKingkongIndicator == null) {
        break missingId;
      }

      id = R.id.iv_config_kingkong;
      ImageView ivConfigKingkong = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigKingkong == null) {
        break missingId;
      }

      id = R.id.rv_home_kingkong;
      RecyclerView rvHomeKingkong = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeKingkong == null) {
        break missingId;
      }

      // Example: if the Group, image and RecyclerView are found but spce_config_b is not, the
      // block exits here with id set to R.id.spce_config_b. The remaining four views are not
      // looked up.
      id = R.id.spce_config_b;
      Space spceConfigB = ViewBindings.findChildViewById(rootView, id);
      if (spceConfigB == null) {
        break missingId;
      }

      id = R.id.spce_config_b1;
      Space spceConfigB1 = ViewBindings.findChildViewById(rootView, id);
      if (spceConfigB1 == null) {
        break missingId;
      }

      id = R.id.view_config_kk;
      View viewConfigKk = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigKk == null) {
        break missingId;
      }

      id = R.id.view_home_cell;
      View viewHomeCell = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeCell == null) {
        break missingId;
      }

      id = R.id.view_home_kingkong_indicator;
      View viewHomeKingkongIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeKingkongIndicator == null) {
        break missingId;
      }

      // All eight views were found. The root cast here throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new HomeItemKingkongBinding((ConstraintLayout) rootView, groupKingkongIndicator,
          ivConfigKingkong, rvHomeKingkong, spceConfigB, spceConfigB1, viewConfigKk, viewHomeCell,
          viewHomeKingkongIndicator);
    }
    // Converts the id of the first missing view into its resource name, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
