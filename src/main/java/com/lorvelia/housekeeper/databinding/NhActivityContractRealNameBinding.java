/*
 * Holds typed references to the nh_activity_contract_real_name layout, whose RelativeLayout root
 * contains two buttons, three EditTexts, two nested RelativeLayouts and a TextView. inflate
 * creates the view tree and passes it to bind, which resolves all eight views in field order and
 * builds the binding only after each is found. The binding keeps nothing but these view
 * references, so reading or checking the text typed into the EditTexts is left to its callers.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhActivityContractRealNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editBank;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final RelativeLayout layoutBank;

  @NonNull
  public final RelativeLayout layoutDialog;

  @NonNull
  public final TextView txtName;

  private NhActivityContractRealNameBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommit, @NonNull Button btnConfirm, @NonNull EditText editBank,
      @NonNull EditText editId, @NonNull EditText editPhone, @NonNull RelativeLayout layoutBank,
      @NonNull RelativeLayout layoutDialog, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnConfirm = btnConfirm;
    this.editBank = editBank;
    this.editId = editId;
    this.editPhone = editPhone;
    this.layoutBank = layoutBank;
    this.layoutDialog = layoutDialog;
    this.txtName = txtName;
  }

  /**
   * Narrows the root's type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhActivityContractRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are not turned into
    // layout params; the caller supplies params when it adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhActivityContractRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps parent's layout params while attaching only on
    // request; attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.nh_activity_contract_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhActivityContractRealNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup ends the block, so the message names the earliest missing id in field
    // order: if edit_id and txt_name are both absent, it names edit_id.
    missingId: {
      id = R.id.btn_commit;
      // The result is cast to the declared type, so a view with this id but a class other than
      // Button throws ClassCastException before the null check.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_bank;
      EditText editBank = ViewBindings.findChildViewById(rootView, id);
      if (editBank == null) {
        break missingId;
      }

      id = R.id.edit_id;
      EditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.layout_bank;
      RelativeLayout layoutBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBank == null) {
        break missingId;
      }

      id = R.id.layout_dialog;
      RelativeLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new NhActivityContractRealNameBinding((RelativeLayout) rootView, btnCommit, btnConfirm,
          editBank, editId, editPhone, layoutBank, layoutDialog, txtName);
    }
    // Reached only through a break, so id is the first missing one, turned into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
