/*
 * Holds typed references to the views of the community_item_feed_ask layout, whose root is a
 * LinearLayout. Both inflate methods build the view tree and then hand the root to bind. Callers
 * that already hold an inflated root call bind directly. bind resolves each named child beneath
 * the root and throws as soon as one is absent, so a returned binding always has every field set.
 * The root is exposed through getRoot and the children through public final fields.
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
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CommunityItemFeedAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIFloatLayout flexboxTopic;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TMUINineGridView nineGridView;

  @NonNull
  public final TCustomPingFangRegularTextView qContent;

  private CommunityItemFeedAskBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIFloatLayout flexboxTopic, @NonNull LinearLayout llContainer,
      @NonNull TMUINineGridView nineGridView, @NonNull TCustomPingFangRegularTextView qContent) {
    this.rootView = rootView;
    this.flexboxTopic = flexboxTopic;
    this.llContainer = llContainer;
    this.nineGridView = nineGridView;
    this.qContent = qContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemFeedAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemFeedAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for parent
    // without adding the view; the addView below then attaches it. If attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.community_item_feed_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemFeedAskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.flexbox_topic;
      TMUIFloatLayout flexboxTopic = ViewBindings.findChildViewById(rootView, id);
      if (flexboxTopic == null) {
        break missingId;
      }

      // The container is the root, so this cast throws ClassCastException if rootView is not a
      // LinearLayout, but only after flexbox_topic has been found.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.nineGridView;
      TMUINineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.q_content;
      TCustomPingFangRegularTextView qContent = ViewBindings.findChildViewById(rootView, id);
      if (qContent == null) {
        break missingId;
      }

      return new CommunityItemFeedAskBinding((LinearLayout) rootView, flexboxTopic, llContainer,
          nineGridView, qContent);
    }
    // id still holds the last ID tried. If nineGridView is missing, the message gives that ID's
    // full resource name rather than flexbox_topic's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
