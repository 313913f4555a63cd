/*
 * Gives typed access to the views of layout activity_calc_index, whose root is a ConstraintLayout.
 * inflate builds the tree and passes its root to bind. bind resolves eight children by id in a
 * fixed order, from the action bar down to the RecyclerView, and hands them to the private
 * constructor. The first child not found ends bind with a NullPointerException that names that id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivityCalcIndexBinding implements ViewBinding {

   /**
    * Kept private and exposed through getRoot. It is the view bind received, cast to
    * ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TBaseActionBar actionBarHomePage;

   @NonNull
   public final AppBarLayout appbarLayoutHomePage;

   @NonNull
   public final TMUIRoundButton btnCalc;

   @NonNull
   public final ConstraintLayout constraintBottom;

   @NonNull
   public final ConstraintLayout constraintHeader;

   @NonNull
   public final CoordinatorLayout coordinator;

   @NonNull
   public final AppCompatImageView ivCover;

   @NonNull
   public final RecyclerView recyclerView;

   /**
    * Called only from bind after every lookup returned non-null, so each final field is set once
    * and never null.
    */
   private ActivityCalcIndexBinding(@NonNull ConstraintLayout rootView,
       @NonNull TBaseActionBar actionBarHomePage, @NonNull AppBarLayout appbarLayoutHomePage,
       @NonNull TMUIRoundButton btnCalc, @NonNull ConstraintLayout constraintBottom,
       @NonNull ConstraintLayout constraintHeader, @NonNull CoordinatorLayout coordinator,
       @NonNull AppCompatImageView ivCover, @NonNull RecyclerView recyclerView) {
     this.rootView = rootView;
     this.actionBarHomePage = actionBarHomePage;
     this.appbarLayoutHomePage = appbarLayoutHomePage;
     this.btnCalc = btnCalc;
     this.constraintBottom = constraintBottom;
     this.constraintHeader = constraintHeader;
     this.coordinator = coordinator;
     this.ivCover = ivCover;
     this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityCalcIndexBinding inflate(@NonNull LayoutInflater inflater) {
     // No parent is given, so the root gets no container layout parameters and stays detached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityCalcIndexBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot stays false so the returned view is the layout root rather than parent, which
     // bind requires. parent still supplies layout parameters, and attaching happens below only
     // when asked for.
     View root = inflater.inflate(R.layout.activity_calc_index, parent, false);
     if (attachToParent) {
       // attachToParent set to true needs a non-null parent.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityCalcIndexBinding bind(@NonNull View rootView) {
     // Each lookup records its id first, so a missing view can be reported by name.
     int id;
     // A failed check breaks out here with id still set to the id just tried, so the code after
     // the block reports that one.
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

       id = R.id.constraint_bottom;
       ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
       if (constraintBottom == null) {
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

       id = R.id.iv_cover;
       AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
       if (ivCover == null) {
         break missingId;
       }

       id = R.id.recycler_view;
       RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
       if (recyclerView == null) {
         break missingId;
       }

       // Reached only when all eight lookups succeeded. The cast assumes the layout root is a
       // ConstraintLayout, and another root type fails here with a ClassCastException.
       return new ActivityCalcIndexBinding((ConstraintLayout) rootView, actionBarHomePage,
           appbarLayoutHomePage, btnCalc, constraintBottom, constraintHeader, coordinator, ivCover,
           recyclerView);
     }
     // Example: if constraint_header and iv_cover are both absent, the scan stops at
     // constraint_header, which is checked earlier. Only that name is reported.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
