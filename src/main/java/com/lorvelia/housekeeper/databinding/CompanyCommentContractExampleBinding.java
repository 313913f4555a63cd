/*
 * Gives typed access to the six named children of the company_comment_contract_example layout,
 * whose root is a LinearLayout: two text views, a scroll view, a round button and two image views.
 * inflate creates the view tree and passes its root to bind. bind resolves each child by id in
 * field order and only then constructs the binding. If any child is absent, bind throws a
 * NullPointerException carrying that child's resource name, so a binding never holds a null field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyCommentContractExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView contractExampleDescription;

  @NonNull
  public final ScrollView contractExampleImageLayout;

  @NonNull
  public final TMUIRoundButton contractExampleKnow;

  @NonNull
  public final TMUIPingFangMediumTextView contractExampleText;

  @NonNull
  public final ImageView contractImageLeft;

  @NonNull
  public final ImageView contractImageRight;

  private CompanyCommentContractExampleBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIPingFangRegularTextView contractExampleDescription,
      @NonNull ScrollView contractExampleImageLayout, @NonNull TMUIRoundButton contractExampleKnow,
      @NonNull TMUIPingFangMediumTextView contractExampleText, @NonNull ImageView contractImageLeft,
      @NonNull ImageView contractImageRight) {
    this.rootView = rootView;
    this.contractExampleDescription = contractExampleDescription;
    this.contractExampleImageLayout = contractExampleImageLayout;
    this.contractExampleKnow = contractExampleKnow;
    this.contractExampleText = contractExampleText;
    this.contractImageLeft = contractImageLeft;
    this.contractImageRight = contractImageRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentContractExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentContractExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching is left to the addView below. That
    // call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.company_comment_contract_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentContractExampleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contract_example_description;
      // Lookups run in the same order as the constructor's parameters. The first one that returns
      // null ends the block, so ids after it are never searched.
      TMUIPingFangRegularTextView contractExampleDescription = ViewBindings.findChildViewById(rootView, id);
      if (contractExampleDescription == null) {
        break missingId;
      }

      id = R.id.contract_example_image_layout;
      ScrollView contractExampleImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractExampleImageLayout == null) {
        break missingId;
      }

      id = R.id.contract_example_know;
      TMUIRoundButton contractExampleKnow = ViewBindings.findChildViewById(rootView, id);
      if (contractExampleKnow == null) {
        break missingId;
      }

      id = R.id.contract_example_text;
      TMUIPingFangMediumTextView contractExampleText = ViewBindings.findChildViewById(rootView, id);
      if (contractExampleText == null) {
        break missingId;
      }

      id = R.id.contract_image_left;
      // The two image views share a type and are told apart only by id, so each field receives
      // whichever view carries its id in the layout.
      ImageView contractImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (contractImageLeft == null) {
        break missingId;
      }

      id = R.id.contract_image_right;
      ImageView contractImageRight = ViewBindings.findChildViewById(rootView, id);
      if (contractImageRight == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new CompanyCommentContractExampleBinding((LinearLayout) rootView,
          contractExampleDescription, contractExampleImageLayout, contractExampleKnow,
          contractExampleText, contractImageLeft, contractImageRight);
    }
    // Example: when contract_example_know is missing but the two views before it exist, id holds
    // R.id.contract_example_know. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
