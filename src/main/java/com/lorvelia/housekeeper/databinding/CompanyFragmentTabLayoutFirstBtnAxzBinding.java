/*
 * Binds a small layout whose FrameLayout root holds one TMUIRoundButton. bind resolves the button
 * by id, reuses the root as flRoot, and throws with the button's resource name when the button is
 * missing. inflate always routes through bind, so both paths check the same way.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class CompanyFragmentTabLayoutFirstBtnAxzBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMUIRoundButton btnAxz;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting rootView, not by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout flRoot;

  private CompanyFragmentTabLayoutFirstBtnAxzBinding(@NonNull FrameLayout rootView,
      @NonNull TMUIRoundButton btnAxz, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.btnAxz = btnAxz;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyFragmentTabLayoutFirstBtnAxzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFragmentTabLayoutFirstBtnAxzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated layout. A true attachToParent
    // with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.company_fragment_tab_layout_first_btn_axz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyFragmentTabLayoutFirstBtnAxzBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_axz;
      TMUIRoundButton btnAxz = ViewBindings.findChildViewById(rootView, id);
      if (btnAxz == null) {
        break missingId;
      }

      FrameLayout flRoot = (FrameLayout) rootView;

      return new CompanyFragmentTabLayoutFirstBtnAxzBinding((FrameLayout) rootView, btnAxz, flRoot);
    }
    // Only btn_axz can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
