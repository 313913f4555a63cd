/*
 * Binds a layout made of a single TMUIRoundButton root, exposed both through getRoot and as
 * tvFilter, which are the same instance. With no children to find, bind only checks for null and
 * casts.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class CompanyItemStyleTxtBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  @NonNull
  public final TMUIRoundButton tvFilter;

  private CompanyItemStyleTxtBinding(@NonNull TMUIRoundButton rootView,
      @NonNull TMUIRoundButton tvFilter) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public TMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyItemStyleTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyItemStyleTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here; attaching happens after inflation
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.company_item_style_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyItemStyleTxtBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvFilter aliases rootView, so changes made through either reach the same button.
    TMUIRoundButton tvFilter = (TMUIRoundButton) rootView;

    return new CompanyItemStyleTxtBinding((TMUIRoundButton) rootView, tvFilter);
  }
}
