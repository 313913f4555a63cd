/*
 * Gives typed access to the activity_tmoney_psw layout: its root FrameLayout, a hint text view and
 * a TPswInputView. Callers get an instance from bind on an inflated root or from inflate, which
 * inflates and then calls bind, so each field refers to a view that was found.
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

public final class ActivityTmoneyPswBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TCustomTypefaceTextView ownPswHint;

  @NonNull
  public final TPswInputView pswInput;

  private ActivityTmoneyPswBinding(@NonNull FrameLayout rootView,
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
  public static ActivityTmoneyPswBinding bind(@NonNull View view) {
    int id;
    // A break from this labeled block skips the constructor and reaches the throw with id still
    // holding the failed lookup, so the message names own_psw_hint or psw_input, whichever was
    // missing first.
    missingId: {
      id = R.id.own_psw_hint;
      TCustomTypefaceTextView ownPswHint = ViewBindings.findChildViewById(view, id);
      if (ownPswHint == null) {
        break missingId;
      }

      id = R.id.psw_input;
      TPswInputView pswInput = ViewBindings.findChildViewById(view, id);
      if (pswInput == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's FrameLayout root; any other type
      // throws ClassCastException.
      return new ActivityTmoneyPswBinding((FrameLayout) view, ownPswHint, pswInput);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityTmoneyPswBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmoneyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tmoney_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
