/*
 * Binds the activity_ugc_pic_preview layout to an action bar, a round edit button and a ViewPager
 * under a RelativeLayout root. inflate creates the view tree and passes it to bind. bind checks
 * three required IDs in order and builds the instance only when all are found. Otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class ActivityUgcPicPreviewBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMUIActionBar actionBar;

  @NonNull
  public final TMUIRoundButton btEdit;

  /**
   * Typed as the androidx ViewPager, so the view with this ID must be a ViewPager or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityUgcPicPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TMUIActionBar actionBar, @NonNull TMUIRoundButton btEdit,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btEdit = btEdit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUgcPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUgcPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only lends layout params. addView does any
    // attaching, and it throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_ugc_pic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUgcPicPreviewBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so a failed lookup can be reported by name after the
    // block.
    int id;
    missingId: {
      // Searched only below this layout's root, so the action_bar ID name it shares with the
      // scanner layout causes no clash.
      id = R.id.action_bar;
      TMUIActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bt_edit;
      TMUIRoundButton btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all three views exist. If the root is not a RelativeLayout, the cast throws
      // ClassCastException.
      return new ActivityUgcPicPreviewBinding((RelativeLayout) rootView, actionBar, btEdit,
          viewPager);
    }
    // Converts the missing numeric ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
