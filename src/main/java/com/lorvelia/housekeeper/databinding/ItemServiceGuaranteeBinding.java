/*
 * Gives typed access to the item_service_guarantee layout: a LinearLayout root holding
 * cl_guarantee, rv_guarantee, tv_discription and tv_title. Instances come only from inflate or
 * bind, because the constructor is private. bind refuses to build an instance unless all four
 * children exist, so every public field is non-null for the life of the binding. Nothing here
 * configures the RecyclerView; it is handed out as found.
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

public final class ItemServiceGuaranteeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGuarantee;

  @NonNull
  public final RecyclerView rvGuarantee;

  @NonNull
  public final TextView tvDiscription;

  @NonNull
  public final TextView tvTitle;

  private ItemServiceGuaranteeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGuarantee, @NonNull RecyclerView rvGuarantee,
      @NonNull TextView tvDiscription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clGuarantee = clGuarantee;
    this.rvGuarantee = rvGuarantee;
    this.tvDiscription = tvDiscription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent by hand only when requested, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_service_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceGuaranteeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order cl_guarantee, rv_guarantee, tv_discription, tv_title. For
      // example, a layout lacking both rv_guarantee and tv_title reports rv_guarantee, because the
      // first failed lookup leaves the block.
      id = R.id.cl_guarantee;
      ConstraintLayout clGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (clGuarantee == null) {
        break missingId;
      }

      id = R.id.rv_guarantee;
      RecyclerView rvGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (rvGuarantee == null) {
        break missingId;
      }

      id = R.id.tv_discription;
      TextView tvDiscription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemServiceGuaranteeBinding((LinearLayout) rootView, clGuarantee, rvGuarantee,
          tvDiscription, tvTitle);
    }
    // id still holds the last id tried, which is the missing one; getResourceName renders it as a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
