/*
 * Binds the smv_act_search layout: a LinearLayout root with three FTabUnderline tabs for live,
 * user and video, and a FrameLayout content area. inflate creates the hierarchy without attaching,
 * adds it to the parent only on request, then calls bind. bind resolves the four IDs in a fixed
 * order and builds the holder only when every one is found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.selection.views.FTabUnderline;

public final class SmvActSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain FrameLayout container; this class only holds the reference and puts nothing into it.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FTabUnderline tabLive;

  @NonNull
  public final FTabUnderline tabUser;

  @NonNull
  public final FTabUnderline tabVideo;

  /**
   * Private; instances come only from bind after all four lookups succeeded.
   */
  private SmvActSearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull FTabUnderline tabLive, @NonNull FTabUnderline tabUser,
      @NonNull FTabUnderline tabVideo) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tabLive = tabLive;
    this.tabUser = tabUser;
    this.tabVideo = tabVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.smv_act_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvActSearchBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_content;
      missingId = "flContent";
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tab_live;
      missingId = "tabLive";
      // A view with this ID that is not an FTabUnderline makes the assignment throw
      // ClassCastException instead of reaching the null check.
      FTabUnderline tabLive = rootView.findViewById(id);
      if (tabLive == null) {
        break missingId;
      }

      id = R.id.tab_user;
      missingId = "tabUser";
      FTabUnderline tabUser = rootView.findViewById(id);
      if (tabUser == null) {
        break missingId;
      }

      id = R.id.tab_video;
      missingId = "tabVideo";
      FTabUnderline tabVideo = rootView.findViewById(id);
      if (tabVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SmvActSearchBinding((LinearLayout) rootView, flContent, tabLive, tabUser,
          tabVideo);
    }
    // For example, if tab_user is absent the message ends in tabUser, and tab_video is never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
