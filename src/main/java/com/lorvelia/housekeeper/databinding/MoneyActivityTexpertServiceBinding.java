/*
 * Gives typed access to the 22 child views of the money_activity_texpert_service layout, whose
 * root is a TScrollView. The children are five buy-option text views, service heading texts and an
 * avatar image, five day-item texts, a header RelativeLayout and five list-item LinearLayouts with
 * a list title. Inflation goes through one of the inflate overloads into bind, which resolves
 * every child by id in a fixed order and passes them to the private constructor. A binding exists
 * only when every lookup succeeded; the first missing view stops the lookups and raises a
 * NullPointerException naming that id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TScrollView;

public final class MoneyActivityTexpertServiceBinding implements ViewBinding {
  @NonNull
  private final TScrollView rootView;

  /**
   * The five buy options are custom text views rather than Buttons, so callers attach click
   * handling to text views; they are numbered 1 to 5, matching the ids money_expert_buy_btn_case_1
   * to _5.
   */
  @NonNull
  public final TCustomPingFangMediumTextView moneyExpertBuyBtnCase1;

  @NonNull
  public final TCustomPingFangMediumTextView moneyExpertBuyBtnCase2;

  @NonNull
  public final TCustomPingFangMediumTextView moneyExpertBuyBtnCase3;

  @NonNull
  public final TCustomPingFangMediumTextView moneyExpertBuyBtnCase4;

  @NonNull
  public final TCustomPingFangMediumTextView moneyExpertBuyBtnCase5;

  @NonNull
  public final TCustomPingFangMediumTextView moneyExpertServiceDeadline;

  @NonNull
  public final TCustomPingFangRegularTextView moneyExpertServiceExpenseDescription;

  @NonNull
  public final TCustomPingFangMediumTextView moneyExpertServiceTitle;

  @NonNull
  public final TCustomPingFangMediumTextView moneyExpertServiceUserName;

  /**
   * The only ImageView child; a layout change to another view type here would surface as a
   * ClassCastException inside bind, not a missing-view error.
   */
  @NonNull
  public final ImageView moneyUserAvatarImage;

  /**
   * Five regular-weight day texts, one per id own_expert_service_day_item_1 to _5, kept as
   * separate fields rather than a list.
   */
  @NonNull
  public final TCustomPingFangRegularTextView ownExpertServiceDayItem1;

  @NonNull
  public final TCustomPingFangRegularTextView ownExpertServiceDayItem2;

  @NonNull
  public final TCustomPingFangRegularTextView ownExpertServiceDayItem3;

  @NonNull
  public final TCustomPingFangRegularTextView ownExpertServiceDayItem4;

  @NonNull
  public final TCustomPingFangRegularTextView ownExpertServiceDayItem5;

  /**
   * Header container typed as RelativeLayout; the lookup in bind is generic, so the declared type
   * must match the layout's element.
   */
  @NonNull
  public final RelativeLayout ownExpertServiceHeadContain;

  /**
   * The five list rows are LinearLayouts, so callers can reach the views inside a row through
   * these containers as well as through the individual fields.
   */
  @NonNull
  public final LinearLayout ownExpertServiceListItem1;

  @NonNull
  public final LinearLayout ownExpertServiceListItem2;

  @NonNull
  public final LinearLayout ownExpertServiceListItem3;

  @NonNull
  public final LinearLayout ownExpertServiceListItem4;

  @NonNull
  public final LinearLayout ownExpertServiceListItem5;

  @NonNull
  public final TCustomPingFangMediumTextView ownExpertServiceListTitle;

  /**
   * Arguments are positional and many share a type, so swapping two TCustomPingFangMediumTextView
   * parameters here or in the call from bind would still compile but wire the wrong views; the two
   * orders must be kept in step.
   */
  private MoneyActivityTexpertServiceBinding(@NonNull TScrollView rootView,
      @NonNull TCustomPingFangMediumTextView moneyExpertBuyBtnCase1,
      @NonNull TCustomPingFangMediumTextView moneyExpertBuyBtnCase2,
      @NonNull TCustomPingFangMediumTextView moneyExpertBuyBtnCase3,
      @NonNull TCustomPingFangMediumTextView moneyExpertBuyBtnCase4,
      @NonNull TCustomPingFangMediumTextView moneyExpertBuyBtnCase5,
      @NonNull TCustomPingFangMediumTextView moneyExpertServiceDeadline,
      @NonNull TCustomPingFangRegularTextView moneyExpertServiceExpenseDescription,
      @NonNull TCustomPingFangMediumTextView moneyExpertServiceTitle,
      @NonNull TCustomPingFangMediumTextView moneyExpertServiceUserName,
      @NonNull ImageView moneyUserAvatarImage,
      @NonNull TCustomPingFangRegularTextView ownExpertServiceDayItem1,
      @NonNull TCustomPingFangRegularTextView ownExpertServiceDayItem2,
      @NonNull TCustomPingFangRegularTextView ownExpertServiceDayItem3,
      @NonNull TCustomPingFangRegularTextView ownExpertServiceDayItem4,
      @NonNull TCustomPingFangRegularTextView ownExpertServiceDayItem5,
      @NonNull RelativeLayout ownExpertServiceHeadContain,
      @NonNull LinearLayout ownExpertServiceListItem1,
      @NonNull LinearLayout ownExpertServiceListItem2,
      @NonNull LinearLayout ownExpertServiceListItem3,
      @NonNull LinearLayout ownExpertServiceListItem4,
      @NonNull LinearLayout ownExpertServiceListItem5,
      @NonNull TCustomPingFangMediumTextView ownExpertServiceListTitle) {
    this.rootView = rootView;
    this.moneyExpertBuyBtnCase1 = moneyExpertBuyBtnCase1;
    this.moneyExpertBuyBtnCase2 = moneyExpertBuyBtnCase2;
    this.moneyExpertBuyBtnCase3 = moneyExpertBuyBtnCase3;
    this.moneyExpertBuyBtnCase4 = moneyExpertBuyBtnCase4;
    this.moneyExpertBuyBtnCase5 = moneyExpertBuyBtnCase5;
    this.moneyExpertServiceDeadline = moneyExpertServiceDeadline;
    this.moneyExpertServiceExpenseDescription = moneyExpertServiceExpenseDescription;
    this.moneyExpertServiceTitle = moneyExpertServiceTitle;
    this.moneyExpertServiceUserName = moneyExpertServiceUserName;
    this.moneyUserAvatarImage = moneyUserAvatarImage;
    this.ownExpertServiceDayItem1 = ownExpertServiceDayItem1;
    this.ownExpertServiceDayItem2 = ownExpertServiceDayItem2;
    this.ownExpertServiceDayItem3 = ownExpertServiceDayItem3;
    this.ownExpertServiceDayItem4 = ownExpertServiceDayItem4;
    this.ownExpertServiceDayItem5 = ownExpertServiceDayItem5;
    this.ownExpertServiceHeadContain = ownExpertServiceHeadContain;
    this.ownExpertServiceListItem1 = ownExpertServiceListItem1;
    this.ownExpertServiceListItem2 = ownExpertServiceListItem2;
    this.ownExpertServiceListItem3 = ownExpertServiceListItem3;
    this.ownExpertServiceListItem4 = ownExpertServiceListItem4;
    this.ownExpertServiceListItem5 = ownExpertServiceListItem5;
    this.ownExpertServiceListTitle = ownExpertServiceListTitle;
  }

  @Override
  @NonNull
  public TScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyActivityTexpertServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyActivityTexpertServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that parent only provides layout parameters; when
    // attachToParent is true, addView does the attaching, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.money_activity_texpert_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MoneyActivityTexpertServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any null lookup breaks out with id set to the failing id, and only a full set
    // of 22 views reaches the constructor call inside it.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if several views are absent
      // only the earliest in this sequence is reported, for example case_1 before case_2.
      id = R.id.money_expert_buy_btn_case_1;
      TCustomPingFangMediumTextView moneyExpertBuyBtnCase1 = ViewBindings.findChildViewById(rootView, id);
      if (moneyExpertBuyBtnCase1 == null) {
        break missingId;
      }

      id = R.id.money_expert_buy_btn_case_2;
      TCustomPingFangMediumTextView moneyExpertBuyBtnCase2 = ViewBindings.findChildViewById(rootView, id);
      if (moneyExpertBuyBtnCase2 == null) {
        break missingId;
      }

      id = R.id.money_expert_buy_btn_case_3;
      TCustomPingFangMediumTextView moneyExpertBuyBtnCase3 = ViewBindings.findChildViewById(rootView, id);
      if (moneyExpertBuyBtnCase3 == null) {
        break missingId;
      }

      id = R.id.money_expert_buy_btn_case_4;
      TCustomPingFangMediumTextView moneyExpertBuyBtnCase4 = ViewBindings.findChildViewById(rootView, id);
      if (moneyExpertBuyBtnCase4 == null) {
        break missingId;
      }

      id = R.id.money_expert_buy_btn_case_5;
      TCustomPingFangMediumTextView moneyExpertBuyBtnCase5 = ViewBindings.findChildViewById(rootView, id);
      if (moneyExpertBuyBtnCase5 == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so these views may sit at any depth
      // under the scroll view, not only as direct children.
      id = R.id.money_expert_service_deadline;
      TCustomPingFangMediumTextView moneyExpertServiceDeadline = ViewBindings.findChildViewById(rootView, id);
      if (moneyExpertServiceDeadline == null) {
        break missingId;
      }

      id = R.id.money_expert_service_expense_description;
      TCustomPingFangRegularTextView moneyExpertServiceExpenseDescription = ViewBindings.findChildViewById(rootView, id);
      if (moneyExpertServiceExpenseDescription == null) {
        break missingId;
      }

      id = R.id.money_expert_service_title;
      TCustomPingFangMediumTextView moneyExpertServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (moneyExpertServiceTitle == null) {
        break missingId;
      }

      id = R.id.money_expert_service_user_name;
      TCustomPingFangMediumTextView moneyExpertServiceUserName = ViewBindings.findChildViewById(rootView, id);
      if (moneyExpertServiceUserName == null) {
        break missingId;
      }

      // The result is typed by the assignment target, so an element in the layout that is not an
      // ImageView fails with ClassCastException here rather than a null.
      id = R.id.money_user_avatar_image;
      ImageView moneyUserAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (moneyUserAvatarImage == null) {
        break missingId;
      }

      id = R.id.own_expert_service_day_item_1;
      TCustomPingFangRegularTextView ownExpertServiceDayItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ownExpertServiceDayItem1 == null) {
        break missingId;
      }

      id = R.id.own_expert_service_day_item_2;
      TCustomPingFangRegularTextView ownExpertServiceDayItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ownExpertServiceDayItem2 == null) {
        break missingId;
      }

      id = R.id.own_expert_service_day_item_3;
      TCustomPingFangRegularTextView ownExpertServiceDayItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ownExpertServiceDayItem3 == null) {
        break missingId;
      }

      id = R.id.own_expert_service_day_item_4;
      TCustomPingFangRegularTextView ownExpertServiceDayItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ownExpertServiceDayItem4 == null) {
        break missingId;
      }

      id = R.id.own_expert_service_day_item_5;
      TCustomPingFangRegularTextView ownExpertServiceDayItem5 = ViewBindings.findChildViewById(rootView, id);
      if (ownExpertServiceDayItem5 == null) {
        break missingId;
      }

      // The header container is looked up like any leaf view; its own children above are found
      // independently by id, not through this reference.
      id = R.id.own_expert_service_head_contain;
      RelativeLayout ownExpertServiceHeadContain = ViewBindings.findChildViewById(rootView, id);
      if (ownExpertServiceHeadContain == null) {
        break missingId;
      }

      // The five list rows are resolved one by one after all text and image views, continuing the
      // same stop-at-first-miss order.
      id = R.id.own_expert_service_list_item_1;
      LinearLayout ownExpertServiceListItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ownExpertServiceListItem1 == null) {
        break missingId;
      }

      id = R.id.own_expert_service_list_item_2;
      LinearLayout ownExpertServiceListItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ownExpertServiceListItem2 == null) {
        break missingId;
      }

      id = R.id.own_expert_service_list_item_3;
      LinearLayout ownExpertServiceListItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ownExpertServiceListItem3 == null) {
        break missingId;
      }

      id = R.id.own_expert_service_list_item_4;
      LinearLayout ownExpertServiceListItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ownExpertServiceListItem4 == null) {
        break missingId;
      }

      id = R.id.own_expert_service_list_item_5;
      LinearLayout ownExpertServiceListItem5 = ViewBindings.findChildViewById(rootView, id);
      if (ownExpertServiceListItem5 == null) {
        break missingId;
      }

      id = R.id.own_expert_service_list_title;
      TCustomPingFangMediumTextView ownExpertServiceListTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownExpertServiceListTitle == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null; the cast assumes the passed root is
      // the TScrollView that inflate produced.
      return new MoneyActivityTexpertServiceBinding((TScrollView) rootView,
          moneyExpertBuyBtnCase1, moneyExpertBuyBtnCase2, moneyExpertBuyBtnCase3,
          moneyExpertBuyBtnCase4, moneyExpertBuyBtnCase5, moneyExpertServiceDeadline,
          moneyExpertServiceExpenseDescription, moneyExpertServiceTitle, moneyExpertServiceUserName,
          moneyUserAvatarImage, ownExpertServiceDayItem1, ownExpertServiceDayItem2,
          ownExpertServiceDayItem3, ownExpertServiceDayItem4, ownExpertServiceDayItem5,
          ownExpertServiceHeadContain, ownExpertServiceListItem1, ownExpertServiceListItem2,
          ownExpertServiceListItem3, ownExpertServiceListItem4, ownExpertServiceListItem5,
          ownExpertServiceListTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message, for
    // example naming own_expert_service_list_title if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
