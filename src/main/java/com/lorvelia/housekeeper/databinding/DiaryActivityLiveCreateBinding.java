/*
 * Wraps the live create layout: a LinearLayout root holding an action bar, a name edit view, a
 * city LinearLayout and three text views (address, temp1, temp2). inflate creates the tree and
 * calls bind, which finds each child by id in a fixed order. The holder is built only once all six
 * are present. The first missing id becomes a NullPointerException that names it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TParentFocusEditView;

public final class DiaryActivityLiveCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Each lookup result is cast to its declared type. A view with this id that is not a
   * LinearLayout therefore fails with ClassCastException at bind time.
   */
  @NonNull
  public final LinearLayout city;

  @NonNull
  public final TMUIActionBar mainTitleBar;

  @NonNull
  public final TParentFocusEditView name;

  @NonNull
  public final TextView temp1;

  @NonNull
  public final TextView temp2;

  private DiaryActivityLiveCreateBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout city, @NonNull TMUIActionBar mainTitleBar,
      @NonNull TParentFocusEditView name, @NonNull TextView temp1, @NonNull TextView temp2) {
    this.rootView = rootView;
    this.address = address;
    this.city = city;
    this.mainTitleBar = mainTitleBar;
    this.name = name;
    this.temp1 = temp1;
    this.temp2 = temp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryActivityLiveCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryActivityLiveCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added, so it is bound the same way whether or not
    // it is attached. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.diary_activity_live_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryActivityLiveCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookup order decides which id is reported when several are absent. With both name and temp2
    // missing, only name appears in the message.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city;
      LinearLayout city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.main_title_bar;
      TMUIActionBar mainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBar == null) {
        break missingId;
      }

      id = R.id.name;
      TParentFocusEditView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.temp1;
      TextView temp1 = ViewBindings.findChildViewById(rootView, id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.temp2;
      TextView temp2 = ViewBindings.findChildViewById(rootView, id);
      if (temp2 == null) {
        break missingId;
      }

      return new DiaryActivityLiveCreateBinding((LinearLayout) rootView, address, city,
          mainTitleBar, name, temp1, temp2);
    }
    // id is the failed lookup's id. getResourceName turns it into the package:id/entry name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
