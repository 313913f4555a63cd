/*
 * Gives typed access to the views of the activity_verify_remit layout, whose root is a ScrollView.
 * A caller either uses inflate, which builds the layout and passes its root to bind, or calls bind
 * on a view tree it already has. bind looks up fourteen required children by id in a fixed order
 * and throws on the first one it cannot find. Only when all fourteen are present does it build the
 * binding. After that the binding only exposes the views through public final fields and getRoot,
 * and it keeps no other state.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newucenter.own.TWrapContentGridView;

public final class ActivityVerifyRemitBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers get the root already typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView editBankName;

  @NonNull
  public final EditText editPayNum;

  @NonNull
  public final TextView editRemitChannel;

  @NonNull
  public final TextView editRemitDate;

  @NonNull
  public final EditText editRemitName;

  @NonNull
  public final EditText editRemitPrice;

  @NonNull
  public final TextView editRemitTime;

  /**
   * Declared with the custom grid type, so the view under grid_add_img must be of that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TWrapContentGridView gridAddImg;

  @NonNull
  public final LinearLayout layoutBank;

  @NonNull
  public final LinearLayout linearRemitChannel;

  @NonNull
  public final LinearLayout linearRemitDate;

  @NonNull
  public final LinearLayout linearRemitTime;

  @NonNull
  public final LinearLayout txtTip;

  @NonNull
  public final View viewBankLine;

  /**
   * Private, so instances come only from bind, which has already rejected every null before
   * calling it.
   */
  private ActivityVerifyRemitBinding(@NonNull ScrollView rootView, @NonNull TextView editBankName,
      @NonNull EditText editPayNum, @NonNull TextView editRemitChannel,
      @NonNull TextView editRemitDate, @NonNull EditText editRemitName,
      @NonNull EditText editRemitPrice, @NonNull TextView editRemitTime,
      @NonNull TWrapContentGridView gridAddImg, @NonNull LinearLayout layoutBank,
      @NonNull LinearLayout linearRemitChannel, @NonNull LinearLayout linearRemitDate,
      @NonNull LinearLayout linearRemitTime, @NonNull LinearLayout txtTip, @NonNull View viewBankLine) {
    this.rootView = rootView;
    this.editBankName = editBankName;
    this.editPayNum = editPayNum;
    this.editRemitChannel = editRemitChannel;
    this.editRemitDate = editRemitDate;
    this.editRemitName = editRemitName;
    this.editRemitPrice = editRemitPrice;
    this.editRemitTime = editRemitTime;
    this.gridAddImg = gridAddImg;
    this.layoutBank = layoutBank;
    this.linearRemitChannel = linearRemitChannel;
    this.linearRemitDate = linearRemitDate;
    this.linearRemitTime = linearRemitTime;
    this.txtTip = txtTip;
    this.viewBankLine = viewBankLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityVerifyRemitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyRemitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that suit
    // that parent. It still returns the layout's own root instead of the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_verify_remit, parent, false);
    // If attachToParent is true with a null parent, this throws NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate.
   */
  @NonNull
  public static ActivityVerifyRemitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the error names the first
      // one in the list. For example, if edit_pay_num and txt_tip are both absent, the message
      // names edit_pay_num.
      id = R.id.edit_bank_name;
      TextView editBankName = ViewBindings.findChildViewById(rootView, id);
      if (editBankName == null) {
        break missingId;
      }

      id = R.id.edit_pay_num;
      EditText editPayNum = ViewBindings.findChildViewById(rootView, id);
      if (editPayNum == null) {
        break missingId;
      }

      id = R.id.edit_remit_channel;
      TextView editRemitChannel = ViewBindings.findChildViewById(rootView, id);
      if (editRemitChannel == null) {
        break missingId;
      }

      id = R.id.edit_remit_date;
      TextView editRemitDate = ViewBindings.findChildViewById(rootView, id);
      if (editRemitDate == null) {
        break missingId;
      }

      id = R.id.edit_remit_name;
      EditText editRemitName = ViewBindings.findChildViewById(rootView, id);
      if (editRemitName == null) {
        break missingId;
      }

      id = R.id.edit_remit_price;
      EditText editRemitPrice = ViewBindings.findChildViewById(rootView, id);
      if (editRemitPrice == null) {
        break missingId;
      }

      id = R.id.edit_remit_time;
      TextView editRemitTime = ViewBindings.findChildViewById(rootView, id);
      if (editRemitTime == null) {
        break missingId;
      }

      id = R.id.grid_add_img;
      TWrapContentGridView gridAddImg = ViewBindings.findChildViewById(rootView, id);
      if (gridAddImg == null) {
        break missingId;
      }

      id = R.id.layout_bank;
      LinearLayout layoutBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBank == null) {
        break missingId;
      }

      id = R.id.linear_remit_channel;
      LinearLayout linearRemitChannel = ViewBindings.findChildViewById(rootView, id);
      if (linearRemitChannel == null) {
        break missingId;
      }

      id = R.id.linear_remit_date;
      LinearLayout linearRemitDate = ViewBindings.findChildViewById(rootView, id);
      if (linearRemitDate == null) {
        break missingId;
      }

      id = R.id.linear_remit_time;
      LinearLayout linearRemitTime = ViewBindings.findChildViewById(rootView, id);
      if (linearRemitTime == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      LinearLayout txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      id = R.id.view_bank_line;
      View viewBankLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBankLine == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The ScrollView cast comes last, so a root
      // of the wrong type that also lacks a child reports the missing id, not a
      // ClassCastException.
      return new ActivityVerifyRemitBinding((ScrollView) rootView, editBankName, editPayNum,
          editRemitChannel, editRemitDate, editRemitName, editRemitPrice, editRemitTime,
          gridAddImg, layoutBank, linearRemitChannel, linearRemitDate, linearRemitTime, txtTip,
          viewBankLine);
    }
    // Turns the numeric id into its resource name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this here, so the failure reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
