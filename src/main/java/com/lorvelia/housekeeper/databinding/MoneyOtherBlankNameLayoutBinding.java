/*
 * Binds the money_other_blank_name_layout layout, giving typed access to an EditText and a custom
 * text view inside a ConstraintLayout root. inflate creates the tree and passes the root to bind.
 * bind resolves the two children in order, etOtherBlankName first and then tvName. If either is
 * missing, it fails with the resource name of the first absent one.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class MoneyOtherBlankNameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etOtherBlankName;

  /**
   * Typed as a custom text view class, so the layout must declare a compatible class for this id,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TCustomPingFangRegularTextView tvName;

  private MoneyOtherBlankNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOtherBlankName, @NonNull TCustomPingFangRegularTextView tvName) {
    this.rootView = rootView;
    this.etOtherBlankName = etOtherBlankName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyOtherBlankNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyOtherBlankNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent shapes the LayoutParams while
    // addView below stays under the caller's control.
    View root = inflater.inflate(R.layout.money_other_blank_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyOtherBlankNameLayoutBinding bind(@NonNull View rootView) {
    // Holds whichever id was being searched when the block exits early, for use in the error
    // message.
    int id;
    missingId: {
      id = R.id.et_other_blank_name;
      EditText etOtherBlankName = ViewBindings.findChildViewById(rootView, id);
      if (etOtherBlankName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; it still needs the root to be a ConstraintLayout
      // for the cast.
      return new MoneyOtherBlankNameLayoutBinding((ConstraintLayout) rootView, etOtherBlankName,
          tvName);
    }
    // Converts the failed id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
