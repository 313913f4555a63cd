/*
 * Binds the base_tpf_pk_big layout, a ConstraintLayout root that holds a PKViewGroup and six
 * TextViews, tvAttr1 to tvAttr6. inflate creates the tree and passes it to bind, which resolves
 * the seven children by id and either returns the binding or throws for the first one absent. The
 * conPkBig field is the root itself, not a separate child.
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

public final class BaseTpfPkBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, so it needs no id lookup and
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout conPkBig;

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

  @NonNull
  public final TextView tvAttr6;

  /**
   * bind passes the same reference for rootView and conPkBig.
   */
  private BaseTpfPkBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conPkBig, @NonNull PKViewGroup pk, @NonNull TextView tvAttr1,
      @NonNull TextView tvAttr2, @NonNull TextView tvAttr3, @NonNull TextView tvAttr4,
      @NonNull TextView tvAttr5, @NonNull TextView tvAttr6) {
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
  public static BaseTpfPkBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root through addView only when attachToParent is true;
   * that path needs a non-null parent.
   */
  @NonNull
  public static BaseTpfPkBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_tpf_pk_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of the root to ConstraintLayout runs first, before any lookup, so a root of another
   * type throws ClassCastException at once. The first id assigned is R.id.pk, so id is already set
   * whenever the block is left early.
   */
  @NonNull
  public static BaseTpfPkBigBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      ConstraintLayout conPkBig = (ConstraintLayout) rootView;

      id = R.id.pk;
      PKViewGroup pk = ViewBindings.findChildViewById(rootView, id);
      if (pk == null) {
        break missingId;
      }

      // The six attribute views are checked from tv_attr1 to tv_attr6. If tv_attr3 and tv_attr5
      // were both absent, the block would end with id set to R.id.tv_attr3, and tv_attr4 onward
      // would not be searched.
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

      id = R.id.tv_attr6;
      TextView tvAttr6 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr6 == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as conPkBig, so both fields refer to one
      // view.
      return new BaseTpfPkBigBinding((ConstraintLayout) rootView, conPkBig, pk, tvAttr1, tvAttr2,
          tvAttr3, tvAttr4, tvAttr5, tvAttr6);
    }
    // getResourceName turns the id recorded at the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
