/*
 * Binds the item_material_h5_index_header_guang_gao_four layout, a LinearLayout with a
 * TUcenterBannerView and two images, to typed fields. inflate creates the tree and passes it to
 * bind, which resolves material_guang_gao_one, then three, then two, and throws on the first
 * absent id. Constructor parameters follow that same one, three, two order, so the two ImageView
 * arguments must stay in that order when the layout changes.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newucenter.view.TUcenterBannerView;

public final class ItemMaterialH5IndexHeaderGuangGaoFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TUcenterBannerView, so the view with this id must be of that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TUcenterBannerView materialGuangGaoOne;

  @NonNull
  public final ImageView materialGuangGaoThree;

  @NonNull
  public final ImageView materialGuangGaoTwo;

  private ItemMaterialH5IndexHeaderGuangGaoFourBinding(@NonNull LinearLayout rootView,
      @NonNull TUcenterBannerView materialGuangGaoOne,
      @NonNull ImageView materialGuangGaoThree, @NonNull ImageView materialGuangGaoTwo) {
    this.rootView = rootView;
    this.materialGuangGaoOne = materialGuangGaoOne;
    this.materialGuangGaoThree = materialGuangGaoThree;
    this.materialGuangGaoTwo = materialGuangGaoTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialH5IndexHeaderGuangGaoFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialH5IndexHeaderGuangGaoFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_material_h5_index_header_guang_gao_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialH5IndexHeaderGuangGaoFourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.material_guang_gao_one;
      TUcenterBannerView materialGuangGaoOne = ViewBindings.findChildViewById(rootView, id);
      if (materialGuangGaoOne == null) {
        break missingId;
      }

      // three is looked up before two, so if both are missing the message names
      // material_guang_gao_three.
      id = R.id.material_guang_gao_three;
      ImageView materialGuangGaoThree = ViewBindings.findChildViewById(rootView, id);
      if (materialGuangGaoThree == null) {
        break missingId;
      }

      id = R.id.material_guang_gao_two;
      ImageView materialGuangGaoTwo = ViewBindings.findChildViewById(rootView, id);
      if (materialGuangGaoTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children are found.
      return new ItemMaterialH5IndexHeaderGuangGaoFourBinding((LinearLayout) rootView,
          materialGuangGaoOne, materialGuangGaoThree, materialGuangGaoTwo);
    }
    // getResourceName gives the readable name of the last id tried, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
