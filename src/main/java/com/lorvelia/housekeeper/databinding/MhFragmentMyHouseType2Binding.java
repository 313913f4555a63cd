/*
 * Binds the views of the mh_fragment_my_house_type2 layout to typed fields. inflate builds the
 * view tree from the layout resource and may add it to a parent, then passes it to bind. bind
 * looks up each required child by id and either returns a new binding holding them or throws
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout,
 * because bind casts it to one.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class MhFragmentMyHouseType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TBaseActionBar baseActionBar;

  @NonNull
  public final TextView idCenterTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each view argument
   * is non-null.
   */
  private MhFragmentMyHouseType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TBaseActionBar baseActionBar, @NonNull TextView idCenterTitle) {
    this.rootView = rootView;
    this.baseActionBar = baseActionBar;
    this.idCenterTitle = idCenterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MhFragmentMyHouseType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MhFragmentMyHouseType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params to the root
    // without adding it. Adding happens only below, when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.mh_fragment_my_house_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MhFragmentMyHouseType2Binding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.base_action_bar;
      TBaseActionBar baseActionBar = ViewBindings.findChildViewById(rootView, id);
      if (baseActionBar == null) {
        break missingId;
      }

      id = R.id.id_center_title;
      TextView idCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCenterTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new MhFragmentMyHouseType2Binding((ConstraintLayout) rootView, baseActionBar,
          idCenterTitle);
    }
    // id holds the last id tried. If base_action_bar is found but id_center_title is not, the
    // message names id_center_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
