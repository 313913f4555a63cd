/*
 * Binds the msg_activity_center_list layout to typed fields: a RelativeLayout root containing a
 * FrameLayout, a RecyclerView, a SwipeRefreshLayout and a NestedScrollView. inflate inflates the
 * layout and forwards it to bind. bind finds the four children by ID in declaration order and
 * throws an exception naming the first missing one, so a returned binding has no null fields.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * 这是消息中心主界面
 */
public final class MsgActivityCenterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout conversationListContent;

  @NonNull
  public final RecyclerView msgRecView;

  /**
   * This view is found by ID like its siblings, so the binding does not encode how the refresh
   * view, scroll view and RecyclerView nest. The layout resource alone decides that.
   */
  @NonNull
  public final SwipeRefreshLayout msgRefreshView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private MsgActivityCenterListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout conversationListContent, @NonNull RecyclerView msgRecView,
      @NonNull SwipeRefreshLayout msgRefreshView, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.conversationListContent = conversationListContent;
    this.msgRecView = msgRecView;
    this.msgRefreshView = msgRefreshView;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActivityCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivityCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives its RelativeLayout root. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.msg_activity_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivityCenterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conversation_list_content;
      FrameLayout conversationListContent = ViewBindings.findChildViewById(rootView, id);
      if (conversationListContent == null) {
        break missingId;
      }

      // The resource ID msg_recView is mixed-case and must match the layout's ID exactly.
      id = R.id.msg_recView;
      RecyclerView msgRecView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecView == null) {
        break missingId;
      }

      id = R.id.msg_refresh_view;
      SwipeRefreshLayout msgRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (msgRefreshView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The root must be a
      // RelativeLayout for the cast.
      return new MsgActivityCenterListBinding((RelativeLayout) rootView, conversationListContent,
          msgRecView, msgRefreshView, nestedScrollView);
    }
    // id is the ID of the failed lookup. For example, a layout without nested_scroll_view produces
    // a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
