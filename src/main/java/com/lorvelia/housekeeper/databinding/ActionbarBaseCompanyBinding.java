/*
 * Wraps the inflated actionbar_base_company layout, whose root view is itself a TBaseActionBar, so
 * getRoot and the actionBar field return the same object. Both inflate overloads end in bind,
 * which can also take an already inflated view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActionbarBaseCompanyBinding implements ViewBinding {
  @NonNull
  private final TBaseActionBar rootView;

  @NonNull
  public final TBaseActionBar actionBar;

  private ActionbarBaseCompanyBinding(@NonNull TBaseActionBar rootView,
      @NonNull TBaseActionBar actionBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public TBaseActionBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarBaseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarBaseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_base_company, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarBaseCompanyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check is what makes a null view
    // fail, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TBaseActionBar fails here with ClassCastException.
    TBaseActionBar actionBar = (TBaseActionBar) rootView;

    return new ActionbarBaseCompanyBinding((TBaseActionBar) rootView, actionBar);
  }
}
