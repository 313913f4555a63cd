/*
 * Binds the layout_assigned_bottom_item layout, whose LinearLayoutCompat root holds two
 * TMUIRoundSimpleButton children, rb_appoint_company and rb_select_company. inflate creates the
 * tree, optionally attaches it and passes it to bind. bind looks up both buttons in that order and
 * either returns the binding or throws for the first one absent.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundSimpleButton;
import com.lorvelia.housekeeper.assign.R;

public final class LayoutAssignedBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TMUIRoundSimpleButton rbAppointCompany;

  @NonNull
  public final TMUIRoundSimpleButton rbSelectCompany;

  private LayoutAssignedBottomItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TMUIRoundSimpleButton rbAppointCompany,
      @NonNull TMUIRoundSimpleButton rbSelectCompany) {
    this.rootView = rootView;
    this.rbAppointCompany = rbAppointCompany;
    this.rbSelectCompany = rbSelectCompany;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssignedBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the layout's root are not converted into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssignedBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout attributes against that
    // parent without adding the view; attachToParent decides whether it is added.
    View root = inflater.inflate(R.layout.layout_assigned_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssignedBottomItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rb_appoint_company is absent, the block is left before rb_select_company is searched, so
    // each call reports at most one absent id.
    missingId: {
      id = R.id.rb_appoint_company;
      TMUIRoundSimpleButton rbAppointCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbAppointCompany == null) {
        break missingId;
      }

      id = R.id.rb_select_company;
      TMUIRoundSimpleButton rbSelectCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectCompany == null) {
        break missingId;
      }

      // A ClassCastException results if the root is any other view type.
      return new LayoutAssignedBottomItemBinding((LinearLayoutCompat) rootView, rbAppointCompany,
          rbSelectCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
