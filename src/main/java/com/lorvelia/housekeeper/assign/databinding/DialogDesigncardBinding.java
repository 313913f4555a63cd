/*
 * Binds one inflated dialog layout whose root must be a FrameLayout, keeping references to three
 * TMUIFloatLayout containers, a close image, an inner TMUIRelativeLayout, a TAreaSelectView2 and a
 * submit button. Both inflate overloads inflate the layout and hand the root to bind, which looks
 * up the seven children once, in a fixed order, and either returns a binding with every field set
 * or throws a NullPointerException naming the first child it could not find. Callers then use the
 * fields directly.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUIRelativeLayout;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.before.TAreaSelectView2;

public final class DialogDesigncardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMUIFloatLayout flHousetype;

  @NonNull
  public final TMUIFloatLayout flSpace;

  @NonNull
  public final TMUIFloatLayout flTime;

  @NonNull
  public final ImageView ivClose;

  /**
   * A child found by R.id.rootview inside the root, not the root itself, despite the similar name.
   */
  @NonNull
  public final TMUIRelativeLayout rootview;

  @NonNull
  public final TAreaSelectView2 tHouseaera;

  @NonNull
  public final TMUIRoundButton tvSubmit;

  private DialogDesigncardBinding(@NonNull FrameLayout rootView,
      @NonNull TMUIFloatLayout flHousetype, @NonNull TMUIFloatLayout flSpace,
      @NonNull TMUIFloatLayout flTime, @NonNull ImageView ivClose,
      @NonNull TMUIRelativeLayout rootview, @NonNull TAreaSelectView2 tHouseaera,
      @NonNull TMUIRoundButton tvSubmit) {
    this.rootView = rootView;
    this.flHousetype = flHousetype;
    this.flSpace = flSpace;
    this.flTime = flTime;
    this.ivClose = ivClose;
    this.rootview = rootview;
    this.tHouseaera = tHouseaera;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDesigncardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-generated layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDesigncardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params because attachToRoot is false; attachment happens
    // through addView when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_designcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDesigncardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup, so when the block is left early it still holds the missing
      // view's ID. Example: if fl_housetype, fl_space and fl_time are found but iv_close is not,
      // id is R.id.iv_close, the message names iv_close, and rootview, t_houseaera and tv_submit
      // are never searched.
      id = R.id.fl_housetype;
      TMUIFloatLayout flHousetype = ViewBindings.findChildViewById(rootView, id);
      if (flHousetype == null) {
        break missingId;
      }

      id = R.id.fl_space;
      TMUIFloatLayout flSpace = ViewBindings.findChildViewById(rootView, id);
      if (flSpace == null) {
        break missingId;
      }

      id = R.id.fl_time;
      TMUIFloatLayout flTime = ViewBindings.findChildViewById(rootView, id);
      if (flTime == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Looks for the child with ID rootview under the root; a missing one ends the lookup like
      // any other required view.
      id = R.id.rootview;
      TMUIRelativeLayout rootview = ViewBindings.findChildViewById(rootView, id);
      if (rootview == null) {
        break missingId;
      }

      id = R.id.t_houseaera;
      TAreaSelectView2 tHouseaera = ViewBindings.findChildViewById(rootView, id);
      if (tHouseaera == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TMUIRoundButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views, which is what makes each
      // @NonNull field hold; the cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogDesigncardBinding((FrameLayout) rootView, flHousetype, flSpace, flTime,
          ivClose, rootview, tHouseaera, tvSubmit);
    }
    // getResourceName converts the numeric ID that caused the exit into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
