/*
 * Holds typed references to the nh_activity_contract_sign_complete layout, whose LinearLayout root
 * holds a TMUIRoundButton, a TCustomPingFangMediumTextView and a TextView. inflate creates the
 * view tree and hands it to bind, which looks up btn_confirm, txt_content and txt_tips in that
 * order. The binding is built only when all three are found; otherwise bind throws with the first
 * missing id's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class NhActivityContractSignCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundButton btnConfirm;

  @NonNull
  public final TCustomPingFangMediumTextView txtContent;

  @NonNull
  public final TextView txtTips;

  private NhActivityContractSignCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton btnConfirm, @NonNull TCustomPingFangMediumTextView txtContent,
      @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.txtContent = txtContent;
    this.txtTips = txtTips;
  }

  /**
   * Narrows the root's type to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhActivityContractSignCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhActivityContractSignCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps parent's layout params while attaching only on
    // request; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.nh_activity_contract_sign_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhActivityContractSignCompleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // btn_confirm must be a TMUIRoundButton in this layout; a plain Button with that id fails
      // this cast with ClassCastException before the null check.
      TMUIRoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.txt_content;
      // The same cast rule applies: txt_content must be a TCustomPingFangMediumTextView, not just
      // any TextView.
      TCustomPingFangMediumTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new NhActivityContractSignCompleteBinding((LinearLayout) rootView, btnConfirm,
          txtContent, txtTips);
    }
    // id is the first id whose lookup returned null, so with txt_content and txt_tips both absent
    // the message names txt_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
