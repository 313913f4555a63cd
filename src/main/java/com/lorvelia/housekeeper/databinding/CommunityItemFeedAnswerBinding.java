/*
 * Binds the community_item_feed_answer layout: a LinearLayout root holding a TMUIFloatLayout, a
 * TMUINineGridView and a custom text view. inflate hands the inflated root to bind, which looks up
 * the three children by id and also exposes the root a second time as llContainer. The binding is
 * built only when every lookup succeeds.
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

public final class CommunityItemFeedAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIFloatLayout flexboxTopic;

  /**
   * Always the same object as the private rootView, because bind fills it from the root instead of
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TMUINineGridView nineGridView;

  @NonNull
  public final TCustomPingFangRegularTextView qContent;

  private CommunityItemFeedAnswerBinding(@NonNull LinearLayout rootView,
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
  public static CommunityItemFeedAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemFeedAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_item_feed_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemFeedAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flexbox_topic;
      TMUIFloatLayout flexboxTopic = ViewBindings.findChildViewById(rootView, id);
      if (flexboxTopic == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so llContainer can never cause the missing-view
      // exception. id keeps R.id.flexbox_topic until the next lookup overwrites it.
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

      // The LinearLayout cast already succeeded above, so it cannot fail at this point.
      return new CommunityItemFeedAnswerBinding((LinearLayout) rootView, flexboxTopic, llContainer,
          nineGridView, qContent);
    }
    // For example, if flexbox_topic and nineGridView are found but q_content is not, id holds
    // R.id.q_content and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
