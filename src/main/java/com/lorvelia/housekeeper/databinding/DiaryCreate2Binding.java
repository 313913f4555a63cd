/*
 * Binds the diary creation screen layout, rooted at a LinearLayout, to typed fields. inflate
 * builds the tree from R.layout.diary_create2 and hands it to bind, which makes eighteen id
 * lookups and reuses the root itself as one more field. Two included sections, layout_temp_title
 * and layout_top, are found as plain views and then passed to the bind method of their own binding
 * classes. A missing view inside either section is reported by that class. The first null lookup
 * stops binding and throws with its resource name, and nothing is built until every view is found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class DiaryCreate2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIActionBar actionBar;

  @NonNull
  public final TMUIRoundButton btSave;

  /**
   * Same object as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final LinearLayout createDiaryRootView;

  @NonNull
  public final ScrollView diaryBookScroll;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final RoundConstraintLayout layoutBasicInfo;

  @NonNull
  public final TMUIRoundLinearLayout layoutChangeCover;

  @NonNull
  public final RoundConstraintLayout layoutCompany;

  @NonNull
  public final RoundConstraintLayout layoutCoverTitle;

  @NonNull
  public final FrameLayout layoutSave;

  /**
   * Holds a nested binding, not a view; its fields reach the views inside the layout_temp_title
   * section, and its getRoot returns that section's view.
   */
  @NonNull
  public final DiaryCreateTemTitleLayoutBinding layoutTempTitle;

  @NonNull
  public final DiaryLayoutBasicInfo2Binding layoutTop;

  @NonNull
  public final View leftGradient;

  /**
   * The ViewStub references are kept as bind found them. Once a stub is inflated it removes itself
   * from its parent, so these fields then point at a detached stub, and the inflated view must be
   * taken from the stub's inflate return value.
   */
  @NonNull
  public final ViewStub stubBtMore;

  @NonNull
  public final ViewStub stubNextStep;

  @NonNull
  public final TCustomPingFangRegularTextView tvBasic;

  @NonNull
  public final TCustomPingFangRegularTextView tvCompany;

  @NonNull
  public final TCustomPingFangRegularTextView tvCompanyName;

  /**
   * Typed as AppCompatEditText, an editable text field, even though its name shares the tv prefix.
   */
  @NonNull
  public final AppCompatEditText tvTitle;

  private DiaryCreate2Binding(@NonNull LinearLayout rootView, @NonNull TMUIActionBar actionBar,
                              @NonNull TMUIRoundButton btSave, @NonNull LinearLayout createDiaryRootView,
                              @NonNull ScrollView diaryBookScroll, @NonNull AppCompatImageView ivCover,
                              @NonNull RoundConstraintLayout layoutBasicInfo,
                              @NonNull TMUIRoundLinearLayout layoutChangeCover,
                              @NonNull RoundConstraintLayout layoutCompany,
                              @NonNull RoundConstraintLayout layoutCoverTitle,
                              @NonNull FrameLayout layoutSave,
                              @NonNull DiaryCreateTemTitleLayoutBinding layoutTempTitle,
                              @NonNull DiaryLayoutBasicInfo2Binding layoutTop,
                              @NonNull View leftGradient, @NonNull ViewStub stubBtMore,
                              @NonNull ViewStub stubNextStep, @NonNull TCustomPingFangRegularTextView tvBasic,
                              @NonNull TCustomPingFangRegularTextView tvCompany,
                              @NonNull TCustomPingFangRegularTextView tvCompanyName,
                              @NonNull AppCompatEditText tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btSave = btSave;
    this.createDiaryRootView = createDiaryRootView;
    this.diaryBookScroll = diaryBookScroll;
    this.ivCover = ivCover;
    this.layoutBasicInfo = layoutBasicInfo;
    this.layoutChangeCover = layoutChangeCover;
    this.layoutCompany = layoutCompany;
    this.layoutCoverTitle = layoutCoverTitle;
    this.layoutSave = layoutSave;
    this.layoutTempTitle = layoutTempTitle;
    this.layoutTop = layoutTop;
    this.leftGradient = leftGradient;
    this.stubBtMore = stubBtMore;
    this.stubNextStep = stubNextStep;
    this.tvBasic = tvBasic;
    this.tvCompany = tvCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryCreate2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryCreate2Binding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; parent, when given, only supplies
    // layout params here and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.diary_create2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryCreate2Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The first null lookup breaks here with id naming it. Lookups run in the order below, so if
    // both tv_basic and tv_title are absent, only tv_basic is reported.
    missingId: {
      id = R.id.action_bar;
      TMUIActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bt_save;
      TMUIRoundButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself, and id is not updated. A
      // ClassCastException from this cast therefore bypasses the missing-id message.
      LinearLayout createDiaryRootView = (LinearLayout) rootView;

      id = R.id.diary_book_scroll;
      ScrollView diaryBookScroll = ViewBindings.findChildViewById(rootView, id);
      if (diaryBookScroll == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_basic_info;
      RoundConstraintLayout layoutBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicInfo == null) {
        break missingId;
      }

      id = R.id.layout_change_cover;
      TMUIRoundLinearLayout layoutChangeCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeCover == null) {
        break missingId;
      }

      id = R.id.layout_company;
      RoundConstraintLayout layoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.layout_cover_title;
      RoundConstraintLayout layoutCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoverTitle == null) {
        break missingId;
      }

      id = R.id.layout_save;
      FrameLayout layoutSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutSave == null) {
        break missingId;
      }

      id = R.id.layout_temp_title;
      // Found as a plain View because the included section's children are resolved by its own
      // binding class in the next step.
      View layoutTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempTitle == null) {
        break missingId;
      }
      // Binding a nested section here or for layout_top can throw that class's own missing-view
      // exception, which leaves this method before the remaining lookups run.
      DiaryCreateTemTitleLayoutBinding binding_layoutTempTitle = DiaryCreateTemTitleLayoutBinding.bind(layoutTempTitle);

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      DiaryLayoutBasicInfo2Binding binding_layoutTop = DiaryLayoutBasicInfo2Binding.bind(layoutTop);

      id = R.id.left_gradient;
      View leftGradient = ViewBindings.findChildViewById(rootView, id);
      if (leftGradient == null) {
        break missingId;
      }

      id = R.id.stub_bt_more;
      // If bind runs after a stub has been inflated, the stub is no longer in the tree and this
      // lookup returns null unless another view now carries the same id.
      ViewStub stubBtMore = ViewBindings.findChildViewById(rootView, id);
      if (stubBtMore == null) {
        break missingId;
      }

      id = R.id.stub_next_step;
      ViewStub stubNextStep = ViewBindings.findChildViewById(rootView, id);
      if (stubNextStep == null) {
        break missingId;
      }

      id = R.id.tv_basic;
      TCustomPingFangRegularTextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TCustomPingFangRegularTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TCustomPingFangRegularTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatEditText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eighteen lookups and both nested binds succeeded; the root is passed twice, as
      // rootView and as createDiaryRootView.
      return new DiaryCreate2Binding((LinearLayout) rootView, actionBar, btSave,
          createDiaryRootView, diaryBookScroll, ivCover, layoutBasicInfo, layoutChangeCover,
          layoutCompany, layoutCoverTitle, layoutSave, binding_layoutTempTitle, binding_layoutTop,
          leftGradient, stubBtMore, stubNextStep, tvBasic, tvCompany, tvCompanyName, tvTitle);
    }
    // getResourceName turns the stored integer id into its package:type/name form, such as one
    // ending in id/tv_title when that was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
