/*
 * Holds two RecyclerViews, recyclerview_person and recyclerview_topic, from the
 * community_item_following_header layout, which has a LinearLayout root. The inflate overloads
 * create the tree and call bind. bind locates both lists among the root's descendants, returning
 * the holder only when each is present and otherwise throwing a NullPointerException with the
 * missing resource name. Adapters and layout managers are left to the caller.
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

public final class CommunityItemFollowingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewPerson;

  @NonNull
  public final RecyclerView recyclerviewTopic;

  private CommunityItemFollowingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewPerson, @NonNull RecyclerView recyclerviewTopic) {
    this.rootView = rootView;
    this.recyclerviewPerson = recyclerviewPerson;
    this.recyclerviewTopic = recyclerviewTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemFollowingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the layout's root do not become params. A
    // later addView then falls back to the parent's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemFollowingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_item_following_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemFollowingHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups fixes which ID is reported: if both lists are absent, the message
      // names recyclerview_person.
      id = R.id.recyclerview_person;
      RecyclerView recyclerviewPerson = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPerson == null) {
        break missingId;
      }

      id = R.id.recyclerview_topic;
      RecyclerView recyclerviewTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTopic == null) {
        break missingId;
      }

      return new CommunityItemFollowingHeaderBinding((LinearLayout) rootView, recyclerviewPerson,
          recyclerviewTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
