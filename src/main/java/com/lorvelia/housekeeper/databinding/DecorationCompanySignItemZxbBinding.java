/*
 * Binds R.layout.decoration_company_sign_item_zxb: an ImageView, three TextViews and two plain
 * Views under a LinearLayout root. The inflate overloads end in bind, which checks the six ids in
 * order and then builds the holder. If any id is absent, bind throws with the resource name of the
 * first one missing, so no holder with null fields can exist.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DecorationCompanySignItemZxbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  /**
   * vLine2 and vLine3 are typed as plain View, so bind accepts any view class under v_line_2 and
   * v_line_3.
   */
  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Reached only from bind after all six lookups returned non-null.
   */
  private DecorationCompanySignItemZxbBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFlag, @NonNull TextView tvDes, @NonNull TextView tvDes2,
      @NonNull TextView tvDes3, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanySignItemZxbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanySignItemZxbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation, so the inflater returns this layout's LinearLayout root;
    // addView runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.decoration_company_sign_item_zxb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanySignItemZxbBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error message.
    int id;
    missingId: {
      // Order of checks is iv_flag, tv_des, tv_des2, tv_des3, v_line_2, v_line_3. For example, if
      // only v_line_2 and v_line_3 are missing, the message names v_line_2.
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, R.id.iv_flag);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_des;
      // The lookup result is assigned as TextView, so a view under tv_des whose class is not a
      // TextView fails here with ClassCastException.
      TextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, R.id.tv_des2);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_des3;
      TextView tvDes3 = ViewBindings.findChildViewById(rootView, R.id.tv_des3);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, R.id.v_line_2);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, R.id.v_line_3);
      if (vLine3 == null) {
        break missingId;
      }

      // Returns from inside the labeled block, so the error code after it runs only when a lookup
      // broke out.
      return new DecorationCompanySignItemZxbBinding((LinearLayout) rootView, ivFlag, tvDes,
          tvDes2, tvDes3, vLine2, vLine3);
    }
    // Resource name lookup uses the root's Resources so the thrown message shows the missing id's
    // package:type/entry name rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
