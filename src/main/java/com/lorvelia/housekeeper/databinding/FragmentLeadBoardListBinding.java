/*
 * Wraps the fragment_lead_board_list layout, exposing a MagicIndicator and a TViewPagerFixed under
 * a ConstraintLayout root. Inflation goes through bind, which finds tabLeaderBoard first and
 * vpLeaderBoard second by ID, so the reported missing ID follows that order.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.commonslide.TViewPagerFixed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLeadBoardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator tabLeaderBoard;

  @NonNull
  public final TViewPagerFixed vpLeaderBoard;

  private FragmentLeadBoardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator tabLeaderBoard, @NonNull TViewPagerFixed vpLeaderBoard) {
    this.rootView = rootView;
    this.tabLeaderBoard = tabLeaderBoard;
    this.vpLeaderBoard = vpLeaderBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadBoardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached; attachment happens through parent.addView only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static FragmentLeadBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lead_board_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadBoardListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and falls through to the throw below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.tab_leader_board;
      MagicIndicator tabLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (tabLeaderBoard == null) {
        break missingId;
      }

      id = R.id.vp_leader_board;
      TViewPagerFixed vpLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (vpLeaderBoard == null) {
        break missingId;
      }

      return new FragmentLeadBoardListBinding((ConstraintLayout) rootView, tabLeaderBoard,
          vpLeaderBoard);
    }
    // For example, with vp_leader_board absent, id holds R.id.vp_leader_board and the message ends
    // with that resource's full name, in the form package:id/vp_leader_board.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
