/*
 * Binds the activity_assigned_select_company layout, whose root is a LinearLayoutCompat, to two
 * required children: a round submit button and a RecyclerView. inflate builds the tree and passes
 * its root to bind, which finds both children by id and builds the binding, or throws naming the
 * first one it cannot find.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.assign.R;

public final class ActivityAssignedSelectCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TMUIRoundButton rbSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAssignedSelectCompanyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TMUIRoundButton rbSubmit, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rbSubmit = rbSubmit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignedSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignedSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added on the next line when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_assigned_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignedSelectCompanyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id set to that view's id; rb_submit is checked before
    // recycler_view, so if both are absent rb_submit is reported.
    missingId: {
      id = R.id.rb_submit;
      TMUIRoundButton rbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rbSubmit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ActivityAssignedSelectCompanyBinding((LinearLayoutCompat) rootView, rbSubmit,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
