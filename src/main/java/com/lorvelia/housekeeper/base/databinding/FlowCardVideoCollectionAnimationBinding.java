/*
 * Gives typed access to the views of the flow_card_video_collection_animation layout: an expand
 * layer, a fade-up layer and two plain views under a ConstraintLayout root. Both inflate overloads
 * create the view tree and pass its root to bind, and callers that already hold an inflated root
 * can call bind directly. bind looks up each child by id once and stores it in a final field, so
 * later reads need no search. If any child is missing, no binding is built and a
 * NullPointerException names the id that could not be found.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.view.rock.view.videos.CollectionExpandLayer;
import com.lorvelia.housekeeper.base.flowcard.view.rock.view.videos.CollectionFadeUpLayer;

/**
 * Only bind can create an instance, because the constructor is private, so every field of a
 * returned binding is non-null.
 */
public final class FlowCardVideoCollectionAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollectionExpandLayer expandLayer;

  @NonNull
  public final CollectionFadeUpLayer fadeUpLayer;

  @NonNull
  public final View fixViewOne;

  @NonNull
  public final View fixViewTwo;

  private FlowCardVideoCollectionAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectionExpandLayer expandLayer, @NonNull CollectionFadeUpLayer fadeUpLayer,
      @NonNull View fixViewOne, @NonNull View fixViewTwo) {
    this.rootView = rootView;
    this.expandLayer = expandLayer;
    this.fadeUpLayer = fadeUpLayer;
    this.fixViewOne = fixViewOne;
    this.fixViewTwo = fixViewTwo;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the inflated root; callers add this view to a
   * hierarchy or use it as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowCardVideoCollectionAnimationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowCardVideoCollectionAnimationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so the call returns the layout's own
    // root, which bind needs; attaching happens afterwards by hand, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.flow_card_video_collection_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowCardVideoCollectionAnimationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.expand_layer;
      // findChildViewById searches the descendants of rootView, so the ids must sit below the
      // root, not on it.
      CollectionExpandLayer expandLayer = ViewBindings.findChildViewById(rootView, id);
      if (expandLayer == null) {
        break missingId;
      }

      id = R.id.fade_up_layer;
      CollectionFadeUpLayer fadeUpLayer = ViewBindings.findChildViewById(rootView, id);
      if (fadeUpLayer == null) {
        break missingId;
      }

      id = R.id.fix_view_one;
      View fixViewOne = ViewBindings.findChildViewById(rootView, id);
      if (fixViewOne == null) {
        break missingId;
      }

      id = R.id.fix_view_two;
      View fixViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (fixViewTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FlowCardVideoCollectionAnimationBinding((ConstraintLayout) rootView, expandLayer,
          fadeUpLayer, fixViewOne, fixViewTwo);
    }
    // id still holds the last id tried; for example, if expand_layer is found but fade_up_layer is
    // not, the message names fade_up_layer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
