/*
 * Inflates or binds the nh_item_backlog2 layout and exposes eleven child views of its
 * ConstraintLayout root. Among them are two TMUIRoundButtons, a TMUIFrameLayout, text views for
 * title, content, date and price, and two plain Views. The public inflate methods create the tree
 * and pass its root to bind. bind is also the entry point for a view tree that already exists, and
 * it builds the binding only after all eleven lookups succeed.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUIFrameLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;

public final class NhItemBacklog2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btn1;

  @NonNull
  public final TMUIRoundButton btn2;

  @NonNull
  public final TMUIFrameLayout layoutContent;

  @NonNull
  public final LinearLayout llButtonGroup;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TMUIPingFangMediumTextView txtTitle;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup; the other fields require
   * their declared class.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private NhItemBacklog2Binding(@NonNull ConstraintLayout rootView, @NonNull TMUIRoundButton btn1,
      @NonNull TMUIRoundButton btn2, @NonNull TMUIFrameLayout layoutContent,
      @NonNull LinearLayout llButtonGroup, @NonNull LinearLayout llContent,
      @NonNull TextView txtContent, @NonNull TextView txtDate, @NonNull TextView txtPrice,
      @NonNull TMUIPingFangMediumTextView txtTitle, @NonNull View viewBottom,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.layoutContent = layoutContent;
    this.llButtonGroup = llButtonGroup;
    this.llContent = llContent;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhItemBacklog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that never
    // touches parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhItemBacklog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the container because attachToRoot is false; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.nh_item_backlog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhItemBacklog2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup's generic return type is inferred from the local variable, so a child with the
      // right ID but a different class fails with ClassCastException at the assignment, before the
      // null check runs.
      id = R.id.btn1;
      TMUIRoundButton btn1 = ViewBindings.findChildViewById(rootView, id);
      // A null result jumps past the constructor to the error path, leaving id at R.id.btn1 in
      // this case.
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TMUIRoundButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.layout_content;
      TMUIFrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_button_group;
      LinearLayout llButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (llButtonGroup == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TMUIPingFangMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // All eleven children were found; the cast assumes the layout root is a ConstraintLayout.
      return new NhItemBacklog2Binding((ConstraintLayout) rootView, btn1, btn2, layoutContent,
          llButtonGroup, llContent, txtContent, txtDate, txtPrice, txtTitle, viewBottom, viewTop);
    }
    // Only the first missing ID is reported even if several are absent, because the block exits on
    // the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
