/*
 * Inflates or binds the nh_home_activity_contract_dialog_item layout and keeps typed handles to
 * its ConstraintLayout root, an arrow ImageView and a content TextView. Both inflate methods end
 * in bind, which finds the children and builds the instance. The constructor is private, so every
 * binding comes from bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhHomeActivityContractDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtContent;

  private NhHomeActivityContractDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhHomeActivityContractDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is built detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhHomeActivityContractDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which is what bind needs;
    // because attaching happens by hand afterwards, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nh_home_activity_contract_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhHomeActivityContractDialogItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing child,
    // checked here as img_arrow then txt_content.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new NhHomeActivityContractDialogItemBinding((ConstraintLayout) rootView, imgArrow,
          txtContent);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
