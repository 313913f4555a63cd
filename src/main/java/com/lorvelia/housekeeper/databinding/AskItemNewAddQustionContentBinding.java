/*
 * Wraps the ask_item_new_add_qustion_content layout, a ConstraintLayout root with a single
 * required TRecyclerViewEditText under the ID et_question_content. Both inflate methods funnel
 * into bind, which returns an instance only once that editor has been found. Callers can therefore
 * use etQuestionContent without a null check.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newask.ui.TRecyclerViewEditText;

public final class AskItemNewAddQustionContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from a generic lookup, so a view of another class under this ID fails with
   * ClassCastException in bind rather than here.
   */
  @NonNull
  public final TRecyclerViewEditText etQuestionContent;

  private AskItemNewAddQustionContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TRecyclerViewEditText etQuestionContent) {
    this.rootView = rootView;
    this.etQuestionContent = etQuestionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskItemNewAddQustionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskItemNewAddQustionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with the parent used only for layout params, then added by
    // hand when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.ask_item_new_add_qustion_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskItemNewAddQustionContentBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block to the error below with its ID.
    int id;
    missingId: {
      id = R.id.et_question_content;
      TRecyclerViewEditText etQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionContent == null) {
        break missingId;
      }

      // Reached only when the editor was found; a root that is not a ConstraintLayout still throws
      // ClassCastException at this cast.
      return new AskItemNewAddQustionContentBinding((ConstraintLayout) rootView,
          etQuestionContent);
    }
    // Example: with et_question_content absent, id still holds R.id.et_question_content. The
    // exception message then ends with that ID's resource name in package:id/et_question_content
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
