/*
 * Wraps the ask_item_new_add_qustion_title layout, a ConstraintLayout root holding one required
 * TCustomMediumEditText. inflate creates the tree and passes it to bind, which locates the editor
 * before constructing the object. As a result, askQuestionTitle is non-null on every instance.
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
import com.lorvelia.housekeeper.base.custom.TCustomMediumEditText;

public final class AskItemNewAddQustionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID ask_question_title must be a TCustomMediumEditText or a subclass. Otherwise
   * bind fails with ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final TCustomMediumEditText askQuestionTitle;

  private AskItemNewAddQustionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomMediumEditText askQuestionTitle) {
    this.rootView = rootView;
    this.askQuestionTitle = askQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskItemNewAddQustionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskItemNewAddQustionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done below, so bind always receives the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.ask_item_new_add_qustion_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskItemNewAddQustionTitleBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block to the error below with its ID.
    int id;
    missingId: {
      id = R.id.ask_question_title;
      TCustomMediumEditText askQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException even though
      // the child lookup succeeded.
      return new AskItemNewAddQustionTitleBinding((ConstraintLayout) rootView, askQuestionTitle);
    }
    // id still holds R.id.ask_question_title at this point, since it is the only lookup, so the
    // message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
