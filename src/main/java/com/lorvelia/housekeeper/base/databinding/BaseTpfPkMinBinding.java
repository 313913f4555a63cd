/*
 * Keeps typed references to the base_tpf_pk_min layout's root, its pk group and five plain
 * attribute TextViews. Both inflate overloads end in bind, which can also be used on a root
 * inflated elsewhere. bind fails fast if any required child is absent, so a returned holder never
 * has a null field. The root is stored twice, as the private rootView and as the public conPkMin.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.pk.PKViewGroup;

public final class BaseTpfPkMinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout conPkMin;

  @NonNull
  public final PKViewGroup pk;

  @NonNull
  public final TextView tvAttr1;

  @NonNull
  public final TextView tvAttr2;

  @NonNull
  public final TextView tvAttr3;

  @NonNull
  public final TextView tvAttr4;

  @NonNull
  public final TextView tvAttr5;

  private BaseTpfPkMinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conPkMin, @NonNull PKViewGroup pk, @NonNull TextView tvAttr1,
      @NonNull TextView tvAttr2, @NonNull TextView tvAttr3, @NonNull TextView tvAttr4,
      @NonNull TextView tvAttr5) {
    this.rootView = rootView;
    this.conPkMin = conPkMin;
    this.pk = pk;
    this.tvAttr1 = tvAttr1;
    this.tvAttr2 = tvAttr2;
    this.tvAttr3 = tvAttr3;
    this.tvAttr4 = tvAttr4;
    this.tvAttr5 = tvAttr5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTpfPkMinBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container LayoutParams and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTpfPkMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams; adding happens below, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_tpf_pk_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTpfPkMinBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before any child is searched.
      ConstraintLayout conPkMin = (ConstraintLayout) rootView;

      // Each lookup first stores its id, so the break reports the earliest absent view in the
      // order pk, tv_attr1 to tv_attr5.
      id = R.id.pk;
      PKViewGroup pk = ViewBindings.findChildViewById(rootView, id);
      if (pk == null) {
        break missingId;
      }

      id = R.id.tv_attr1;
      TextView tvAttr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr1 == null) {
        break missingId;
      }

      id = R.id.tv_attr2;
      TextView tvAttr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr2 == null) {
        break missingId;
      }

      id = R.id.tv_attr3;
      TextView tvAttr3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr3 == null) {
        break missingId;
      }

      id = R.id.tv_attr4;
      TextView tvAttr4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr4 == null) {
        break missingId;
      }

      id = R.id.tv_attr5;
      TextView tvAttr5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr5 == null) {
        break missingId;
      }

      return new BaseTpfPkMinBinding((ConstraintLayout) rootView, conPkMin, pk, tvAttr1, tvAttr2,
          tvAttr3, tvAttr4, tvAttr5);
    }
    // id names the view that caused the break, and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
