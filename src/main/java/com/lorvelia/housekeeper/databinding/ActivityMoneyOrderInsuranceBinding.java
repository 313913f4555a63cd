/*
 * Binds the activity_money_order_insurance layout to typed references: a ConstraintLayout root, a
 * custom typeface text view and a RecyclerView. inflate builds the view tree and hands its root to
 * bind, which looks up the two children by id and throws if either is missing, so a built instance
 * never holds a null view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class ActivityMoneyOrderInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomTypefaceTextView itemInsuranceCommit;

  @NonNull
  public final RecyclerView itemInsuranceRv;

  private ActivityMoneyOrderInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomTypefaceTextView itemInsuranceCommit,
      @NonNull RecyclerView itemInsuranceRv) {
    this.rootView = rootView;
    this.itemInsuranceCommit = itemInsuranceCommit;
    this.itemInsuranceRv = itemInsuranceRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyOrderInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyOrderInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root for bind; attaching
    // afterwards by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_money_order_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyOrderInsuranceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked before item_insurance_rv, so if both are missing the message names
      // item_insurance_commit.
      id = R.id.item_insurance_commit;
      TCustomTypefaceTextView itemInsuranceCommit = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceCommit == null) {
        break missingId;
      }

      id = R.id.item_insurance_rv;
      RecyclerView itemInsuranceRv = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceRv == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, and it fails with ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ActivityMoneyOrderInsuranceBinding((ConstraintLayout) rootView,
          itemInsuranceCommit, itemInsuranceRv);
    }
    // getResourceName turns the saved numeric id into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
