/*
 * Wraps the ucenter_activity_choose_grid layout in one object that holds its root and two
 * children. The inflate overloads build the view tree and pass its root to bind. bind finds the
 * GridView grid_choose and the TextView txt_choose_hint under that root and stores them. It fails
 * fast if either view is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UcenterActivityChooseGridBinding implements ViewBinding {
  /**
   * Layout root, narrowed to LinearLayout in bind and handed out by getRoot as the view to show.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridChoose;

  @NonNull
  public final TextView txtChooseHint;

  private UcenterActivityChooseGridBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridChoose, @NonNull TextView txtChooseHint) {
    this.rootView = rootView;
    this.gridChoose = gridChoose;
    this.txtChooseHint = txtChooseHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityChooseGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityChooseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root instead of the parent, while the
    // parent still supplies LayoutParams; attaching happens by hand next, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_activity_choose_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityChooseGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so with grid_choose present and txt_choose_hint absent, id still
    // holds txt_choose_hint when control leaves the block.
    missingId: {
      id = R.id.grid_choose;
      GridView gridChoose = ViewBindings.findChildViewById(rootView, id);
      if (gridChoose == null) {
        break missingId;
      }

      id = R.id.txt_choose_hint;
      TextView txtChooseHint = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new UcenterActivityChooseGridBinding((LinearLayout) rootView, gridChoose,
          txtChooseHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
