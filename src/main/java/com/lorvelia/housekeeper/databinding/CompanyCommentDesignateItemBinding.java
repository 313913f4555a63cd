/*
 * Binds the company_comment_designate_item layout: a LinearLayout root holding two text views
 * looked up by id, with the root itself also exposed as flBg. inflate creates the tree and calls
 * bind. bind must find both children before it builds the binding; otherwise it throws, naming the
 * missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyCommentDesignateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUISuperTextView designateCommentItemOff;

  @NonNull
  public final TMUISuperTextView designateCommentItemOn;

  @NonNull
  public final LinearLayout flBg;

  private CompanyCommentDesignateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TMUISuperTextView designateCommentItemOff,
      @NonNull TMUISuperTextView designateCommentItemOn, @NonNull LinearLayout flBg) {
    this.rootView = rootView;
    this.designateCommentItemOff = designateCommentItemOff;
    this.designateCommentItemOn = designateCommentItemOn;
    this.flBg = flBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentDesignateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentDesignateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching happens in addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_comment_designate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentDesignateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.designate_comment_item_off;
      // Each found view is held in a local until every lookup succeeds, because the constructor
      // needs all references at once.
      TMUISuperTextView designateCommentItemOff = ViewBindings.findChildViewById(rootView, id);
      if (designateCommentItemOff == null) {
        break missingId;
      }

      id = R.id.designate_comment_item_on;
      TMUISuperTextView designateCommentItemOn = ViewBindings.findChildViewById(rootView, id);
      if (designateCommentItemOn == null) {
        break missingId;
      }

      // flBg needs no lookup since it is the root, so getRoot() and flBg return the same object.
      LinearLayout flBg = (LinearLayout) rootView;

      return new CompanyCommentDesignateItemBinding((LinearLayout) rootView, designateCommentItemOff,
          designateCommentItemOn, flBg);
    }
    // If only designate_comment_item_on is missing, the first lookup succeeds and id is left at
    // R.id.designate_comment_item_on. Its resource name is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
