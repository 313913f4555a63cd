/*
 * Binds the activity_tmoney_verify_phone layout, a LinearLayout root with one EditText and four
 * custom typeface text views, into a holder with one public field per view. inflate builds the
 * hierarchy and delegates to bind. bind resolves the five ids in a fixed order and constructs the
 * holder only when all are found, otherwise throwing a NullPointerException carrying the missing
 * resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class ActivityTmoneyVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomTypefaceTextView ownVerifyCommit;

  @NonNull
  public final TCustomTypefaceTextView ownVerifyCount;

  @NonNull
  public final EditText ownVerifyEtCode;

  @NonNull
  public final TCustomTypefaceTextView ownVerifyPhone;

  @NonNull
  public final TCustomTypefaceTextView ownVerifySend;

  private ActivityTmoneyVerifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomTypefaceTextView ownVerifyCommit,
      @NonNull TCustomTypefaceTextView ownVerifyCount, @NonNull EditText ownVerifyEtCode,
      @NonNull TCustomTypefaceTextView ownVerifyPhone,
      @NonNull TCustomTypefaceTextView ownVerifySend) {
    this.rootView = rootView;
    this.ownVerifyCommit = ownVerifyCommit;
    this.ownVerifyCount = ownVerifyCount;
    this.ownVerifyEtCode = ownVerifyEtCode;
    this.ownVerifyPhone = ownVerifyPhone;
    this.ownVerifySend = ownVerifySend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmoneyVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmoneyVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tmoney_verify_phone, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmoneyVerifyPhoneBinding bind(@NonNull View rootView) {
    int id;
    // If own_verify_et_code were absent, the commit and count lookups would succeed, id would be
    // left as R.id.own_verify_et_code at the break, and the message would name that entry rather
    // than any later missing view.
    missingId: {
      id = R.id.own_verify_commit;
      TCustomTypefaceTextView ownVerifyCommit = ViewBindings.findChildViewById(rootView, id);
      if (ownVerifyCommit == null) {
        break missingId;
      }

      id = R.id.own_verify_count;
      TCustomTypefaceTextView ownVerifyCount = ViewBindings.findChildViewById(rootView, id);
      if (ownVerifyCount == null) {
        break missingId;
      }

      id = R.id.own_verify_et_code;
      EditText ownVerifyEtCode = ViewBindings.findChildViewById(rootView, id);
      if (ownVerifyEtCode == null) {
        break missingId;
      }

      id = R.id.own_verify_phone;
      TCustomTypefaceTextView ownVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (ownVerifyPhone == null) {
        break missingId;
      }

      id = R.id.own_verify_send;
      TCustomTypefaceTextView ownVerifySend = ViewBindings.findChildViewById(rootView, id);
      if (ownVerifySend == null) {
        break missingId;
      }

      // The fields refer to the views found in the inflated hierarchy, so setting text or reading
      // input through them acts on what rootView displays.
      return new ActivityTmoneyVerifyPhoneBinding((LinearLayout) rootView, ownVerifyCommit,
          ownVerifyCount, ownVerifyEtCode, ownVerifyPhone, ownVerifySend);
    }
    // The name is resolved through the root's own Resources, so the message reflects the package
    // that defined the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
