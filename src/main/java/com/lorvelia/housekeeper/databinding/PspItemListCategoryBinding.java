/*
 * Binds the psp_item_list_category layout: a RelativeLayout root holding an icon and an arrow
 * image, an inner RelativeLayout, name and title text views in two custom text view types, and two
 * plain Views. Inflation and binding are split as in the other bindings in this package. inflate
 * produces the tree, and bind finds every child by id before calling the private constructor. The
 * constructor runs only when all seven views were found, so every public field is non-null once an
 * instance exists.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class PspItemListCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemCategoryArrow;

  @NonNull
  public final ImageView ivItemCategoryIcon;

  @NonNull
  public final RelativeLayout rlItemCategory;

  @NonNull
  public final TCustomPingFangMediumTextView tvItemCategoryName;

  @NonNull
  public final TCustomPingFangRegularTextView tvItemCategoryTitle;

  /**
   * Typed as plain View, so the binding accepts whatever View subclass the layout places under
   * view_item_category_blank. Only View methods are available through this field.
   */
  @NonNull
  public final View viewItemCategoryBlank;

  /**
   * Also a plain View, bound from view_item_category_line. The same rule about View subclasses
   * applies here.
   */
  @NonNull
  public final View viewItemCategoryLine;

  private PspItemListCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemCategoryArrow, @NonNull ImageView ivItemCategoryIcon,
      @NonNull RelativeLayout rlItemCategory,
      @NonNull TCustomPingFangMediumTextView tvItemCategoryName,
      @NonNull TCustomPingFangRegularTextView tvItemCategoryTitle,
      @NonNull View viewItemCategoryBlank, @NonNull View viewItemCategoryLine) {
    this.rootView = rootView;
    this.ivItemCategoryArrow = ivItemCategoryArrow;
    this.ivItemCategoryIcon = ivItemCategoryIcon;
    this.rlItemCategory = rlItemCategory;
    this.tvItemCategoryName = tvItemCategoryName;
    this.tvItemCategoryTitle = tvItemCategoryTitle;
    this.viewItemCategoryBlank = viewItemCategoryBlank;
    this.viewItemCategoryLine = viewItemCategoryLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PspItemListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspItemListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching is done by the explicit addView step.
    // Passing attachToParent as false skips that step and returns the root detached.
    View root = inflater.inflate(R.layout.psp_item_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspItemListCategoryBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the error path can name it. The order is arrow, icon,
    // rl_item_category, name, title, blank, line, and the first null ends the search.
    int id;
    missingId: {
      id = R.id.iv_item_category_arrow;
      ImageView ivItemCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCategoryArrow == null) {
        break missingId;
      }

      id = R.id.iv_item_category_icon;
      ImageView ivItemCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCategoryIcon == null) {
        break missingId;
      }

      id = R.id.rl_item_category;
      RelativeLayout rlItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlItemCategory == null) {
        break missingId;
      }

      id = R.id.tv_item_category_name;
      // The assignment casts the found view to the custom text view type. A layout that uses a
      // plain TextView for this id would throw ClassCastException instead of reporting a missing
      // view.
      TCustomPingFangMediumTextView tvItemCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_item_category_title;
      TCustomPingFangRegularTextView tvItemCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCategoryTitle == null) {
        break missingId;
      }

      id = R.id.view_item_category_blank;
      View viewItemCategoryBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCategoryBlank == null) {
        break missingId;
      }

      id = R.id.view_item_category_line;
      View viewItemCategoryLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCategoryLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. Its children are passed in the same order as the
      // constructor's parameters, which all share static types, so swapping two same-typed
      // arguments would compile but bind the wrong views.
      return new PspItemListCategoryBinding((RelativeLayout) rootView, ivItemCategoryArrow,
          ivItemCategoryIcon, rlItemCategory, tvItemCategoryName, tvItemCategoryTitle,
          viewItemCategoryBlank, viewItemCategoryLine);
    }
    // Only reachable by break. The id left over from the failed lookup is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
