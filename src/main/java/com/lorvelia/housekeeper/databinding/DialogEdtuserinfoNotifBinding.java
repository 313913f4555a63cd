/*
 * Binds the views of the dialog_edtuserinfo_notif layout to typed fields, so callers can reach
 * them without their own lookups. Callers can use either inflate method, both of which end in
 * bind, or hand an already inflated view to bind directly. bind looks up the eight child views in
 * a fixed order and either builds the binding or throws when one is absent, so an instance exists
 * only with every field filled. The instance holds no state beyond these final view references.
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

import com.mirovo.tmui.widget.round.TMUIRoundRelativeLayout;
import com.lorvelia.housekeeper.R;

public final class DialogEdtuserinfoNotifBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lvAction;

  @NonNull
  public final TMUIRoundRelativeLayout lvRoot;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSinglecancle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all eight
   * lookups returned non-null views.
   */
  private DialogEdtuserinfoNotifBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout lvAction, @NonNull TMUIRoundRelativeLayout lvRoot,
      @NonNull TextView tvCancle, @NonNull TextView tvHint, @NonNull TextView tvMsg,
      @NonNull TextView tvOk, @NonNull TextView tvSinglecancle) {
    this.rootView = rootView;
    this.line = line;
    this.lvAction = lvAction;
    this.lvRoot = lvRoot;
    this.tvCancle = tvCancle;
    this.tvHint = tvHint;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
    this.tvSinglecancle = tvSinglecancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdtuserinfoNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEdtuserinfoNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be built for it, and attach is always
    // false here; attaching, when asked for, happens in the next step. parent must not be null
    // whenever attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_edtuserinfo_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdtuserinfoNotifBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv_action;
      LinearLayout lvAction = ViewBindings.findChildViewById(rootView, id);
      if (lvAction == null) {
        break missingId;
      }

      id = R.id.lv_root;
      TMUIRoundRelativeLayout lvRoot = ViewBindings.findChildViewById(rootView, id);
      if (lvRoot == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_singlecancle;
      TextView tvSinglecancle = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglecancle == null) {
        break missingId;
      }

      return new DialogEdtuserinfoNotifBinding((LinearLayout) rootView, line, lvAction, lvRoot,
          tvCancle, tvHint, tvMsg, tvOk, tvSinglecancle);
    }
    // Example: if line and lv_action are found but lv_root is not, id still holds lv_root's id
    // here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
