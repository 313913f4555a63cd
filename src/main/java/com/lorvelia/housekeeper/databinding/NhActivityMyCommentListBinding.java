/*
 * Binds the comment-list screen's layout, holding the action bar, its wrapping layout, the tab
 * indicator, a divider and the pager as typed fields. Both inflate overloads lead into bind, which
 * resolves all five children by id in order. It returns a binding only if each one exists, and
 * otherwise throws a NullPointerException with the resource name of the first missing id. The root
 * is cast to ConstraintLayout, so the layout's top element must be one.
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
import androidx.viewpager.widget.ViewPager;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.adapter.TAdapterBaseActionBarLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class NhActivityMyCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIActionBar abCommentList;

  @NonNull
  public final TAdapterBaseActionBarLinearLayout abCommentListRoot;

  @NonNull
  public final MagicIndicator tabCommentList;

  /**
   * Typed as plain View, so bind stores the lookup result without any cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager vpCommentList;

  private NhActivityMyCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIActionBar abCommentList,
      @NonNull TAdapterBaseActionBarLinearLayout abCommentListRoot,
      @NonNull MagicIndicator tabCommentList, @NonNull View vLine,
      @NonNull ViewPager vpCommentList) {
    this.rootView = rootView;
    this.abCommentList = abCommentList;
    this.abCommentListRoot = abCommentListRoot;
    this.tabCommentList = tabCommentList;
    this.vLine = vLine;
    this.vpCommentList = vpCommentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhActivityMyCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhActivityMyCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so with attachToParent
    // true a null parent fails at addView.
    View root = inflater.inflate(R.layout.nh_activity_my_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhActivityMyCommentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ab_comment_list;
      TMUIActionBar abCommentList = (TMUIActionBar) ViewBindings.findChildViewById(rootView, id);
      if (abCommentList == null) {
        break missingId;
      }

      id = R.id.ab_comment_list_root;
      TAdapterBaseActionBarLinearLayout abCommentListRoot = (TAdapterBaseActionBarLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (abCommentListRoot == null) {
        break missingId;
      }

      id = R.id.tab_comment_list;
      MagicIndicator tabCommentList = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabCommentList == null) {
        break missingId;
      }

      id = R.id.v_line;
      // No cast is needed, since any view type satisfies this field.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vp_comment_list;
      ViewPager vpCommentList = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpCommentList == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so all constructor arguments are non-null.
      return new NhActivityMyCommentListBinding((ConstraintLayout) rootView, abCommentList,
          abCommentListRoot, tabCommentList, vLine, vpCommentList);
    }
    // id holds the last id tried, which is the missing one, because each break leaves the block
    // right after that id's lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
