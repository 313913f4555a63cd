/*
 * Connects the store_apply_failed layout to eight child views under a ConstraintLayout root: two
 * LinearLayouts, two ImageViews, three TextViews and a TMUIRoundButton. inflate creates the tree
 * and passes the root to bind. bind looks up each id in turn and either returns a fully filled
 * binding or throws a NullPointerException naming the first absent field. Several ids here are the
 * same ones StoreApplyBinding looks up, but findViewById searches only the given root and its
 * descendants, so each binding resolves them within its own tree.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.mirovo.tmui.widget.round.TMUIRoundButton;

public final class StoreApplyFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreementLl;

  @NonNull
  public final LinearLayout clAgreeGroup;

  @NonNull
  public final ImageView imgLookCheck;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TMUIRoundButton tvSubmit;

  @NonNull
  public final TextView txtLook;

  /**
   * Stores the eight found views plus the root without checking them. Non-null values are
   * guaranteed only because bind is the sole caller.
   */
  private StoreApplyFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreementLl, @NonNull LinearLayout clAgreeGroup,
      @NonNull ImageView imgLookCheck, @NonNull ImageView iv, @NonNull TextView textView,
      @NonNull TextView tvReason, @NonNull TMUIRoundButton tvSubmit, @NonNull TextView txtLook) {
    this.rootView = rootView;
    this.agreementLl = agreementLl;
    this.clAgreeGroup = clAgreeGroup;
    this.imgLookCheck = imgLookCheck;
    this.iv = iv;
    this.textView = textView;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
    this.txtLook = txtLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreApplyFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and carries only the layout parameters the
    // layout itself defines.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreApplyFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true attachToParent is handled by addView right after, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.store_apply_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreApplyFailedBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is set just before each search, so after a break it names the field whose id was
    // not found. If only tv_reason were absent, the message would end with tvReason after five
    // successful lookups.
    missingId: {
      missingId = "agreementLl";
      LinearLayout agreementLl = rootView.findViewById(R.id.agreement_ll);
      if (agreementLl == null) {
        break missingId;
      }

      missingId = "clAgreeGroup";
      LinearLayout clAgreeGroup = rootView.findViewById(R.id.cl_agree_group);
      if (clAgreeGroup == null) {
        break missingId;
      }

      missingId = "imgLookCheck";
      ImageView imgLookCheck = rootView.findViewById(R.id.img_look_check);
      if (imgLookCheck == null) {
        break missingId;
      }

      missingId = "iv";
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      missingId = "tvReason";
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TMUIRoundButton tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "txtLook";
      TextView txtLook = rootView.findViewById(R.id.txt_look);
      if (txtLook == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded. The cast requires a ConstraintLayout root and
      // otherwise throws ClassCastException.
      return new StoreApplyFailedBinding((ConstraintLayout) rootView, agreementLl, clAgreeGroup,
          imgLookCheck, iv, textView, tvReason, tvSubmit, txtLook);
    }
    // Reached only through a break, and reports a single name even if several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
