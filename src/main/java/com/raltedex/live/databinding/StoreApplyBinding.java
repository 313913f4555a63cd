/*
 * Binds the store_apply layout to thirteen typed child views held in final fields under a
 * ConstraintLayout root. They include an FRecyclerView, a TMUIRoundButton, an ImageView, two
 * LinearLayouts and eight TextViews. A binding is created by inflate, which builds the tree, then
 * bind, which checks each id in field declaration order and throws on the first one it cannot
 * find. The private constructor is reached only from bind after all thirteen lookups succeed, so
 * every public field stays non-null for the binding's lifetime.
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
import com.sd.lib.views.FRecyclerView;
import com.mirovo.tmui.widget.round.TMUIRoundButton;

public final class StoreApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreementLl;

  @NonNull
  public final LinearLayout clAgreeGroup;

  @NonNull
  public final FRecyclerView frv;

  @NonNull
  public final ImageView imgLookCheck;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAdditionalDesc;

  @NonNull
  public final TextView tvAdditionalText;

  @NonNull
  public final TextView tvApplySecondaryStore;

  @NonNull
  public final TextView tvPrivilegeDesc;

  @NonNull
  public final TextView tvPrivilegeText;

  @NonNull
  public final TMUIRoundButton tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtLook;

  /**
   * Only stores references and runs no checks of its own, which is why it is private and called
   * only from bind.
   */
  private StoreApplyBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout agreementLl,
      @NonNull LinearLayout clAgreeGroup, @NonNull FRecyclerView frv, @NonNull ImageView imgLookCheck,
      @NonNull TextView textView, @NonNull TextView tvAdditionalDesc,
      @NonNull TextView tvAdditionalText, @NonNull TextView tvApplySecondaryStore,
      @NonNull TextView tvPrivilegeDesc, @NonNull TextView tvPrivilegeText,
      @NonNull TMUIRoundButton tvSubmit, @NonNull TextView tvTitle, @NonNull TextView txtLook) {
    this.rootView = rootView;
    this.agreementLl = agreementLl;
    this.clAgreeGroup = clAgreeGroup;
    this.frv = frv;
    this.imgLookCheck = imgLookCheck;
    this.textView = textView;
    this.tvAdditionalDesc = tvAdditionalDesc;
    this.tvAdditionalText = tvAdditionalText;
    this.tvApplySecondaryStore = tvApplySecondaryStore;
    this.tvPrivilegeDesc = tvPrivilegeDesc;
    this.tvPrivilegeText = tvPrivilegeText;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.txtLook = txtLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the same root instance that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static StoreApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root's layout
    // parameters come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true, addView attaches
    // it afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.store_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreApplyBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw with a single break.
    // With thirteen ids, a layout lacking only txt_look passes twelve lookups before failing with
    // txtLook in the message.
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

      missingId = "frv";
      FRecyclerView frv = rootView.findViewById(R.id.frv);
      if (frv == null) {
        break missingId;
      }

      missingId = "imgLookCheck";
      ImageView imgLookCheck = rootView.findViewById(R.id.img_look_check);
      if (imgLookCheck == null) {
        break missingId;
      }

      missingId = "textView";
      // Here the id and the field name are spelled alike. Elsewhere the message gives the field
      // name, not the id, for example tvApplySecondaryStore when tv_apply_secondary_store is
      // missing.
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      missingId = "tvAdditionalDesc";
      TextView tvAdditionalDesc = rootView.findViewById(R.id.tv_additional_desc);
      if (tvAdditionalDesc == null) {
        break missingId;
      }

      missingId = "tvAdditionalText";
      TextView tvAdditionalText = rootView.findViewById(R.id.tv_additional_text);
      if (tvAdditionalText == null) {
        break missingId;
      }

      missingId = "tvApplySecondaryStore";
      TextView tvApplySecondaryStore = rootView.findViewById(R.id.tv_apply_secondary_store);
      if (tvApplySecondaryStore == null) {
        break missingId;
      }

      missingId = "tvPrivilegeDesc";
      TextView tvPrivilegeDesc = rootView.findViewById(R.id.tv_privilege_desc);
      if (tvPrivilegeDesc == null) {
        break missingId;
      }

      missingId = "tvPrivilegeText";
      TextView tvPrivilegeText = rootView.findViewById(R.id.tv_privilege_text);
      if (tvPrivilegeText == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TMUIRoundButton tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "txtLook";
      TextView txtLook = rootView.findViewById(R.id.txt_look);
      if (txtLook == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is also the order of the lookups
      // above. The root cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new StoreApplyBinding((ConstraintLayout) rootView, agreementLl, clAgreeGroup, frv,
          imgLookCheck, textView, tvAdditionalDesc, tvAdditionalText, tvApplySecondaryStore,
          tvPrivilegeDesc, tvPrivilegeText, tvSubmit, tvTitle, txtLook);
    }
    // Only the first missing view is reported, because the block is left at the first null and
    // later ids are never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
