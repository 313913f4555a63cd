/*
 * Binds the views of the community_activity_topic_select layout into typed fields. inflate loads
 * the layout without attaching it, optionally adds it to a parent, and then hands the root to
 * bind. bind looks up each required child by ID and throws if any is absent. The root
 * RelativeLayout serves as both rootView and rootLayout, so the two fields reference the same
 * object. Instances come only from bind, since the constructor is private.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.housekeeper.R;

public final class CommunityActivityTopicSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TMUISearchBar topicSearchBar;

  private CommunityActivityTopicSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootLayout,
      @NonNull TMUISearchBar topicSearchBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.topicSearchBar = topicSearchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets bind run on the
    // layout's own root. LayoutInflater would return the parent instead if it attached the view
    // itself.
    View root = inflater.inflate(R.layout.community_activity_topic_select, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityTopicSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the ID
    // being searched. For example, if recyclerView is found but topic_search_bar is not, id equals
    // R.id.topic_search_bar when the exception is built.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootLayout needs no lookup because the root itself is that view. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.topic_search_bar;
      TMUISearchBar topicSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (topicSearchBar == null) {
        break missingId;
      }

      return new CommunityActivityTopicSelectBinding((RelativeLayout) rootView, recyclerView,
          rootLayout, topicSearchBar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
