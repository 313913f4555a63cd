/*
 * Binds the community_item_feed_live_forcast layout, a LinearLayout root that holds a nine-grid
 * view and a text view. Both inflate paths end in bind, which looks up live_notice_layout and then
 * q_content. The root itself serves as llContainer. If either child is missing, bind throws a
 * NullPointerException naming it, so a returned binding has no null fields.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CommunityItemFeedLiveForcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TMUINineGridView, despite the notice-layout ID it is found under.
   */
  @NonNull
  public final TMUINineGridView liveNoticeLayout;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TCustomPingFangRegularTextView qContent;

  private CommunityItemFeedLiveForcastBinding(@NonNull LinearLayout rootView,
      @NonNull TMUINineGridView liveNoticeLayout, @NonNull LinearLayout llContainer,
      @NonNull TCustomPingFangRegularTextView qContent) {
    this.rootView = rootView;
    this.liveNoticeLayout = liveNoticeLayout;
    this.llContainer = llContainer;
    this.qContent = qContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemFeedLiveForcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemFeedLiveForcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached; attachment happens only
    // through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.community_item_feed_live_forcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemFeedLiveForcastBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.live_notice_layout;
      TMUINineGridView liveNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveNoticeLayout == null) {
        break missingId;
      }

      // The container is the root cast to LinearLayout; a root of any other type makes this cast
      // throw once live_notice_layout has been found.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.q_content;
      TCustomPingFangRegularTextView qContent = ViewBindings.findChildViewById(rootView, id);
      if (qContent == null) {
        break missingId;
      }

      return new CommunityItemFeedLiveForcastBinding((LinearLayout) rootView, liveNoticeLayout,
          llContainer, qContent);
    }
    // Because id is reassigned before each lookup, a missing q_content reports q_content's name,
    // not live_notice_layout's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
