/*
 * Binds the item_title_head layout, a TMUIRoundConstraintLayout root holding a main and a sub
 * title text view. inflate builds the tree, and bind finds both text views by id and then builds
 * the binding around the cast root. If either text view is missing, it throws a
 * NullPointerException naming that id, checking the main title first.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.assign.R;

public final class ItemTitleHeadBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangTextView tvMainItemTitleHead;

  @NonNull
  public final TMUIPingFangTextView tvSubItemTitleHead;

  private ItemTitleHeadBinding(@NonNull TMUIRoundConstraintLayout rootView,
      @NonNull TMUIPingFangTextView tvMainItemTitleHead,
      @NonNull TMUIPingFangTextView tvSubItemTitleHead) {
    this.rootView = rootView;
    this.tvMainItemTitleHead = tvMainItemTitleHead;
    this.tvSubItemTitleHead = tvSubItemTitleHead;
  }

  @Override
  @NonNull
  public TMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_title_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup. If both views were missing, the message would name
      // tv_main_item_title_head, because the first break stops the search.
      id = R.id.tv_main_item_title_head;
      TMUIPingFangTextView tvMainItemTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (tvMainItemTitleHead == null) {
        break missingId;
      }

      id = R.id.tv_sub_item_title_head;
      TMUIPingFangTextView tvSubItemTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (tvSubItemTitleHead == null) {
        break missingId;
      }

      // The root cast happens only after both text views were found. A root of the wrong type
      // therefore shows up as ClassCastException only then, never ahead of a missing-id error.
      return new ItemTitleHeadBinding((TMUIRoundConstraintLayout) rootView, tvMainItemTitleHead,
          tvSubItemTitleHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
