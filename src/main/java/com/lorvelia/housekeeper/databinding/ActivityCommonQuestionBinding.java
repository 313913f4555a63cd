/*
 * Exposes the views of the activity_common_question layout as fields under a ConstraintLayout
 * root: an action bar, an inner ConstraintLayout, a top background image, two RecyclerViews and a
 * TextView. Inflation and binding are separate steps. inflate builds the tree, then bind finds
 * each child by id and builds the binding, or throws naming the first child it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivityCommonQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TBaseActionBar actionBarHomePage;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView ivBgTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final TextView tvCorner;

  private ActivityCommonQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TBaseActionBar actionBarHomePage, @NonNull ConstraintLayout constraintRoot,
      @NonNull AppCompatImageView ivBgTop, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTab, @NonNull TextView tvCorner) {
    this.rootView = rootView;
    this.actionBarHomePage = actionBarHomePage;
    this.constraintRoot = constraintRoot;
    this.ivBgTop = ivBgTop;
    this.recyclerView = recyclerView;
    this.recyclerViewTab = recyclerViewTab;
    this.tvCorner = tvCorner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes have no parent to resolve
    // against and are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets bind take the layout root;
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonQuestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and the first null jumps past the return with id left on that
      // view. For example, if action_bar_home_page and constraint_root are found but iv_bg_top is
      // missing, the block exits with id equal to R.id.iv_bg_top.
      id = R.id.action_bar_home_page;
      TBaseActionBar actionBarHomePage = ViewBindings.findChildViewById(rootView,
          R.id.action_bar_home_page);
      if (actionBarHomePage == null) {
        break missingId;
      }

      // constraint_root is a child ConstraintLayout found under the root, not the root itself,
      // since lookups only search descendants.
      id = R.id.constraint_root;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView,
          R.id.constraint_root);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      AppCompatImageView ivBgTop = ViewBindings.findChildViewById(rootView, R.id.iv_bg_top);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_tab;
      RecyclerView recyclerViewTab = ViewBindings.findChildViewById(rootView,
          R.id.recycler_view_tab);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.tv_corner;
      TextView tvCorner = ViewBindings.findChildViewById(rootView, R.id.tv_corner);
      if (tvCorner == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ActivityCommonQuestionBinding((ConstraintLayout) rootView, actionBarHomePage,
          constraintRoot, ivBgTop, recyclerView, recyclerViewTab, tvCorner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
