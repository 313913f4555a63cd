/*
 * Binds a company search-result row, a ConstraintLayout root, to typed final fields. The fields
 * are a logo image, an inner ConstraintLayout, a divider View and four custom text views. inflate
 * builds the tree from R.layout.decoration_search_fragment_company_item and passes it to bind.
 * bind looks up the seven IDs in a fixed order, throws naming the first one missing, and otherwise
 * creates the binding through the private constructor. The field set and the lookup sequence must
 * stay in step with the layout's IDs. A renamed or removed ID surfaces only at bind time.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

/**
 * Use the {@link #inflate} or
 * {@link #bind} methods to instantiate.
 *
 */
public final class DecorationSearchFragmentCompanyItemBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the row's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCompanyLogo;

  /**
   * Looked up by the layout_root ID rather than taken from rootView. findViewById also tests the
   * root itself, so this is the same object as rootView only if the root carries that ID.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Typed as plain View, so no cast is applied and any view with the line ID satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TCustomTypefaceTextView txtCompanyCase;

  @NonNull
  public final TCustomTypefaceTextView txtCompanyConstruction;

  @NonNull
  public final TCustomTypefaceTextView txtCompanyDistance;

  @NonNull
  public final TCustomTypefaceTextView txtCompanyName;

  private DecorationSearchFragmentCompanyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCompanyLogo, @NonNull ConstraintLayout layoutRoot, @NonNull View line,
      @NonNull TCustomTypefaceTextView txtCompanyCase,
      @NonNull TCustomTypefaceTextView txtCompanyConstruction,
      @NonNull TCustomTypefaceTextView txtCompanyDistance,
      @NonNull TCustomTypefaceTextView txtCompanyName) {
    this.rootView = rootView;
    this.imgCompanyLogo = imgCompanyLogo;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.txtCompanyCase = txtCompanyCase;
    this.txtCompanyConstruction = txtCompanyConstruction;
    this.txtCompanyDistance = txtCompanyDistance;
    this.txtCompanyName = txtCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationSearchFragmentCompanyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationSearchFragmentCompanyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.decoration_search_fragment_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationSearchFragmentCompanyItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Seven lookups run in order from imgCompanyLogo to txtCompanyName. For example, if
    // txt_company_distance is missing, the first five succeed, missingId becomes
    // "txtCompanyDistance", and txtCompanyName is never searched.
    missingId: {
      missingId = "imgCompanyLogo";
      ImageView imgCompanyLogo = (ImageView) rootView.findViewById(R.id.img_company_logo);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      missingId = "layoutRoot";
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView.findViewById(R.id.layout_root);
      if (layoutRoot == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "txtCompanyCase";
      // Text views are cast on lookup, so an ID bound to a different view class throws
      // ClassCastException rather than the missing-view error.
      TCustomTypefaceTextView txtCompanyCase = (TCustomTypefaceTextView) rootView.findViewById(R.id.txt_company_case);
      if (txtCompanyCase == null) {
        break missingId;
      }

      missingId = "txtCompanyConstruction";
      TCustomTypefaceTextView txtCompanyConstruction =
          (TCustomTypefaceTextView) rootView.findViewById(R.id.txt_company_construction);
      if (txtCompanyConstruction == null) {
        break missingId;
      }

      missingId = "txtCompanyDistance";
      TCustomTypefaceTextView txtCompanyDistance =
          (TCustomTypefaceTextView) rootView.findViewById(R.id.txt_company_distance);
      if (txtCompanyDistance == null) {
        break missingId;
      }

      missingId = "txtCompanyName";
      TCustomTypefaceTextView txtCompanyName = (TCustomTypefaceTextView) rootView.findViewById(R.id.txt_company_name);
      if (txtCompanyName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, so none of the fields can be null.
      return new DecorationSearchFragmentCompanyItemBinding((ConstraintLayout) rootView,
          imgCompanyLogo, layoutRoot, line, txtCompanyCase, txtCompanyConstruction,
          txtCompanyDistance, txtCompanyName);
    }
    // Only a break reaches this point, so missingId is never unset here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
