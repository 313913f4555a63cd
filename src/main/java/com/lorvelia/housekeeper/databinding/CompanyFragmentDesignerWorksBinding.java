/*
 * Wraps the designer-works layout, a FrameLayout root holding one RecyclerView, in an object that
 * exposes both views. Callers can inflate the layout through inflate, which always ends in bind,
 * or pass an already inflated view straight to bind. bind resolves the child by id and fails fast
 * with the resource name when it is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyFragmentDesignerWorksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvDesignerWork;

  private CompanyFragmentDesignerWorksBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvDesignerWork) {
    this.rootView = rootView;
    this.rvDesignerWork = rvDesignerWork;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyFragmentDesignerWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFragmentDesignerWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new layout itself rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.company_fragment_designer_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyFragmentDesignerWorksBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_designer_work;
      RecyclerView rvDesignerWork = ViewBindings.findChildViewById(rootView, id);
      if (rvDesignerWork == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other view type throws
      // ClassCastException.
      return new CompanyFragmentDesignerWorksBinding((FrameLayout) rootView, rvDesignerWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
