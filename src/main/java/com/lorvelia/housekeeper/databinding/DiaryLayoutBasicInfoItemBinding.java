/*
 * Binds the basic-info item layout to typed fields. The layout has a ConstraintLayout root with a
 * select icon, a constraint Group, a divider view, a title and a description. inflate inflates the
 * layout, optionally attaches it, then calls bind. bind resolves each child by id in turn and
 * throws, naming the first missing one, so a returned instance always has every field set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryLayoutBasicInfoItemBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field. Both
   * hold the same object, and getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final Group layoutSelect;

  @NonNull
  public final View lineView;

  /**
   * Same object as rootView_ and getRoot(): bind casts the root for this field instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView tvDesc;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  private DiaryLayoutBasicInfoItemBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView ivSelect, @NonNull Group layoutSelect, @NonNull View lineView,
      @NonNull ConstraintLayout rootView, @NonNull TMUIPingFangRegularTextView tvDesc,
      @NonNull TMUIPingFangRegularTextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivSelect = ivSelect;
    this.layoutSelect = layoutSelect;
    this.lineView = lineView;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DiaryLayoutBasicInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLayoutBasicInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get LayoutParams but never lets the inflater attach. addView
    // attaches only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.diary_layout_basic_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLayoutBasicInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout_select;
      Group layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The name rootView1 avoids clashing with the parameter. The cast throws ClassCastException
      // if the root is not a ConstraintLayout, and it runs only after the first three lookups have
      // passed.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TMUIPingFangRegularTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root is passed twice, once as the private root and once as the public rootView
      // field.
      return new DiaryLayoutBasicInfoItemBinding((ConstraintLayout) rootView, ivSelect, layoutSelect,
          lineView, rootView1, tvDesc, tvTitle);
    }
    // id holds the lookup that returned null, since each id is assigned just before its lookup.
    // For example, it is tv_desc if only the description view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
