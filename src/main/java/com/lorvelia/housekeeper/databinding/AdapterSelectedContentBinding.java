/*
 * Binds a layout whose ConstraintLayout root holds four plain child views and two included
 * sub-layouts, each exposed through its own nested binding. bind finds each child id in a fixed
 * order. For the two includes, it first finds the include's view, then hands that view to the
 * nested binding's bind and stores the result rather than the view. The first absent id ends the
 * lookup with a NullPointerException naming it. The inflate methods create the layout and send its
 * root through the same bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.interaction.bar.TBaseInteractionBar;

public final class AdapterSelectedContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIExpandTextView expandTextView;

  @NonNull
  public final TMUIFloatLayout flexboxTopic;

  /**
   * Holds the nested binding built from the view found at include_banner, not that view itself.
   */
  @NonNull
  public final IncludeBannerSelectedContentBinding includeBanner;

  @NonNull
  public final IncludeTitleSelectedContentBinding includeTitle;

  @NonNull
  public final TBaseInteractionBar layoutInteractionBar;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private AdapterSelectedContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIExpandTextView expandTextView, @NonNull TMUIFloatLayout flexboxTopic,
      @NonNull IncludeBannerSelectedContentBinding includeBanner,
      @NonNull IncludeTitleSelectedContentBinding includeTitle,
      @NonNull TBaseInteractionBar layoutInteractionBar,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.expandTextView = expandTextView;
    this.flexboxTopic = flexboxTopic;
    this.includeBanner = includeBanner;
    this.includeTitle = includeTitle;
    this.layoutInteractionBar = layoutInteractionBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root reaches bind instead of parent, while parent
    // still supplies layout params; attachment is done by addView below.
    View root = inflater.inflate(R.layout.adapter_selected_content, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectedContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.expand_text_view;
      TMUIExpandTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.flexbox_topic;
      TMUIFloatLayout flexboxTopic = ViewBindings.findChildViewById(rootView, id);
      if (flexboxTopic == null) {
        break missingId;
      }

      id = R.id.include_banner;
      // The include is found first as a plain View under its include id, and it is passed to the
      // nested bind only after the null check, so null is never handed on.
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      // The nested binding is built right after its lookup, so anything it throws happens before
      // the later ids are checked.
      IncludeBannerSelectedContentBinding binding_includeBanner = IncludeBannerSelectedContentBinding.bind(includeBanner);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleSelectedContentBinding binding_includeTitle = IncludeTitleSelectedContentBinding.bind(includeTitle);

      id = R.id.layout_interaction_bar;
      TBaseInteractionBar layoutInteractionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutInteractionBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterSelectedContentBinding((ConstraintLayout) rootView, expandTextView,
          flexboxTopic, binding_includeBanner, binding_includeTitle, layoutInteractionBar, tvTitle);
    }
    // If include_title is the first absent id, the message names include_title itself, not any
    // view inside the included layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
