/*
 * Gives typed access to the money_activity_bind_bank_card layout: a ConstraintLayout root and
 * three TCustomPingFangRegularTextView children. inflate builds the tree and hands it to bind,
 * which checks the three ids in order and throws on the first one absent, so the private
 * constructor only runs with all views found.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class MoneyActivityBindBankCardBinding implements ViewBinding {
  /**
   * Root view handed to bind, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView txtTagCardNum;

  @NonNull
  public final TCustomPingFangRegularTextView txtTagName;

  @NonNull
  public final TCustomPingFangRegularTextView txtTitle;

  private MoneyActivityBindBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView txtTagCardNum,
      @NonNull TCustomPingFangRegularTextView txtTagName,
      @NonNull TCustomPingFangRegularTextView txtTitle) {
    this.rootView = rootView;
    this.txtTagCardNum = txtTagCardNum;
    this.txtTagName = txtTagName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; the addView below does any attaching and fails with
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.money_activity_bind_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyActivityBindBankCardBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing id is reported: a layout lacking both txt_tag_name and txt_title
    // fails on txt_tag_name, because id still holds it at the break.
    missingId: {
      id = R.id.txt_tag_card_num;
      TCustomPingFangRegularTextView txtTagCardNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTagCardNum == null) {
        break missingId;
      }

      id = R.id.txt_tag_name;
      TCustomPingFangRegularTextView txtTagName = ViewBindings.findChildViewById(rootView, id);
      if (txtTagName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TCustomPingFangRegularTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new MoneyActivityBindBankCardBinding((ConstraintLayout) rootView, txtTagCardNum,
          txtTagName, txtTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
