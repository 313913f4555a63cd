/*
 * Binds the activity_sign_company layout, whose root is a ScrollView, to fields for its tip text,
 * image grid, three value labels, the totalPrice view and the uploadFile layout. inflate loads the
 * layout and passes the result to bind. bind fetches the seven children by id in field order and
 * throws on the first absent one, so every field of a built instance refers to a view found in
 * that tree. Nothing is cached between calls, and each bind builds a new instance.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newucenter.own.TWrapContentGridView;
import com.lorvelia.housekeeper.base.custom.TParentFocusEditView;

public final class ActivitySignCompanyBinding implements ViewBinding {
  /**
   * getRoot returns this root typed as ScrollView, so a caller can scroll it without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView companySelectTip;

  @NonNull
  public final TWrapContentGridView gridAddImg;

  @NonNull
  public final TextView signValue1;

  @NonNull
  public final TextView signValue2;

  @NonNull
  public final TextView signValue3;

  @NonNull
  public final TParentFocusEditView totalPrice;

  @NonNull
  public final LinearLayout uploadFile;

  private ActivitySignCompanyBinding(@NonNull ScrollView rootView,
      @NonNull TextView companySelectTip, @NonNull TWrapContentGridView gridAddImg,
      @NonNull TextView signValue1, @NonNull TextView signValue2, @NonNull TextView signValue3,
      @NonNull TParentFocusEditView totalPrice, @NonNull LinearLayout uploadFile) {
    this.rootView = rootView;
    this.companySelectTip = companySelectTip;
    this.gridAddImg = gridAddImg;
    this.signValue1 = signValue1;
    this.signValue2 = signValue2;
    this.signValue3 = signValue3;
    this.totalPrice = totalPrice;
    this.uploadFile = uploadFile;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater resolves the resource against its own context, so themed attributes come from
    // whatever context created the inflater.
    View root = inflater.inflate(R.layout.activity_sign_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.companySelectTip;
      TextView companySelectTip = ViewBindings.findChildViewById(rootView, id);
      if (companySelectTip == null) {
        break missingId;
      }

      id = R.id.gridAddImg;
      // Only the class matters here: the id must sit on a TWrapContentGridView for the assignment
      // to succeed.
      TWrapContentGridView gridAddImg = ViewBindings.findChildViewById(rootView, id);
      if (gridAddImg == null) {
        break missingId;
      }

      id = R.id.signValue1;
      TextView signValue1 = ViewBindings.findChildViewById(rootView, id);
      if (signValue1 == null) {
        break missingId;
      }

      id = R.id.signValue2;
      TextView signValue2 = ViewBindings.findChildViewById(rootView, id);
      if (signValue2 == null) {
        break missingId;
      }

      id = R.id.signValue3;
      TextView signValue3 = ViewBindings.findChildViewById(rootView, id);
      if (signValue3 == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TParentFocusEditView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.uploadFile;
      LinearLayout uploadFile = ViewBindings.findChildViewById(rootView, id);
      if (uploadFile == null) {
        break missingId;
      }

      // A ScrollView holds a single direct child, and the lookups search inside it, so all seven
      // ids resolve through that child.
      return new ActivitySignCompanyBinding((ScrollView) rootView, companySelectTip, gridAddImg,
          signValue1, signValue2, signValue3, totalPrice, uploadFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A full match returns from inside the block, so this throw runs only after a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
