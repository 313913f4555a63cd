/*
 * Binds a layout whose root is itself a TMUIRoundButton, so there are no children to look up and
 * bind never searches by id.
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

public final class CompanyFragmentTabLayoutHeadItemBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  /**
   * Refers to the same button as rootView; both are set from the one cast in bind.
   */
  @NonNull
  public final TMUIRoundButton btnAxz;

  private CompanyFragmentTabLayoutHeadItemBinding(@NonNull TMUIRoundButton rootView,
      @NonNull TMUIRoundButton btnAxz) {
    this.rootView = rootView;
    this.btnAxz = btnAxz;
  }

  @Override
  @NonNull
  public TMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyFragmentTabLayoutHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFragmentTabLayoutHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_fragment_tab_layout_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyFragmentTabLayoutHeadItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // with null fields. The check throws a NullPointerException naming rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TMUIRoundButton.
    TMUIRoundButton btnAxz = (TMUIRoundButton) rootView;

    return new CompanyFragmentTabLayoutHeadItemBinding((TMUIRoundButton) rootView, btnAxz);
  }
}
