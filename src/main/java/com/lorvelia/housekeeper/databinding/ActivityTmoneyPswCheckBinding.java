/*
 * Binds the activity_tmoney_psw_check layout, exposing its root FrameLayout, the own_psw_hint text
 * view and the psw_input field as final references. The same two ids as in
 * ActivityTmoneyPswBinding are looked up, but against a different layout resource; inflate
 * produces that root and hands it to bind, which builds the instance only after both lookups
 * succeed.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.custom.TPswInputView;

public final class ActivityTmoneyPswCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TCustomTypefaceTextView ownPswHint;

  @NonNull
  public final TPswInputView pswInput;

  private ActivityTmoneyPswCheckBinding(@NonNull FrameLayout rootView,
      @NonNull TCustomTypefaceTextView ownPswHint, @NonNull TPswInputView pswInput) {
    this.rootView = rootView;
    this.ownPswHint = ownPswHint;
    this.pswInput = pswInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmoneyPswCheckBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.own_psw_hint;
      // Lookup order decides which id a missing-view error names: own_psw_hint is checked first,
      // so if both views are absent only own_psw_hint is reported.
      TCustomTypefaceTextView ownPswHint = ViewBindings.findChildViewById(view, id);
      if (ownPswHint == null) {
        break missingId;
      }

      id = R.id.psw_input;
      TPswInputView pswInput = ViewBindings.findChildViewById(view, id);
      if (pswInput == null) {
        break missingId;
      }

      return new ActivityTmoneyPswCheckBinding((FrameLayout) view, ownPswHint, pswInput);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityTmoneyPswCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmoneyPswCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; when attachToParent is true it
    // is added to parent afterwards, so the returned binding's root is then a child of parent.
    View root = inflater.inflate(R.layout.activity_tmoney_psw_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
