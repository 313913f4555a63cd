/*
 * Binds view_live_tab_new_header, a LinearLayout root, to its single SDGridLinearLayout child.
 * Either inflate overload produces the root and passes it to bind, which returns an instance only
 * when ll_topic is found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.customview.SDGridLinearLayout;

public final class ViewLiveTabNewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDGridLinearLayout llTopic;

  private ViewLiveTabNewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SDGridLinearLayout llTopic) {
    this.rootView = rootView;
    this.llTopic = llTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTabNewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTabNewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the addView below, so a null parent only works when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.view_live_tab_new_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabNewHeaderBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // With one required view, the only possible failure message is "Missing required view with ID:
    // llTopic".
    missingId: {
      missingId = "llTopic";
      SDGridLinearLayout llTopic = (SDGridLinearLayout) rootView.findViewById(R.id.ll_topic);
      if (llTopic == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, else ClassCastException is thrown.
      return new ViewLiveTabNewHeaderBinding((LinearLayout) rootView, llTopic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
