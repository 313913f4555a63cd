/*
 * Wraps the ucenter_activity_credits layout in one object that holds its RelativeLayout root and
 * four children. bind finds two RelativeLayouts and two TextViews under the root, by id and in a
 * fixed order. It builds the object only when all four are present. The inflate overloads build
 * the layout and pass its root to bind, so every caller goes through the same checks.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UcenterActivityCreditsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRabbitEnergyHead;

  @NonNull
  public final RelativeLayout rlRabbitEnergyQuestion;

  @NonNull
  public final TextView txtCreditsOne;

  @NonNull
  public final TextView txtOwnCredits;

  private UcenterActivityCreditsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRabbitEnergyHead, @NonNull RelativeLayout rlRabbitEnergyQuestion,
      @NonNull TextView txtCreditsOne, @NonNull TextView txtOwnCredits) {
    this.rootView = rootView;
    this.rlRabbitEnergyHead = rlRabbitEnergyHead;
    this.rlRabbitEnergyQuestion = rlRabbitEnergyQuestion;
    this.txtCreditsOne = txtCreditsOne;
    this.txtOwnCredits = txtOwnCredits;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; when attachToParent is true, parent
    // must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.ucenter_activity_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityCreditsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Four checks in a row; with rl_rabbit_energy_head and rl_rabbit_energy_question found but
    // txt_credits_one missing, txt_own_credits is never looked up and the error names
    // txt_credits_one.
    missingId: {
      id = R.id.rl_rabbit_energy_head;
      RelativeLayout rlRabbitEnergyHead = ViewBindings.findChildViewById(rootView, id);
      if (rlRabbitEnergyHead == null) {
        break missingId;
      }

      id = R.id.rl_rabbit_energy_question;
      RelativeLayout rlRabbitEnergyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlRabbitEnergyQuestion == null) {
        break missingId;
      }

      id = R.id.txt_credits_one;
      TextView txtCreditsOne = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditsOne == null) {
        break missingId;
      }

      id = R.id.txt_own_credits;
      TextView txtOwnCredits = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnCredits == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and throws ClassCastException if the layout's top view
      // has another type.
      return new UcenterActivityCreditsBinding((RelativeLayout) rootView, rlRabbitEnergyHead,
          rlRabbitEnergyQuestion, txtCreditsOne, txtOwnCredits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so the message shows a readable name
    // rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
