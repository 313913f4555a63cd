/*
 * Wraps the appoint_live_list_item layout, giving typed access to its two round buttons and five
 * text views. Callers build it through either inflate overload, or through bind directly for a row
 * that is already inflated; both paths end in the same by-id lookups. bind either returns a
 * binding with all seven children found or throws, so no field of a returned binding is null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class AppointLiveListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btCall;

  @NonNull
  public final TMUIRoundButton btChangeState;

  @NonNull
  public final TMUIPingFangRegularTextView tvAppointDate;

  @NonNull
  public final TMUIPingFangRegularTextView tvCity;

  @NonNull
  public final TMUIPingFangMediumTextView tvName;

  @NonNull
  public final TMUIPingFangRegularTextView tvService;

  @NonNull
  public final TMUIPingFangRegularTextView tvState;

  private AppointLiveListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btCall, @NonNull TMUIRoundButton btChangeState,
      @NonNull TMUIPingFangRegularTextView tvAppointDate, @NonNull TMUIPingFangRegularTextView tvCity,
      @NonNull TMUIPingFangMediumTextView tvName, @NonNull TMUIPingFangRegularTextView tvService,
      @NonNull TMUIPingFangRegularTextView tvState) {
    this.rootView = rootView;
    this.btCall = btCall;
    this.btChangeState = btChangeState;
    this.tvAppointDate = tvAppointDate;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvService = tvService;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointLiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind needs; attaching,
    // if asked for, is done by addView, and then parent must not be null.
    View root = inflater.inflate(R.layout.appoint_live_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointLiveListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Seven lookups run in declaration order from bt_call to tv_state, and id is overwritten
    // before each one, so after a break it holds exactly the id that failed. If bt_call and
    // tv_city were both absent, only bt_call would be reported, because the search stops at the
    // first gap.
    missingId: {
      id = R.id.bt_call;
      TMUIRoundButton btCall = ViewBindings.findChildViewById(rootView, id);
      if (btCall == null) {
        break missingId;
      }

      id = R.id.bt_change_state;
      TMUIRoundButton btChangeState = ViewBindings.findChildViewById(rootView, id);
      if (btChangeState == null) {
        break missingId;
      }

      id = R.id.tv_appoint_date;
      TMUIPingFangRegularTextView tvAppointDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointDate == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TMUIPingFangRegularTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TMUIPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TMUIPingFangRegularTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TMUIPingFangRegularTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // even when the root type is also wrong.
      return new AppointLiveListItemBinding((ConstraintLayout) rootView, btCall, btChangeState,
          tvAppointDate, tvCity, tvName, tvService, tvState);
    }
    // Converts the failing int id into its full resource name so the exception text names the
    // view, such as one ending in id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
