/*
 * Binds the activity_create_inspiration layout: a ConstraintLayout root with a round button, two
 * typeface edit texts, a plain View, a SwitchCompat and a text view, each held in a public final
 * field. The caller goes through inflate, which hands the tree to bind. bind resolves all six ids
 * in order and builds the binding only if every lookup succeeds; otherwise it throws naming the
 * first id not found.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceEditText;

public final class ActivityCreateInspirationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton delete;

  @NonNull
  public final TCustomTypefaceEditText inputDesc;

  @NonNull
  public final TCustomTypefaceEditText inputTitle;

  /**
   * Typed as plain View, so any widget carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SwitchCompat scPrivateSwitch;

  @NonNull
  public final TCustomPingFangRegularTextView tvOnlyMe;

  private ActivityCreateInspirationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton delete, @NonNull TCustomTypefaceEditText inputDesc,
      @NonNull TCustomTypefaceEditText inputTitle, @NonNull View line,
      @NonNull SwitchCompat scPrivateSwitch, @NonNull TCustomPingFangRegularTextView tvOnlyMe) {
    this.rootView = rootView;
    this.delete = delete;
    this.inputDesc = inputDesc;
    this.inputTitle = inputTitle;
    this.line = line;
    this.scPrivateSwitch = scPrivateSwitch;
    this.tvOnlyMe = tvOnlyMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout's own root rather than parent,
    // which keeps bind's input the same whichever way attachToParent is set; addView then attaches
    // it when requested.
    View root = inflater.inflate(R.layout.activity_create_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateInspirationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block and reports the id that was missing.
    int id;
    // With six lookups the first failure wins: if input_title and tv_only_me were both absent, the
    // check at input_title breaks out and tv_only_me is never searched.
    missingId: {
      id = R.id.delete;
      TMUIRoundButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.input_desc;
      TCustomTypefaceEditText inputDesc = ViewBindings.findChildViewById(rootView, id);
      if (inputDesc == null) {
        break missingId;
      }

      id = R.id.input_title;
      TCustomTypefaceEditText inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sc_private_switch;
      SwitchCompat scPrivateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scPrivateSwitch == null) {
        break missingId;
      }

      id = R.id.tv_only_me;
      TCustomPingFangRegularTextView tvOnlyMe = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyMe == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what lets each field keep its
      // @NonNull promise.
      return new ActivityCreateInspirationBinding((ConstraintLayout) rootView, delete, inputDesc,
          inputTitle, line, scPrivateSwitch, tvOnlyMe);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
