/*
 * Declares the data-binding holder for the community_dialog_topic_select layout, exposing its
 * seven views as final fields filled through the protected constructor. Every static inflate and
 * bind overload funnels into ViewDataBinding.inflateInternal or the inherited bind with this
 * layout's resource ID. The object returned is therefore the concrete subclass that data binding
 * builds for that layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and then defer to the component-taking variants.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenor.tmui.common.view.TMUISearchBar;
import com.mirovo.tmui.widget.round.TMUIRoundRelativeLayout;
import com.lorvelia.housekeeper.R;

public abstract class CommunityDialogTopicSelectBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView indicatorRecycler;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TMUIRoundRelativeLayout rootLayout;

  @NonNull
  public final TMUISearchBar topicSearchBar;

  /**
   * _bindingComponent, _root and _localFieldCount go to the superclass, where the count sets how
   * many observable fields the binding tracks. The remaining arguments are stored unchanged in the
   * matching public fields.
   */
  protected CommunityDialogTopicSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout contentView, FrameLayout flContent,
      RecyclerView indicatorRecycler, ImageView ivClose, RecyclerView recyclerView,
      TMUIRoundRelativeLayout rootLayout, TMUISearchBar topicSearchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.flContent = flContent;
    this.indicatorRecycler = indicatorRecycler;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.topicSearchBar = topicSearchBar;
  }

  @NonNull
  public static CommunityDialogTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil currently holds, so callers need not pass
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityDialogTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated dialog root is returned detached, for the
    // caller to place.
    return ViewDataBinding.<CommunityDialogTopicSelectBinding>inflateInternal(inflater, R.layout.community_dialog_topic_select, null, false, component);
  }

  @NonNull
  public static CommunityDialogTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityDialogTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so root must be able to take the view
    // when attachToRoot is true.
    return ViewDataBinding.<CommunityDialogTopicSelectBinding>inflateInternal(inflater, R.layout.community_dialog_topic_select, root, attachToRoot, component);
  }

  public static CommunityDialogTopicSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityDialogTopicSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the base bind which binding class to build for view. The result is then
    // cast to this type.
    return (CommunityDialogTopicSelectBinding)bind(component, view, R.layout.community_dialog_topic_select);
  }
}
