/*
 * Gives typed access to the views of layout activity_calc_result under a ConstraintLayout root.
 * Both inflate overloads build the tree and pass its root to bind. bind resolves twenty-one
 * children by id in a fixed order and hands them to the private constructor. Because the
 * constructor is reached only after every lookup succeeds, each public field is non-null for the
 * binding's lifetime. Otherwise bind throws a NullPointerException naming the first id not found,
 * and no binding is created.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.TMUIRoundRelativeLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivityCalcResultBinding implements ViewBinding {

   /**
    * Returned by getRoot. bind casts the view it received to ConstraintLayout, so the layout must
    * keep that root type.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Fields from here to tvUnit are final and public. They follow the order in which bind looks
    * the views up, which is also the constructor's parameter order.
    */
   @NonNull
   public final TBaseActionBar actionBarHomePage;

   @NonNull
   public final AppBarLayout appbarLayoutHomePage;

   @NonNull
   public final TMUIRoundButton btnCalc;

   @NonNull
   public final ConstraintLayout constraintHeader;

   @NonNull
   public final CoordinatorLayout coordinator;

   @NonNull
   public final ImageView ivLineFee;

   @NonNull
   public final ImageView ivTopLine;

   @NonNull
   public final ImageView ivTriangle;

   @NonNull
   public final LinearLayout linCenter;

   @NonNull
   public final LinearLayout linInfo;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final TMUIRoundRelativeLayout relTop1;

   @NonNull
   public final TMUIPingFangTextView tvFeeContent;

   @NonNull
   public final TMUIPingFangTextView tvFeeTitle;

   @NonNull
   public final TMUIPingFangTextView tvInfo1;

   @NonNull
   public final TMUIPingFangTextView tvInfo2;

   @NonNull
   public final TMUIPingFangTextView tvInfo3;

   @NonNull
   public final TMUIPingFangTextView tvPrice;

   @NonNull
   public final TMUIPingFangTextView tvPriceTitle;

   @NonNull
   public final TMUIPingFangTextView tvPriceTitleGoods;

   @NonNull
   public final TMUIPingFangTextView tvUnit;

   /**
    * Takes the root first, then the children in field order. Nine parameters share the type
    * TMUIPingFangTextView and three share ImageView. Swapping two arguments of one type would
    * still compile but would wire the wrong views, so the call in bind must keep this order.
    */
   private ActivityCalcResultBinding(@NonNull ConstraintLayout rootView,
       @NonNull TBaseActionBar actionBarHomePage, @NonNull AppBarLayout appbarLayoutHomePage,
       @NonNull TMUIRoundButton btnCalc, @NonNull ConstraintLayout constraintHeader,
       @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivLineFee,
       @NonNull ImageView ivTopLine, @NonNull ImageView ivTriangle, @NonNull LinearLayout linCenter,
       @NonNull LinearLayout linInfo, @NonNull RecyclerView recyclerView,
       @NonNull TMUIRoundRelativeLayout relTop1, @NonNull TMUIPingFangTextView tvFeeContent,
       @NonNull TMUIPingFangTextView tvFeeTitle, @NonNull TMUIPingFangTextView tvInfo1,
       @NonNull TMUIPingFangTextView tvInfo2, @NonNull TMUIPingFangTextView tvInfo3,
       @NonNull TMUIPingFangTextView tvPrice, @NonNull TMUIPingFangTextView tvPriceTitle,
       @NonNull TMUIPingFangTextView tvPriceTitleGoods, @NonNull TMUIPingFangTextView tvUnit) {
     this.rootView = rootView;
     this.actionBarHomePage = actionBarHomePage;
     this.appbarLayoutHomePage = appbarLayoutHomePage;
     this.btnCalc = btnCalc;
     this.constraintHeader = constraintHeader;
     this.coordinator = coordinator;
     this.ivLineFee = ivLineFee;
     this.ivTopLine = ivTopLine;
     this.ivTriangle = ivTriangle;
     this.linCenter = linCenter;
     this.linInfo = linInfo;
     this.recyclerView = recyclerView;
     this.relTop1 = relTop1;
     this.tvFeeContent = tvFeeContent;
     this.tvFeeTitle = tvFeeTitle;
     this.tvInfo1 = tvInfo1;
     this.tvInfo2 = tvInfo2;
     this.tvInfo3 = tvInfo3;
     this.tvPrice = tvPrice;
     this.tvPriceTitle = tvPriceTitle;
     this.tvPriceTitleGoods = tvPriceTitleGoods;
     this.tvUnit = tvUnit;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     // Gives back the root passed to bind on every call. Adding it to a window or container is
     // left to the caller.
     return rootView;
   }

   @NonNull
   public static ActivityCalcResultBinding inflate(@NonNull LayoutInflater inflater) {
     // Delegates with no parent and no attaching, so the root has no container layout parameters.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityCalcResultBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is always false so that inflate returns the layout root instead of parent.
     // bind depends on that to find its children and to cast the root. parent is only used here to
     // build layout parameters.
     View root = inflater.inflate(R.layout.activity_calc_result, parent, false);
     if (attachToParent) {
       // When attachToParent is true, parent must be non-null because addView is called on it
       // directly.
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Shares ids such as action_bar_home_page, btn_calc and recycler_view with the calc index
    * binding. Each binding searches only the tree under the root it is given, so the two never mix
    * views. A missing view is reported rather than left null.
    */
   @NonNull
   public static ActivityCalcResultBinding bind(@NonNull View rootView) {
     // Each lookup records its id first, so a missing view can be reported by name.
     int id;
     // Any failed check jumps past the return to the error code after this block. At that point id
     // holds the id that was just looked up.
     missingId: {
       id = R.id.action_bar_home_page;
       TBaseActionBar actionBarHomePage = ViewBindings.findChildViewById(rootView, id);
       if (actionBarHomePage == null) {
         break missingId;
       }

       id = R.id.appbar_layout_home_page;
       AppBarLayout appbarLayoutHomePage = ViewBindings.findChildViewById(rootView, id);
       if (appbarLayoutHomePage == null) {
         break missingId;
       }

       id = R.id.btn_calc;
       TMUIRoundButton btnCalc = ViewBindings.findChildViewById(rootView, id);
       if (btnCalc == null) {
         break missingId;
       }

       id = R.id.constraint_header;
       ConstraintLayout constraintHeader = ViewBindings.findChildViewById(rootView, id);
       if (constraintHeader == null) {
         break missingId;
       }

       id = R.id.coordinator;
       CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
       if (coordinator == null) {
         break missingId;
       }

       id = R.id.iv_line_fee;
       ImageView ivLineFee = ViewBindings.findChildViewById(rootView, id);
       if (ivLineFee == null) {
         break missingId;
       }

       id = R.id.iv_top_line;
       ImageView ivTopLine = ViewBindings.findChildViewById(rootView, id);
       if (ivTopLine == null) {
         break missingId;
       }

       id = R.id.iv_triangle;
       ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
       if (ivTriangle == null) {
         break missingId;
       }

       id = R.id.lin_center;
       LinearLayout linCenter = ViewBindings.findChildViewById(rootView, id);
       if (linCenter == null) {
         break missingId;
       }

       id = R.id.lin_info;
       LinearLayout linInfo = ViewBindings.findChildViewById(rootView, id);
       if (linInfo == null) {
         break missingId;
       }

       id = R.id.recycler_view;
       RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
       if (recyclerView == null) {
         break missingId;
       }

       id = R.id.rel_top1;
       TMUIRoundRelativeLayout relTop1 = ViewBindings.findChildViewById(rootView, id);
       if (relTop1 == null) {
         break missingId;
       }

       id = R.id.tv_fee_content;
       TMUIPingFangTextView tvFeeContent = ViewBindings.findChildViewById(rootView, id);
       if (tvFeeContent == null) {
         break missingId;
       }

       id = R.id.tv_fee_title;
       TMUIPingFangTextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvFeeTitle == null) {
         break missingId;
       }

       id = R.id.tv_info1;
       TMUIPingFangTextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
       if (tvInfo1 == null) {
         break missingId;
       }

       id = R.id.tv_info2;
       TMUIPingFangTextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
       if (tvInfo2 == null) {
         break missingId;
       }

       id = R.id.tv_info3;
       TMUIPingFangTextView tvInfo3 = ViewBindings.findChildViewById(rootView, id);
       if (tvInfo3 == null) {
         break missingId;
       }

       id = R.id.tv_price;
       TMUIPingFangTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
       if (tvPrice == null) {
         break missingId;
       }

       id = R.id.tv_price_title;
       TMUIPingFangTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvPriceTitle == null) {
         break missingId;
       }

       id = R.id.tv_price_title_goods;
       TMUIPingFangTextView tvPriceTitleGoods = ViewBindings.findChildViewById(rootView, id);
       if (tvPriceTitleGoods == null) {
         break missingId;
       }

       id = R.id.tv_unit;
       TMUIPingFangTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
       if (tvUnit == null) {
         break missingId;
       }

       // Reached only after all twenty-one lookups succeed. The ConstraintLayout cast fails with a
       // ClassCastException if the root is another type.
       return new ActivityCalcResultBinding((ConstraintLayout) rootView, actionBarHomePage,
           appbarLayoutHomePage, btnCalc, constraintHeader, coordinator, ivLineFee, ivTopLine,
           ivTriangle, linCenter, linInfo, recyclerView, relTop1, tvFeeContent, tvFeeTitle, tvInfo1,
           tvInfo2, tvInfo3, tvPrice, tvPriceTitle, tvPriceTitleGoods, tvUnit);
     }
     // Example: if tv_info2, tv_price and tv_unit are all absent, tv_info2 is checked first of the
     // three, so id stops there. Its resource name, in package:id/entry form, is the only one in
     // the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
