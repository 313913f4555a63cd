/*
 * Binds the activity_tmoney_psw_confirm layout, holding its root FrameLayout, the psw_input field
 * and the txt_title text view. Inflating goes through bind, which finds each child by id and
 * throws NullPointerException naming the first missing one instead of returning a partly filled
 * binding.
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

public final class ActivityTmoneyPswConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TPswInputView pswInput;

  @NonNull
  public final TCustomTypefaceTextView txtTitle;

  private ActivityTmoneyPswConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull TPswInputView pswInput, @NonNull TCustomTypefaceTextView txtTitle) {
    this.rootView = rootView;
    this.pswInput = pswInput;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmoneyPswConfirmBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // psw_input is looked up before txt_title, so if both are absent the error names psw_input.
      id = R.id.psw_input;
      TPswInputView pswInput = ViewBindings.findChildViewById(view, id);
      if (pswInput == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TCustomTypefaceTextView txtTitle = ViewBindings.findChildViewById(view, id);
      if (txtTitle == null) {
        break missingId;
      }

      // view becomes the root returned by getRoot, so it must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ActivityTmoneyPswConfirmBinding((FrameLayout) view, pswInput, txtTitle);
    }
    // getResourceName gives the full name of the missing id in the package:type/entry form, and
    // that name is appended to the fixed message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityTmoneyPswConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmoneyPswConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tmoney_psw_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
