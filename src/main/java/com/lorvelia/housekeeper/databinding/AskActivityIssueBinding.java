/*
 * Holds typed references to the views of the ask_activity_issue layout so callers avoid repeated
 * lookups. Both inflate overloads create the layout and pass its root to bind. bind can also be
 * called on a root that is already inflated. It looks up each required child by ID in a fixed
 * order and then builds the binding through the private constructor. If any lookup fails, bind
 * throws and names the first missing ID, so every view field of a constructed binding is non-null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class AskActivityIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAskDesc;

  @NonNull
  public final EditText editAskSubject;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final AskIssuePicLayoutBinding layoutSelect;

  @NonNull
  public final TextView txtAskNum;

  @NonNull
  public final TextView txtAskSubject;

  @NonNull
  public final TextView txtAskType;

  @NonNull
  public final TextView txtSelectType;

  @NonNull
  public final TextView txtSubjectNum;

  /**
   * Private, so instances come only from bind, which has already null-checked each view argument.
   */
  private AskActivityIssueBinding(@NonNull LinearLayout rootView, @NonNull EditText editAskDesc,
      @NonNull EditText editAskSubject, @NonNull ImageView imgSelect,
      @NonNull AskIssuePicLayoutBinding layoutSelect, @NonNull TextView txtAskNum,
      @NonNull TextView txtAskSubject, @NonNull TextView txtAskType, @NonNull TextView txtSelectType,
      @NonNull TextView txtSubjectNum) {
    this.rootView = rootView;
    this.editAskDesc = editAskDesc;
    this.editAskSubject = editAskSubject;
    this.imgSelect = imgSelect;
    this.layoutSelect = layoutSelect;
    this.txtAskNum = txtAskNum;
    this.txtAskSubject = txtAskSubject;
    this.txtAskType = txtAskType;
    this.txtSelectType = txtSelectType;
    this.txtSubjectNum = txtSubjectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskActivityIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskActivityIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params, and attaching is done by hand
    // below. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ask_activity_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskActivityIssueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null result breaks out of this labelled block and skips the remaining lookups and the
    // constructor. The code after the block therefore runs only when some view is missing.
    missingId: {
      id = R.id.edit_ask_desc;
      EditText editAskDesc = ViewBindings.findChildViewById(rootView, id);
      if (editAskDesc == null) {
        break missingId;
      }

      id = R.id.edit_ask_subject;
      EditText editAskSubject = ViewBindings.findChildViewById(rootView, id);
      if (editAskSubject == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.layout_select;
      View layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }
      // Wraps the found view in its own binding type, so callers reach that subtree through
      // layoutSelect. This runs before txt_ask_num is looked up, so any exception it throws
      // surfaces first.
      AskIssuePicLayoutBinding binding_layoutSelect = AskIssuePicLayoutBinding.bind(layoutSelect);

      id = R.id.txt_ask_num;
      TextView txtAskNum = ViewBindings.findChildViewById(rootView, id);
      if (txtAskNum == null) {
        break missingId;
      }

      id = R.id.txt_ask_subject;
      TextView txtAskSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtAskSubject == null) {
        break missingId;
      }

      id = R.id.txt_ask_type;
      TextView txtAskType = ViewBindings.findChildViewById(rootView, id);
      if (txtAskType == null) {
        break missingId;
      }

      id = R.id.txt_select_type;
      TextView txtSelectType = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectType == null) {
        break missingId;
      }

      id = R.id.txt_subject_num;
      TextView txtSubjectNum = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectNum == null) {
        break missingId;
      }

      return new AskActivityIssueBinding((LinearLayout) rootView, editAskDesc, editAskSubject,
          imgSelect, binding_layoutSelect, txtAskNum, txtAskSubject, txtAskType, txtSelectType,
          txtSubjectNum);
    }
    // Example: a root lacking img_select reaches this point with id equal to R.id.img_select.
    // getResourceName turns that into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
