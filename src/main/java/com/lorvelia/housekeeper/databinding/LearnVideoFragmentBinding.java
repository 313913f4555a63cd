/*
 * Holds typed references into the learn_video_fragment layout, whose root is a TSwipeRefreshLayout
 * containing the RecyclerView rv_learn_video. Both inflate overloads build the view tree and pass
 * it to bind, which looks up the child by ID and fails fast if it is absent; bind can also be
 * called directly on an already inflated view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;

public final class LearnVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final TSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvLearnVideo;

  @NonNull
  public final TSwipeRefreshLayout trvLearnVideoList;

  private LearnVideoFragmentBinding(@NonNull TSwipeRefreshLayout rootView,
      @NonNull RecyclerView rvLearnVideo, @NonNull TSwipeRefreshLayout trvLearnVideoList) {
    this.rootView = rootView;
    this.rvLearnVideo = rvLearnVideo;
    this.trvLearnVideoList = trvLearnVideoList;
  }

  @Override
  @NonNull
  public TSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so parent only supplies layout
    // params; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.learn_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnVideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_learn_video;
      RecyclerView rvLearnVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvLearnVideo == null) {
        break missingId;
      }

      // The root doubles as trvLearnVideoList, so that field and getRoot return the same object.
      TSwipeRefreshLayout trvLearnVideoList = (TSwipeRefreshLayout) rootView;

      return new LearnVideoFragmentBinding((TSwipeRefreshLayout) rootView, rvLearnVideo,
          trvLearnVideoList);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
