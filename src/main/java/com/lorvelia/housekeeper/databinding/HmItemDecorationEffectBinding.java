/*
 * Binds the hm_item_decoration_effect layout: a ConstraintLayout root with a title, cover and
 * background images, static and animated status images with a status text, an error image, a
 * RecyclerView, a round button and a FrameLayout. inflate builds the view tree without letting the
 * inflater attach it, adds it to the parent itself when asked, and then passes it to bind. bind
 * fetches the ten child views in field order and stops at the first absent one, throwing with that
 * id's resource name. Otherwise every public field is set and non-null, and itemRoot is the root
 * itself rather than a looked-up child.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class HmItemDecorationEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView itemEffectiveCover;

  @NonNull
  public final ImageView itemEffectiveCreateHouseLayoutFailureError;

  @NonNull
  public final ImageView itemEffectiveImageBg;

  @NonNull
  public final RecyclerView itemEffectiveRecyclerView;

  @NonNull
  public final ImageView itemEffectiveStatusAnim;

  @NonNull
  public final ImageView itemEffectiveStatusStatic;

  @NonNull
  public final TextView itemEffectiveStatusText;

  /**
   * Same object as the private rootView and as getRoot(). bind takes it by casting the root, not
   * by a lookup.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TMUIRoundButton lookFullCase;

  private HmItemDecorationEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIcon, @NonNull ImageView itemEffectiveCover,
      @NonNull ImageView itemEffectiveCreateHouseLayoutFailureError,
      @NonNull ImageView itemEffectiveImageBg, @NonNull RecyclerView itemEffectiveRecyclerView,
      @NonNull ImageView itemEffectiveStatusAnim, @NonNull ImageView itemEffectiveStatusStatic,
      @NonNull TextView itemEffectiveStatusText, @NonNull ConstraintLayout itemRoot,
      @NonNull TextView itemTitle, @NonNull TMUIRoundButton lookFullCase) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.itemEffectiveCover = itemEffectiveCover;
    this.itemEffectiveCreateHouseLayoutFailureError = itemEffectiveCreateHouseLayoutFailureError;
    this.itemEffectiveImageBg = itemEffectiveImageBg;
    this.itemEffectiveRecyclerView = itemEffectiveRecyclerView;
    this.itemEffectiveStatusAnim = itemEffectiveStatusAnim;
    this.itemEffectiveStatusStatic = itemEffectiveStatusStatic;
    this.itemEffectiveStatusText = itemEffectiveStatusText;
    this.itemRoot = itemRoot;
    this.itemTitle = itemTitle;
    this.lookFullCase = lookFullCase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemDecorationEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the returned root gets no layout params from a parent and is
    // attached nowhere, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemDecorationEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent. That keeps root suitable for bind, which casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.hm_item_decoration_effect, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemDecorationEffectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the single throw below with id still set.
    // A full set of views returns from inside the block.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.item_effective_cover;
      ImageView itemEffectiveCover = ViewBindings.findChildViewById(rootView, id);
      if (itemEffectiveCover == null) {
        break missingId;
      }

      id = R.id.item_effective_create_house_layout_failure_error;
      ImageView itemEffectiveCreateHouseLayoutFailureError = ViewBindings.findChildViewById(rootView, id);
      if (itemEffectiveCreateHouseLayoutFailureError == null) {
        break missingId;
      }

      id = R.id.item_effective_image_bg;
      ImageView itemEffectiveImageBg = ViewBindings.findChildViewById(rootView, id);
      if (itemEffectiveImageBg == null) {
        break missingId;
      }

      id = R.id.item_effective_recycler_view;
      RecyclerView itemEffectiveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemEffectiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_effective_status_anim;
      ImageView itemEffectiveStatusAnim = ViewBindings.findChildViewById(rootView, id);
      if (itemEffectiveStatusAnim == null) {
        break missingId;
      }

      id = R.id.item_effective_status_static;
      ImageView itemEffectiveStatusStatic = ViewBindings.findChildViewById(rootView, id);
      if (itemEffectiveStatusStatic == null) {
        break missingId;
      }

      id = R.id.item_effective_status_text;
      TextView itemEffectiveStatusText = ViewBindings.findChildViewById(rootView, id);
      if (itemEffectiveStatusText == null) {
        break missingId;
      }

      // The root is taken by a cast, not by findChildViewById, which searches beneath the root. A
      // root that is not a ConstraintLayout fails here with ClassCastException, but only after the
      // eight earlier lookups have passed.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.look_full_case;
      TMUIRoundButton lookFullCase = ViewBindings.findChildViewById(rootView, id);
      if (lookFullCase == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and itemRoot end up as the same
      // instance.
      return new HmItemDecorationEffectBinding((ConstraintLayout) rootView, flIcon, itemEffectiveCover, itemEffectiveCreateHouseLayoutFailureError, itemEffectiveImageBg, itemEffectiveRecyclerView, itemEffectiveStatusAnim, itemEffectiveStatusStatic, itemEffectiveStatusText, itemRoot, itemTitle, lookFullCase);
    }
    // Example: if both item_effective_status_anim and look_full_case are missing, the status_anim
    // lookup runs first and only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
