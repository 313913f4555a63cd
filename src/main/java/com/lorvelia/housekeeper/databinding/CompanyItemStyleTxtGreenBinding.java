/*
 * Binds company_item_style_txt_green, whose root is a lone TMUIRoundButton that getRoot returns
 * and tvFilter also holds. inflate builds the view detached, optionally adds it to the parent,
 * then passes it to bind.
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

public final class CompanyItemStyleTxtGreenBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  @NonNull
  public final TMUIRoundButton tvFilter;

  private CompanyItemStyleTxtGreenBinding(@NonNull TMUIRoundButton rootView,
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
  public static CompanyItemStyleTxtGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root gets no LayoutParams and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyItemStyleTxtGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_item_style_txt_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyItemStyleTxtGreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the button is the root; a root of another type throws
    // ClassCastException.
    TMUIRoundButton tvFilter = (TMUIRoundButton) rootView;

    return new CompanyItemStyleTxtGreenBinding((TMUIRoundButton) rootView, tvFilter);
  }
}
