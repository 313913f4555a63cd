/*
 * Binds the ask_mian_list_new_item2 layout, whose root must be a RelativeLayout, to typed fields:
 * a nested binding for the included bottom section and two text views. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required id in a fixed order and
 * either returns a binding holding all of them or throws naming the first id it could not find.
 * Callers that already hold an inflated view can call bind directly and skip inflation.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class AskMianListNewItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a whole binding rather than a bare view; bind builds it with
   * AskIncludeAskTabMainBottomBinding.bind from the view found under in_tab_ask_bottom.
   */
  @NonNull
  public final AskIncludeAskTabMainBottomBinding inTabAskBottom;

  @NonNull
  public final TCustomPingFangRegularTextView tvAskContent;

  @NonNull
  public final TCustomPingFangMediumTextView tvAskTitle;

  private AskMianListNewItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull AskIncludeAskTabMainBottomBinding inTabAskBottom,
      @NonNull TCustomPingFangRegularTextView tvAskContent,
      @NonNull TCustomPingFangMediumTextView tvAskTitle) {
    this.rootView = rootView;
    this.inTabAskBottom = inTabAskBottom;
    this.tvAskContent = tvAskContent;
    this.tvAskTitle = tvAskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskMianListNewItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskMianListNewItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // parent without attaching it. Attaching happens next only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ask_mian_list_new_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskMianListNewItem2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Example: if tv_ask_content is absent, id still holds R.id.tv_ask_content when the break
    // runs, so the message names that id and tv_ask_title is never looked up.
    missingId: {
      id = R.id.in_tab_ask_bottom;
      View inTabAskBottom = ViewBindings.findChildViewById(rootView, id);
      if (inTabAskBottom == null) {
        break missingId;
      }
      AskIncludeAskTabMainBottomBinding binding_inTabAskBottom = AskIncludeAskTabMainBottomBinding.bind(inTabAskBottom);

      id = R.id.tv_ask_content;
      TCustomPingFangRegularTextView tvAskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAskContent == null) {
        break missingId;
      }

      id = R.id.tv_ask_title;
      TCustomPingFangMediumTextView tvAskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAskTitle == null) {
        break missingId;
      }

      return new AskMianListNewItem2Binding((RelativeLayout) rootView, binding_inTabAskBottom,
          tvAskContent, tvAskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
