/*
 * Keeps typed references to the views of the base_tpf_pk_big_dialog layout, so callers do not
 * repeat id lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * can also be called on a root inflated elsewhere; it checks each required child and builds the
 * immutable holder. The root serves as conPkBig, and the pk group and six attribute text views are
 * the children found by id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.pk.PKViewGroup;
import com.lorvelia.housekeeper.base.view.weighttext.TextView500;

public final class BaseTpfPkBigDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, exposed under the layout's root id.
   */
  @NonNull
  public final ConstraintLayout conPkBig;

  @NonNull
  public final PKViewGroup pk;

  @NonNull
  public final TextView500 tvAttr1;

  @NonNull
  public final TextView500 tvAttr2;

  @NonNull
  public final TextView500 tvAttr3;

  @NonNull
  public final TextView500 tvAttr4;

  @NonNull
  public final TextView500 tvAttr5;

  @NonNull
  public final TextView500 tvAttr6;

  private BaseTpfPkBigDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conPkBig, @NonNull PKViewGroup pk, @NonNull TextView500 tvAttr1,
      @NonNull TextView500 tvAttr2, @NonNull TextView500 tvAttr3, @NonNull TextView500 tvAttr4,
      @NonNull TextView500 tvAttr5, @NonNull TextView500 tvAttr6) {
    this.rootView = rootView;
    this.conPkBig = conPkBig;
    this.pk = pk;
    this.tvAttr1 = tvAttr1;
    this.tvAttr2 = tvAttr2;
    this.tvAttr3 = tvAttr3;
    this.tvAttr4 = tvAttr4;
    this.tvAttr5 = tvAttr5;
    this.tvAttr6 = tvAttr6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTpfPkBigDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTpfPkBigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's LayoutParams without
    // adding the root, which is done in the next step. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.base_tpf_pk_big_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTpfPkBigDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with a missing-id message.
      ConstraintLayout conPkBig = (ConstraintLayout) rootView;

      // id is set before each lookup and the lookups run in a fixed order, so the first absent
      // view is the one named. For example, if tv_attr1 and tv_attr3 are both absent, tv_attr1 is
      // reported.
      id = R.id.pk;
      PKViewGroup pk = ViewBindings.findChildViewById(rootView, id);
      if (pk == null) {
        break missingId;
      }

      id = R.id.tv_attr1;
      TextView500 tvAttr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr1 == null) {
        break missingId;
      }

      id = R.id.tv_attr2;
      TextView500 tvAttr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr2 == null) {
        break missingId;
      }

      id = R.id.tv_attr3;
      TextView500 tvAttr3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr3 == null) {
        break missingId;
      }

      id = R.id.tv_attr4;
      TextView500 tvAttr4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr4 == null) {
        break missingId;
      }

      id = R.id.tv_attr5;
      TextView500 tvAttr5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr5 == null) {
        break missingId;
      }

      id = R.id.tv_attr6;
      TextView500 tvAttr6 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr6 == null) {
        break missingId;
      }

      return new BaseTpfPkBigDialogBinding((ConstraintLayout) rootView, conPkBig, pk, tvAttr1,
          tvAttr2, tvAttr3, tvAttr4, tvAttr5, tvAttr6);
    }
    // This is reached only through a break, when id still holds the missing view's id;
    // getResourceName turns it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
