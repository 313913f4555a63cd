/*
 * Binds the hm_activity_change layout, a ConstraintLayout holding a LinearLayout, a TextView and a
 * RecyclerView, into public fields. bind searches the three children in a fixed order and builds
 * the holder only when all are found; otherwise it reports the first missing id by resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class HmActivityChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout homeMyBtn;

  @NonNull
  public final TextView homeMyTxt;

  @NonNull
  public final RecyclerView recyclerView;

  private HmActivityChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout homeMyBtn, @NonNull TextView homeMyTxt,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.homeMyBtn = homeMyBtn;
    this.homeMyTxt = homeMyTxt;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmActivityChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmActivityChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hm_activity_change, parent, false);
    // parent must be non-null in this branch, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmActivityChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById casts to LinearLayout, so a view with this id of another class throws
      // ClassCastException instead of breaking out.
      id = R.id.home_my_btn;
      LinearLayout homeMyBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeMyBtn == null) {
        break missingId;
      }

      id = R.id.home_my_txt;
      TextView homeMyTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeMyTxt == null) {
        break missingId;
      }

      // This search runs only after both earlier children were found. For example, with
      // home_my_txt missing, the block breaks there and recycler_view is never searched.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three children are non-null at this point, so no field of the returned holder is null.
      return new HmActivityChangeBinding((ConstraintLayout) rootView, homeMyBtn, homeMyTxt,
          recyclerView);
    }
    // Reached only by a break, so id names the first child in search order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
