/*
 * Binds the ucenter_activity_my_interaction layout, holding its LinearLayout root plus an action
 * bar, a RecyclerView and a TSwipeRefreshLayout. inflate builds the view tree and forwards the
 * root to bind. bind resolves the three children by id in order and constructs the binding only
 * when all of them are found; otherwise it throws with the first missing id's resource name.
 * Because the constructor is private, any instance obtained has every field set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class UcenterActivityMyInteractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBaseActionBar actionBarMyInteraction;

  @NonNull
  public final RecyclerView rcyUcenterMyInteraction;

  @NonNull
  public final TSwipeRefreshLayout refreshLayoutMyInteract;

  private UcenterActivityMyInteractionBinding(@NonNull LinearLayout rootView,
      @NonNull TBaseActionBar actionBarMyInteraction,
      @NonNull RecyclerView rcyUcenterMyInteraction,
      @NonNull TSwipeRefreshLayout refreshLayoutMyInteract) {
    this.rootView = rootView;
    this.actionBarMyInteraction = actionBarMyInteraction;
    this.rcyUcenterMyInteraction = rcyUcenterMyInteraction;
    this.refreshLayoutMyInteract = refreshLayoutMyInteract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityMyInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityMyInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and attaching afterwards lets one path serve both the
    // attached and detached cases, while the parent still provides layout params.
    View root = inflater.inflate(R.layout.ucenter_activity_my_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityMyInteractionBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block and reports that view's id.
    int id;
    // For example, if the action bar and the RecyclerView exist but refresh_layout_my_interact
    // does not, id equals R.id.refresh_layout_my_interact at the break, and that resource name
    // ends the exception message.
    missingId: {
      id = R.id.action_bar_my_interaction;
      TBaseActionBar actionBarMyInteraction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarMyInteraction == null) {
        break missingId;
      }

      id = R.id.rcy_ucenter_my_interaction;
      RecyclerView rcyUcenterMyInteraction = ViewBindings.findChildViewById(rootView, id);
      if (rcyUcenterMyInteraction == null) {
        break missingId;
      }

      id = R.id.refresh_layout_my_interact;
      TSwipeRefreshLayout refreshLayoutMyInteract = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutMyInteract == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, matching getRoot's declared type.
      return new UcenterActivityMyInteractionBinding((LinearLayout) rootView,
          actionBarMyInteraction, rcyUcenterMyInteraction, refreshLayoutMyInteract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
