/*
 * Wraps the plan B creator-center list layout, rooted at a LinearLayoutCompat, in an object
 * exposing fourteen child views as typed public fields. Inflating goes through the three-argument
 * inflate, which hands the new root to bind. bind resolves each id in turn and constructs the
 * instance only once every view is present. No field here is a nested binding: each is the found
 * view itself, custom widgets such as TCreatorCenterTopView and THorizontalRecycleView included,
 * typed by the local it is assigned to in bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.creator.view.TCreatorCenterTopView;
import com.lorvelia.housekeeper.creator.view.THorizontalRecycleView;
import com.lorvelia.housekeeper.newucenter.own.TWrapContentGridView;

public final class ActivityCreatorCenterListPlanBBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind was called with, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TMUIActionBar actionBar;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout container;

  /**
   * contentView and container are separate lookups, so each of their ids must be present in the
   * layout for bind to succeed.
   */
  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final TWrapContentGridView gridView;

  @NonNull
  public final TMUIPingFangRegularTextView liveData;

  @NonNull
  public final RecyclerView recycleEventsView;

  @NonNull
  public final THorizontalRecycleView recycleInstituteView;

  @NonNull
  public final RelativeLayout relGoEvents;

  @NonNull
  public final RelativeLayout relGoInstitute;

  @NonNull
  public final TCreatorCenterTopView topView;

  @NonNull
  public final TMUIPingFangRegularTextView tvLiveHostCenter;

  @NonNull
  public final TMUIPingFangRegularTextView viewEventsMore;

  @NonNull
  public final TMUIPingFangRegularTextView viewMore;

  /**
   * Private, so instances come only from bind, which passes a value for every argument only after
   * checking each lookup for null.
   */
  private ActivityCreatorCenterListPlanBBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TMUIActionBar actionBar, @NonNull LinearLayout bottomView,
      @NonNull LinearLayout container, @NonNull NestedScrollView contentView,
      @NonNull TWrapContentGridView gridView, @NonNull TMUIPingFangRegularTextView liveData,
      @NonNull RecyclerView recycleEventsView,
      @NonNull THorizontalRecycleView recycleInstituteView,
      @NonNull RelativeLayout relGoEvents, @NonNull RelativeLayout relGoInstitute,
      @NonNull TCreatorCenterTopView topView, @NonNull TMUIPingFangRegularTextView tvLiveHostCenter,
      @NonNull TMUIPingFangRegularTextView viewEventsMore,
      @NonNull TMUIPingFangRegularTextView viewMore) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bottomView = bottomView;
    this.container = container;
    this.contentView = contentView;
    this.gridView = gridView;
    this.liveData = liveData;
    this.recycleEventsView = recycleEventsView;
    this.recycleInstituteView = recycleInstituteView;
    this.relGoEvents = relGoEvents;
    this.relGoInstitute = relGoInstitute;
    this.topView = topView;
    this.tvLiveHostCenter = tvLiveHostCenter;
    this.viewEventsMore = viewEventsMore;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatorCenterListPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatorCenterListPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_creator_center_list_plan_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatorCenterListPlanBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Fourteen checks run in field order starting at action_bar; if both grid_view and view_more
    // are absent, only grid_view is reported because the block exits at the first miss.
    missingId: {
      id = R.id.action_bar;
      // The generic result of findChildViewById is checked against TMUIActionBar on assignment, so
      // a view of another class under this id throws ClassCastException rather than reaching the
      // missing-id path.
      TMUIActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.grid_view;
      TWrapContentGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.live_data;
      TMUIPingFangRegularTextView liveData = ViewBindings.findChildViewById(rootView, id);
      if (liveData == null) {
        break missingId;
      }

      id = R.id.recycle_events_view;
      RecyclerView recycleEventsView = ViewBindings.findChildViewById(rootView, id);
      if (recycleEventsView == null) {
        break missingId;
      }

      id = R.id.recycle_institute_view;
      THorizontalRecycleView recycleInstituteView = ViewBindings.findChildViewById(rootView, id);
      if (recycleInstituteView == null) {
        break missingId;
      }

      id = R.id.rel_go_events;
      RelativeLayout relGoEvents = ViewBindings.findChildViewById(rootView, id);
      if (relGoEvents == null) {
        break missingId;
      }

      id = R.id.rel_go_institute;
      RelativeLayout relGoInstitute = ViewBindings.findChildViewById(rootView, id);
      if (relGoInstitute == null) {
        break missingId;
      }

      id = R.id.top_view;
      TCreatorCenterTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_live_host_center;
      TMUIPingFangRegularTextView tvLiveHostCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHostCenter == null) {
        break missingId;
      }

      id = R.id.view_events_more;
      TMUIPingFangRegularTextView viewEventsMore = ViewBindings.findChildViewById(rootView, id);
      if (viewEventsMore == null) {
        break missingId;
      }

      id = R.id.view_more;
      TMUIPingFangRegularTextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the layout's root to be
      // a LinearLayoutCompat.
      return new ActivityCreatorCenterListPlanBBinding((LinearLayoutCompat) rootView, actionBar,
          bottomView, container, contentView, gridView, liveData, recycleEventsView,
          recycleInstituteView, relGoEvents, relGoInstitute, topView, tvLiveHostCenter,
          viewEventsMore, viewMore);
    }
    // Builds a message of "Missing required view with ID: " followed by a name such as one ending
    // in id/grid_view; the method throws NullPointerException rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
