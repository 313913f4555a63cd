/*
 * Holds typed references to the six house-type buttons and the description text of the
 * fragment_decoration_house_type layout. The two inflate overloads create the view tree and pass
 * it to bind, which can also take a tree built elsewhere. bind resolves seven IDs one after
 * another under the RelativeLayout root and stops at the first that returns null, throwing
 * NullPointerException with that field's name. Any binding it returns therefore has every field
 * set, and nothing is looked up again later.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class FragmentDecorationHouseTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Buttons are ordered by field name (Four, Loft, One, Three, Two, Villa), and bind checks them
   * in that same order rather than the One, Two, Three sequence.
   */
  @NonNull
  public final Button btnHouseTypeFour;

  @NonNull
  public final Button btnHouseTypeLoft;

  @NonNull
  public final Button btnHouseTypeOne;

  @NonNull
  public final Button btnHouseTypeThree;

  @NonNull
  public final Button btnHouseTypeTwo;

  @NonNull
  public final Button btnHouseTypeVilla;

  @NonNull
  public final TextView tvHouseTypeDescription;

  /**
   * Private, and called only from bind after all seven lookups succeed.
   */
  private FragmentDecorationHouseTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnHouseTypeFour, @NonNull Button btnHouseTypeLoft,
      @NonNull Button btnHouseTypeOne, @NonNull Button btnHouseTypeThree,
      @NonNull Button btnHouseTypeTwo, @NonNull Button btnHouseTypeVilla,
      @NonNull TextView tvHouseTypeDescription) {
    this.rootView = rootView;
    this.btnHouseTypeFour = btnHouseTypeFour;
    this.btnHouseTypeLoft = btnHouseTypeLoft;
    this.btnHouseTypeOne = btnHouseTypeOne;
    this.btnHouseTypeThree = btnHouseTypeThree;
    this.btnHouseTypeTwo = btnHouseTypeTwo;
    this.btnHouseTypeVilla = btnHouseTypeVilla;
    this.tvHouseTypeDescription = tvHouseTypeDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecorationHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecorationHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the branch below attaches instead, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_decoration_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecorationHouseTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    // Example: if btn_house_type_two is missing, Four, Loft, One and Three resolve first,
    // missingId is "btnHouseTypeTwo", and neither the villa button nor the description is looked
    // up.
    missingId: {
      missingId = "btnHouseTypeFour";
      Button btnHouseTypeFour = rootView.findViewById(R.id.btn_house_type_four);
      if (btnHouseTypeFour == null) {
        break missingId;
      }

      missingId = "btnHouseTypeLoft";
      Button btnHouseTypeLoft = rootView.findViewById(R.id.btn_house_type_loft);
      if (btnHouseTypeLoft == null) {
        break missingId;
      }

      missingId = "btnHouseTypeOne";
      Button btnHouseTypeOne = rootView.findViewById(R.id.btn_house_type_one);
      if (btnHouseTypeOne == null) {
        break missingId;
      }

      missingId = "btnHouseTypeThree";
      Button btnHouseTypeThree = rootView.findViewById(R.id.btn_house_type_three);
      if (btnHouseTypeThree == null) {
        break missingId;
      }

      missingId = "btnHouseTypeTwo";
      Button btnHouseTypeTwo = rootView.findViewById(R.id.btn_house_type_two);
      if (btnHouseTypeTwo == null) {
        break missingId;
      }

      missingId = "btnHouseTypeVilla";
      Button btnHouseTypeVilla = rootView.findViewById(R.id.btn_house_type_villa);
      if (btnHouseTypeVilla == null) {
        break missingId;
      }

      // The description is checked last, so its name appears in the message only when all six
      // buttons were found.
      missingId = "tvHouseTypeDescription";
      TextView tvHouseTypeDescription = rootView.findViewById(R.id.tv_house_type_description);
      if (tvHouseTypeDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentDecorationHouseTypeBinding((RelativeLayout) rootView, btnHouseTypeFour,
          btnHouseTypeLoft, btnHouseTypeOne, btnHouseTypeThree, btnHouseTypeTwo, btnHouseTypeVilla,
          tvHouseTypeDescription);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
