/*
 * Binds a header layout with a LinearLayout root that nests another binding,
 * CompanySelectLayoutBinding, alongside two TMUIFloatLayouts and a HorizontalScrollView. inflate
 * creates the tree and defers to bind, which finds each child id in turn; the nested child is
 * passed on to CompanySelectLayoutBinding.bind so callers reach its views through
 * companySelectLayout. The first missing id stops the process and is reported in a
 * NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;

public final class CompanyCommentItemHeadPlanABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a View, built from the child with id company_select_layout.
   */
  @NonNull
  public final CompanySelectLayoutBinding companySelectLayout;

  @NonNull
  public final TMUIFloatLayout floatAi;

  @NonNull
  public final TMUIFloatLayout selectFlFirst;

  @NonNull
  public final HorizontalScrollView selectHsFirst;

  private CompanyCommentItemHeadPlanABinding(@NonNull LinearLayout rootView,
      @NonNull CompanySelectLayoutBinding companySelectLayout,
      @NonNull TMUIFloatLayout floatAi, @NonNull TMUIFloatLayout selectFlFirst,
      @NonNull HorizontalScrollView selectHsFirst) {
    this.rootView = rootView;
    this.companySelectLayout = companySelectLayout;
    this.floatAi = floatAi;
    this.selectFlFirst = selectFlFirst;
    this.selectHsFirst = selectHsFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentItemHeadPlanABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentItemHeadPlanABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the new root; the manual addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_comment_item_head_plan_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentItemHeadPlanABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.company_select_layout;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping
      // happens in the next step.
      View companySelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (companySelectLayout == null) {
        break missingId;
      }
      // Runs before float_ai and the others are searched, so if this nested bind throws, its
      // exception propagates and the later lookups never run.
      CompanySelectLayoutBinding binding_companySelectLayout = CompanySelectLayoutBinding.bind(companySelectLayout);

      id = R.id.float_ai;
      TMUIFloatLayout floatAi = ViewBindings.findChildViewById(rootView, id);
      if (floatAi == null) {
        break missingId;
      }

      id = R.id.select_fl_first;
      TMUIFloatLayout selectFlFirst = ViewBindings.findChildViewById(rootView, id);
      if (selectFlFirst == null) {
        break missingId;
      }

      id = R.id.select_hs_first;
      HorizontalScrollView selectHsFirst = ViewBindings.findChildViewById(rootView, id);
      if (selectHsFirst == null) {
        break missingId;
      }

      // selectFlFirst and selectHsFirst are found independently by id; nothing here checks that
      // one sits inside the other.
      return new CompanyCommentItemHeadPlanABinding((LinearLayout) rootView,
          binding_companySelectLayout, floatAi, selectFlFirst, selectHsFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
