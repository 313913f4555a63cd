/*
 * Binds a small layout with a LinearLayout root and two text views of different custom types,
 * found by id below the root. inflate creates the tree and passes it to bind, which looks up
 * title_one, then txt_one_value, and either returns the binding or throws a NullPointerException
 * naming the missing id.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyCommentItemHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView titleOne;

  @NonNull
  public final TCustomPingFangMediumTextView txtOneValue;

  private CompanyCommentItemHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView titleOne,
      @NonNull TCustomPingFangMediumTextView txtOneValue) {
    this.rootView = rootView;
    this.titleOne = titleOne;
    this.txtOneValue = txtOneValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentItemHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentItemHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the new root rather than parent, which still shapes
    // its layout params; attaching afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_comment_item_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentItemHeadItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // title_one is checked first, so a layout missing both views reports title_one; with title_one
    // present and txt_one_value absent, the second break fires and id holds txt_one_value.
    missingId: {
      id = R.id.title_one;
      TCustomPingFangRegularTextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.txt_one_value;
      TCustomPingFangMediumTextView txtOneValue = ViewBindings.findChildViewById(rootView, id);
      if (txtOneValue == null) {
        break missingId;
      }

      return new CompanyCommentItemHeadItemBinding((LinearLayout) rootView, titleOne, txtOneValue);
    }
    // id here is the one that failed; the message joins the fixed prefix with the name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
