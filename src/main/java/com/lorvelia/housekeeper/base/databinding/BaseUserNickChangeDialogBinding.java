/*
 * Binds the layout for the nickname-change dialog to typed view references. Either inflate
 * overload builds the view tree from the layout resource and passes its root to bind. bind looks
 * up ten child views by id, one after another, and stores them with the root in an immutable
 * holder. The root must be a ConstraintLayout and every id must be found; otherwise bind throws,
 * so a partly filled binding is never returned.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class BaseUserNickChangeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout flInput;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TCustomPingFangRegularTextView tvCancel;

  @NonNull
  public final TCustomPingFangMediumTextView tvNick;

  @NonNull
  public final TextView tvNotif;

  @NonNull
  public final TCustomPingFangMediumTextView tvOk;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private BaseUserNickChangeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editName, @NonNull LinearLayout flInput, @NonNull View line,
      @NonNull LinearLayout llName, @NonNull TCustomPingFangRegularTextView tvCancel,
      @NonNull TCustomPingFangMediumTextView tvNick, @NonNull TextView tvNotif,
      @NonNull TCustomPingFangMediumTextView tvOk, @NonNull TCustomPingFangMediumTextView tvTitle,
      @NonNull TextView tvTitleSub) {
    this.rootView = rootView;
    this.editName = editName;
    this.flInput = flInput;
    this.line = line;
    this.llName = llName;
    this.tvCancel = tvCancel;
    this.tvNick = tvNick;
    this.tvNotif = tvNotif;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUserNickChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseUserNickChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params for the root,
    // then the root is added only when asked; with attachToParent true the parent is dereferenced,
    // so a parent is needed in that case.
    View root = inflater.inflate(R.layout.base_user_nick_change_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUserNickChangeDialogBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so when one fails and control breaks out of the
    // labelled block, the message names the first missing view; for example, if edit_name is found
    // but fl_input is not, fl_input is reported.
    int id;
    missingId: {
      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.fl_input;
      LinearLayout flInput = ViewBindings.findChildViewById(rootView, id);
      if (flInput == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TCustomPingFangRegularTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TCustomPingFangMediumTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_notif;
      TextView tvNotif = ViewBindings.findChildViewById(rootView, id);
      if (tvNotif == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TCustomPingFangMediumTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // every child id was found.
      return new BaseUserNickChangeDialogBinding((ConstraintLayout) rootView, editName, flInput,
          line, llName, tvCancel, tvNick, tvNotif, tvOk, tvTitle, tvTitleSub);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
