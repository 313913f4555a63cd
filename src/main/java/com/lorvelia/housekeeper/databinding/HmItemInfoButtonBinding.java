/*
 * Turns the hm_item_info_button layout into an object whose public fields hold its tip image,
 * RecyclerView and title text. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by id and either returns a filled binding or throws, naming the
 * first id it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class HmItemInfoButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgShowTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  private HmItemInfoButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgShowTip, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgShowTip = imgShowTip;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemInfoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not turned into layout params, so
    // this form suits a view that gets its params elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemInfoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself; the parent only
    // supplies layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.hm_item_info_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemInfoButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view;
    // with both img_show_tip and txt_title absent, the message names img_show_tip.
    missingId: {
      id = R.id.img_show_tip;
      ImageView imgShowTip = ViewBindings.findChildViewById(rootView, id);
      if (imgShowTip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HmItemInfoButtonBinding((ConstraintLayout) rootView, imgShowTip, recyclerView,
          txtTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
