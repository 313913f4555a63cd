/*
 * Gives typed access to the root ConstraintLayout and three child views of the
 * include_section_title layout: an edit text view, a section title and a serial round button. Both
 * inflate overloads end in bind, and bind can also be called on a view that was already inflated.
 * bind finds every child by ID before it calls the private constructor, so a finished binding
 * never holds a null field, and its final fields never change afterwards.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.assign.R;

public final class IncludeSectionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangMediumTextView btnEdit;

  @NonNull
  public final TMUIPingFangRegularTextView tvSectionTitle;

  @NonNull
  public final TMUIRoundButton tvSerial;

  private IncludeSectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIPingFangMediumTextView btnEdit, @NonNull TMUIPingFangRegularTextView tvSectionTitle,
      @NonNull TMUIRoundButton tvSerial) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.tvSectionTitle = tvSectionTitle;
    this.tvSerial = tvSerial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater uses parent only to build layout params
    // and attaching is done by hand below. A true attachToParent with a null parent therefore
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSectionTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id always holds the last ID tried. For example, if btn_edit is found but tv_section_title is
    // not, the break leaves id at tv_section_title and the message names that view.
    missingId: {
      id = R.id.btn_edit;
      TMUIPingFangMediumTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TMUIPingFangRegularTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TMUIRoundButton tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new IncludeSectionTitleBinding((ConstraintLayout) rootView, btnEdit, tvSectionTitle,
          tvSerial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
