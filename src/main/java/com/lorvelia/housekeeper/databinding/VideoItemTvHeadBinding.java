/*
 * Wraps the video_item_tv_head layout in a holder of typed view references. Either inflate turns
 * the layout resource into a view tree and passes its root to bind, or a caller hands bind a tree
 * it already has. Bind searches that tree for four required children by id and stores them with
 * the root in final fields. A layout that lacks an id fails when the binding is created, not later
 * when a field is used.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.video.view.MoreTextVIew;

public final class VideoItemTvHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MoreTextVIew moreTextVIew;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvName;

  private VideoItemTvHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull MoreTextVIew moreTextVIew, @NonNull TextView title, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.moreTextVIew = moreTextVIew;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemTvHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemTvHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false lets it build layout params for the
    // root from that parent without adding the root to it. Adding happens in the next step only
    // when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_item_tv_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemTvHeadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      missingId = "moreTextVIew";
      MoreTextVIew moreTextVIew = rootView.findViewById(R.id.moreTextVIew);
      if (moreTextVIew == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout whose top element is some other class
      // throws ClassCastException here even after every child was found.
      return new VideoItemTvHeadBinding((LinearLayout) rootView, linearLayout, moreTextVIew, title,
          tvName);
    }
    // Example: if tv_name is absent, the message ends in tvName, which is the Java field name
    // rather than the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
