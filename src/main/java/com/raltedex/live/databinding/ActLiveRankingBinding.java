/*
 * Binds the act_live_ranking layout, a FrameLayout root holding an included title layout and a
 * pager. inflate creates the layout and passes its root to bind. bind wraps the view at view_title
 * in IncludeActTabRankingBinding and then finds the pager. Both end up in an immutable instance,
 * or bind throws if either is absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.viewpager.FViewPager;

public final class ActLiveRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included title; its own fields give the title's children.
   */
  @NonNull
  public final IncludeActTabRankingBinding viewTitle;

  @NonNull
  public final FViewPager vpgContent;

  private ActLiveRankingBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeActTabRankingBinding viewTitle, @NonNull FViewPager vpgContent) {
    this.rootView = rootView;
    this.viewTitle = viewTitle;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_live_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveRankingBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.view_title;
      missingId = "viewTitle";
      // Taken as a plain View, since only its existence is checked here before it is handed to the
      // nested bind.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // Runs before the pager lookup, so an exception from the nested bind propagates and
      // vpg_content is never checked.
      IncludeActTabRankingBinding binding_viewTitle = IncludeActTabRankingBinding.bind(viewTitle);

      id = R.id.vpg_content;
      missingId = "vpgContent";
      FViewPager vpgContent = rootView.findViewById(id);
      if (vpgContent == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, or ClassCastException is thrown here.
      return new ActLiveRankingBinding((FrameLayout) rootView, binding_viewTitle, vpgContent);
    }
    // Example: with view_title present but vpg_content absent, the message reads "Missing required
    // view with ID: vpgContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
