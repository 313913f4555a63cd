/*
 * Wraps a designer case item: a case image and two text views under a LinearLayout root. Callers
 * either inflate through the LayoutInflater overloads or bind a view that is already inflated.
 * bind resolves the three children in order and builds a holder whose fields are final, so they
 * stay fixed for its lifetime.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDesignBookDesignerCaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCase;

  @NonNull
  public final TextView textViewCase;

  @NonNull
  public final TextView textViewDetail;

  private CompanyDesignBookDesignerCaseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCase, @NonNull TextView textViewCase,
      @NonNull TextView textViewDetail) {
    this.rootView = rootView;
    this.imageViewCase = imageViewCase;
    this.textViewCase = textViewCase;
    this.textViewDetail = textViewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookDesignerCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so no container supplies layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignBookDesignerCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_design_book_designer_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookDesignerCaseItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The three lookups are checked in field order. The first null breaks out of the block and
    // skips construction, leaving id to name the missing child.
    missingId: {
      id = R.id.imageView_case;
      ImageView imageViewCase = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCase == null) {
        break missingId;
      }

      id = R.id.textView_case;
      TextView textViewCase = ViewBindings.findChildViewById(rootView, id);
      if (textViewCase == null) {
        break missingId;
      }

      id = R.id.textView_detail;
      TextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      // This line is reached only when all three children were found, so every @NonNull field gets
      // a real view.
      return new CompanyDesignBookDesignerCaseItemBinding((LinearLayout) rootView, imageViewCase,
          textViewCase, textViewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
