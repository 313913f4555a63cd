/*
 * Wraps the actionbar_company_detail_plan_a layout, a ConstraintLayout root with a follow button,
 * a head view and a name text view, in typed fields. bind fetches the three children by id in that
 * order and throws on the first one absent. The inflate overloads inflate the layout and hand the
 * root to bind, so callers get either a complete binding or an exception.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.follow.CommonFollow;

public final class ActionbarCompanyDetailPlanABinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final CommonFollow btnFollow;

	@NonNull
	public final THeadView headView;

	@NonNull
	public final TMUIPingFangMediumTextView tvName;

	private ActionbarCompanyDetailPlanABinding(@NonNull ConstraintLayout rootView,
			@NonNull CommonFollow btnFollow, @NonNull THeadView headView,
			@NonNull TMUIPingFangMediumTextView tvName) {
		this.rootView = rootView;
		this.btnFollow = btnFollow;
		this.headView = headView;
		this.tvName = tvName;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActionbarCompanyDetailPlanABinding bind(@NonNull View rootView) {
		int id;
		// Breaking out of this block means a lookup failed and id holds the missing view;
		// returning from inside skips the throw. Example: a layout with head_view but no
		// btn_follow reports btn_follow and never looks up head_view.
		missingId: {
			CommonFollow btnFollow = (CommonFollow) ViewBindings.findChildViewById(rootView,
					R.id.btn_follow);
			if (btnFollow == null) {
				id = R.id.btn_follow;
				break missingId;
			}

			THeadView headView = (THeadView) ViewBindings.findChildViewById(rootView, R.id.head_view);
			if (headView == null) {
				id = R.id.head_view;
				break missingId;
			}

			TMUIPingFangMediumTextView tvName = (TMUIPingFangMediumTextView) ViewBindings.findChildViewById(
					rootView, R.id.tv_name);
			if (tvName == null) {
				id = R.id.tv_name;
				break missingId;
			}

			// The root is cast only after all lookups succeed, so a root that is not a
			// ConstraintLayout surfaces as ClassCastException rather than as a missing-view error.
			return new ActionbarCompanyDetailPlanABinding((ConstraintLayout) rootView, btnFollow,
					headView, tvName);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActionbarCompanyDetailPlanABinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActionbarCompanyDetailPlanABinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.actionbar_company_detail_plan_a, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}
}
