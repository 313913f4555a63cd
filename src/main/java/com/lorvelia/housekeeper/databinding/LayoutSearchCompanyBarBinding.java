/*
 * Binds the layout_search_company_bar layout, a LinearLayout root with a delete view, an edit
 * text, an inner LinearLayout and a cancel text view. Both inflate paths end in bind, which checks
 * the four IDs in turn and throws on the first one not found. The constructor stores the views
 * unchanged, and getRoot returns the outer LinearLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class LayoutSearchCompanyBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnDelete;

  @NonNull
  public final EditText searchBarEditText;

  @NonNull
  public final LinearLayout searchBarLinear;

  @NonNull
  public final TextView tvCancel;

  private LayoutSearchCompanyBarBinding(@NonNull LinearLayout rootView, @NonNull View btnDelete,
      @NonNull EditText searchBarEditText, @NonNull LinearLayout searchBarLinear,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.searchBarEditText = searchBarEditText;
    this.searchBarLinear = searchBarLinear;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCompanyBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller gets back an unattached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCompanyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means a true attachToParent requires a
    // non-null parent. A non-null parent still provides the root's layout params either way.
    View root = inflater.inflate(R.layout.layout_search_company_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCompanyBarBinding bind(@NonNull View rootView) {
    // The exception names the field of the first missing view.
    int id;
    String missingId;
    missingId: {
      // IDs are tried in the order btn_delete, search_bar_edit_text, search_bar_linear, tvCancel.
      // If only the last is absent, the message is "Missing required view with ID: tvCancel".
      id = R.id.btn_delete;
      View btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        missingId = "btnDelete";
        break missingId;
      }

      id = R.id.search_bar_edit_text;
      EditText searchBarEditText = rootView.findViewById(id);
      if (searchBarEditText == null) {
        missingId = "searchBarEditText";
        break missingId;
      }

      id = R.id.search_bar_linear;
      LinearLayout searchBarLinear = rootView.findViewById(id);
      if (searchBarLinear == null) {
        missingId = "searchBarLinear";
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new LayoutSearchCompanyBarBinding((LinearLayout) rootView, btnDelete,
          searchBarEditText, searchBarLinear, tvCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
