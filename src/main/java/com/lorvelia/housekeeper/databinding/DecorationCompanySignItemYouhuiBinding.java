/*
 * Binds R.layout.decoration_company_sign_item_youhui with the same two ids, iv_flag and tv_des,
 * and the same view types as the plain sign item binding. Both inflate overloads feed bind, which
 * fills the two final fields once or throws naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class DecorationCompanySignItemYouhuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TMUIRoundButton tvDes;

  /**
   * Only bind calls this, with both views already checked as non-null.
   */
  private DecorationCompanySignItemYouhuiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFlag, @NonNull TMUIRoundButton tvDes) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanySignItemYouhuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanySignItemYouhuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off during inflation so that this item's LinearLayout root comes back; it
    // is added to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.decoration_company_sign_item_youhui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanySignItemYouhuiBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error message.
    int id;
    missingId: {
      // The id is updated before each lookup; if iv_flag is present and tv_des is not, the error
      // names tv_des.
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, R.id.iv_flag);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TMUIRoundButton tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class fails this cast with
      // ClassCastException.
      return new DecorationCompanySignItemYouhuiBinding((LinearLayout) rootView, ivFlag, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
