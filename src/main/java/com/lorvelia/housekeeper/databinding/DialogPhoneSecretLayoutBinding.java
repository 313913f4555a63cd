/*
 * Binds the dialog_phone_secret_layout layout, a LinearLayout root with a close image and four
 * custom text views, to final typed fields. inflate produces the tree and delegates to bind, and
 * bind also works on a tree inflated by other means. bind queries the children by id in a fixed
 * order and builds the binding only if none is absent, so every field of a returned instance
 * refers to a view in that tree.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class DialogPhoneSecretLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomTypefaceTextView dialogPhoneCall;

  @NonNull
  public final ImageView dialogPhoneClose;

  @NonNull
  public final TCustomTypefaceTextView dialogPhoneHint;

  @NonNull
  public final TCustomPingFangMediumTextView dialogPhoneNumber;

  @NonNull
  public final TCustomTypefaceTextView dialogPhoneTime;

  /**
   * Only bind calls this, and only once all five children were found.
   */
  private DialogPhoneSecretLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomTypefaceTextView dialogPhoneCall, @NonNull ImageView dialogPhoneClose,
      @NonNull TCustomTypefaceTextView dialogPhoneHint,
      @NonNull TCustomPingFangMediumTextView dialogPhoneNumber,
      @NonNull TCustomTypefaceTextView dialogPhoneTime) {
    this.rootView = rootView;
    this.dialogPhoneCall = dialogPhoneCall;
    this.dialogPhoneClose = dialogPhoneClose;
    this.dialogPhoneHint = dialogPhoneHint;
    this.dialogPhoneNumber = dialogPhoneNumber;
    this.dialogPhoneTime = dialogPhoneTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneSecretLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneSecretLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent, the inflater can build layout params for the root even though it does not
    // attach. addView then attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_phone_secret_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneSecretLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // dialog_phone_call is checked first, so if it and later views are all absent, only
      // dialog_phone_call is reported.
      id = R.id.dialog_phone_call;
      TCustomTypefaceTextView dialogPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneCall == null) {
        break missingId;
      }

      id = R.id.dialog_phone_close;
      ImageView dialogPhoneClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneClose == null) {
        break missingId;
      }

      id = R.id.dialog_phone_hint;
      TCustomTypefaceTextView dialogPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneHint == null) {
        break missingId;
      }

      id = R.id.dialog_phone_number;
      TCustomPingFangMediumTextView dialogPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneNumber == null) {
        break missingId;
      }

      id = R.id.dialog_phone_time;
      TCustomTypefaceTextView dialogPhoneTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneTime == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout, because the lookups above never check
      // the root's own class.
      return new DialogPhoneSecretLayoutBinding((LinearLayout) rootView, dialogPhoneCall,
          dialogPhoneClose, dialogPhoneHint, dialogPhoneNumber, dialogPhoneTime);
    }
    // getResourceName gives the full name of the id left by the failed lookup, and that name is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
