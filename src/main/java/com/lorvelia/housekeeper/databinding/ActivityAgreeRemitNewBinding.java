/*
 * Wraps the view tree of the activity_agree_remit_new layout, holding typed references to its root
 * FrameLayout and eleven named descendants. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or call bind directly on an existing view.
 * bind resolves every descendant by id before the constructor runs, so a returned binding never
 * holds a null reference. The first missing view aborts with a NullPointerException naming its
 * resource. An instance has no state beyond these references, which are set once in the private
 * constructor.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TParentFocusEditView;

public final class ActivityAgreeRemitNewBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot; bind casts it to
   * FrameLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TParentFocusEditView editVerifyCode;

  @NonNull
  public final LinearLayout layoutMag;

  @NonNull
  public final LinearLayout layoutMag2;

  @NonNull
  public final FrameLayout layoutStepOne;

  @NonNull
  public final FrameLayout layoutStepTwo;

  @NonNull
  public final LinearLayout thirdlayout;

  @NonNull
  public final TextView txtVerifyCode;

  @NonNull
  public final TextView txtVerifyCodeHint;

  @NonNull
  public final TextView txtVerifyRemitHint;

  @NonNull
  public final TextView txtVerifyThirdHint;

  @NonNull
  public final TextView txtVoiceVerifyCode;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityAgreeRemitNewBinding(@NonNull FrameLayout rootView,
      @NonNull TParentFocusEditView editVerifyCode, @NonNull LinearLayout layoutMag,
      @NonNull LinearLayout layoutMag2, @NonNull FrameLayout layoutStepOne,
      @NonNull FrameLayout layoutStepTwo, @NonNull LinearLayout thirdlayout,
      @NonNull TextView txtVerifyCode, @NonNull TextView txtVerifyCodeHint,
      @NonNull TextView txtVerifyRemitHint, @NonNull TextView txtVerifyThirdHint,
      @NonNull TextView txtVoiceVerifyCode) {
    this.rootView = rootView;
    this.editVerifyCode = editVerifyCode;
    this.layoutMag = layoutMag;
    this.layoutMag2 = layoutMag2;
    this.layoutStepOne = layoutStepOne;
    this.layoutStepTwo = layoutStepTwo;
    this.thirdlayout = thirdlayout;
    this.txtVerifyCode = txtVerifyCode;
    this.txtVerifyCodeHint = txtVerifyCodeHint;
    this.txtVerifyRemitHint = txtVerifyRemitHint;
    this.txtVerifyThirdHint = txtVerifyThirdHint;
    this.txtVoiceVerifyCode = txtVoiceVerifyCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and stays
   * detached for the caller to attach.
   */
  @NonNull
  public static ActivityAgreeRemitNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only so the root's layout params are built for it, and
   * attaching is done afterwards by addView; with attachToParent true the parent must be non-null,
   * or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAgreeRemitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agree_remit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreeRemitNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block and is reported.
    int id;
    // id is assigned just before each lookup and every break follows such an assignment, so after
    // the block it holds the id that was not found; e.g. if layout_mag exists but layout_mag2 does
    // not, id is R.id.layout_mag2 and the later views are never searched.
    missingId: {
      id = R.id.edit_verify_code;
      TParentFocusEditView editVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = R.id.layout_mag;
      LinearLayout layoutMag = ViewBindings.findChildViewById(rootView, id);
      if (layoutMag == null) {
        break missingId;
      }

      id = R.id.layout_mag2;
      LinearLayout layoutMag2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMag2 == null) {
        break missingId;
      }

      id = R.id.layout_step_one;
      FrameLayout layoutStepOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepOne == null) {
        break missingId;
      }

      id = R.id.layout_step_two;
      FrameLayout layoutStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepTwo == null) {
        break missingId;
      }

      id = R.id.thirdlayout;
      LinearLayout thirdlayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdlayout == null) {
        break missingId;
      }

      id = R.id.txt_verify_code;
      TextView txtVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyCode == null) {
        break missingId;
      }

      id = R.id.txt_verify_code_hint;
      TextView txtVerifyCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyCodeHint == null) {
        break missingId;
      }

      id = R.id.txt_verify_remit_hint;
      TextView txtVerifyRemitHint = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyRemitHint == null) {
        break missingId;
      }

      id = R.id.txt_verify_third_hint;
      TextView txtVerifyThirdHint = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyThirdHint == null) {
        break missingId;
      }

      id = R.id.txt_voice_verify_code;
      TextView txtVoiceVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceVerifyCode == null) {
        break missingId;
      }

      return new ActivityAgreeRemitNewBinding((FrameLayout) rootView, editVerifyCode, layoutMag,
          layoutMag2, layoutStepOne, layoutStepTwo, thirdlayout, txtVerifyCode, txtVerifyCodeHint,
          txtVerifyRemitHint, txtVerifyThirdHint, txtVoiceVerifyCode);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text ends
    // in something like id/txt_verify_code rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
