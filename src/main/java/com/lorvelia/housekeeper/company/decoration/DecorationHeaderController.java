/*
 * Wires the header of the decoration tab. The constructor looks up the header views, registers
 * itself as their click listener, reports widget-show events and sizes the top spacer to the
 * status bar height. It then adapts the layout to the host activity: under the main activity the
 * back button is hidden, inside a BottomDialogActivity the location and several sections are
 * hidden, and otherwise back is shown and clickable. applyTheme switches icon colours by scroll
 * offset, and onClick routes to search, back or the nearby-companies map. If the fragment has no
 * view or activity, the constructor returns early and every view field stays null.
 */
package com.lorvelia.housekeeper.company.decoration;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.dialog.BottomDialogActivity;
import com.lorvelia.housekeeper.company.decoration.model.TDecorationTabViewModel;
import com.lorvelia.housekeeper.company.nearby.TNearbyCompaniesActivity;
import com.lorvelia.housekeeper.search.TSearchActivity;
import com.lorvelia.housekeeper.search.bean.TSearchBarHintBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import com.lorvelia.housekeeper.base.util.StatusBarUtil;

/**
 * 装修公司顶部布局控制
 */
public class DecorationHeaderController implements View.OnClickListener {

    /**
     * True when hosted in BottomDialogActivity; it then hides the location bar and sections
     * instead of showing back.
     */
    private boolean isInDialogActivity;
    private Fragment fragment;
    /**
     * Shared at activity scope, so the address reported here matches other fragments of the same
     * activity.
     */
    private TDecorationTabViewModel viewModel;

    private ConstraintLayout locationLayout;
    private ImageView backButton;
    private ImageView headLayout;
    private View mapTabLayout;
    private ImageView mapIcon;

    public DecorationHeaderController(Fragment fragment) {
        this.fragment = fragment;

        View fragmentView = fragment.getView();
        if (fragmentView == null || fragment.getActivity() == null) {
            return;
        }
        isInDialogActivity = fragment.getActivity() instanceof BottomDialogActivity;
        viewModel = ViewModelProviders.of(fragment.getActivity()).get(TDecorationTabViewModel.class);

        locationLayout = fragmentView.findViewById(R.id.decoration_lly_location);
        backButton = fragmentView.findViewById(R.id.iv_back);
        headLayout = fragmentView.findViewById(R.id.decoration_tab_head_layout);
        headLayout.setOnClickListener(this);
        mapTabLayout = fragmentView.findViewById(R.id.ll_map_tab_head_layout);
        mapTabLayout.setOnClickListener(this);
        mapIcon = fragmentView.findViewById(R.id.iv_map_tab_head_layout);// 地图icon

        //埋点
        AppWidgetShowEvent.build().setWidgetUid("message_box_btn").setWidgetTitle("消息").report();
        //地图入口展示
        AppWidgetShowEvent.build().setWidgetUid("click_map").setWidgetTitle(viewModel.getTxtAddressStr()).report();

        Space spaceTop = fragmentView.findViewById(R.id.space_b_top);
        // Gives the spacer the status bar height so the header content starts below the status
        // bar.
        spaceTop.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(spaceTop.getContext())));
        if (isMainActivity()) {
            backButton.setVisibility(View.GONE);
            // onFragmentReady has an empty body, so this call currently changes nothing.
            onFragmentReady();
        } else {
            if (isInDialogActivity) {
                this.locationLayout.setVisibility(View.GONE);
                fragmentView.findViewById(R.id.rv_company_operation_area).setVisibility(View.GONE);
                fragmentView.findViewById(R.id.view_invisible_barrier).setVisibility(View.GONE);
                fragmentView.findViewById(R.id.company_king_kong).setVisibility(View.GONE);
            } else {
                backButton.setVisibility(View.VISIBLE);
                backButton.setOnClickListener(this);
            }
        }
    }

    private boolean isMainActivity() {
        // Detects the main screen by a substring of the activity's canonical class name, not by
        // type.
        return fragment != null && fragment.getActivity() != null && fragment.getActivity().getClass().getCanonicalName().contains("TMainActivity");
    }

    public void applyTheme(int dy) {
        // Offsets above 255 switch to dark icons and anything up to 255 keeps white ones: 300
        // gives black, 255 gives white.
        this.headLayout.setImageResource(dy > 255 ? R.drawable.ic_search_company : R.drawable.ic_search_company_white);
        this.backButton.setColorFilter(ContextCompat.getColor(backButton.getContext(), dy > 255 ? R.color.black_color : R.color.white));
        this.mapIcon.setColorFilter(ContextCompat.getColor(backButton.getContext(), dy > 255 ? R.color.black_color : R.color.white));
    }

    /**
     * After a city or address change the map entry is reported again with the new address.
     */
    public void refreshAddress() {
        if (viewModel != null) {
            AppWidgetShowEvent.build().setWidgetUid("click_map").setWidgetTitle(viewModel.getTxtAddressStr()).report();
        }
    }

    public void onFragmentReady() {

    }

    public void setHeadClickable(boolean b) {
        if (this.headLayout != null) {
            // Inverted: passing true makes the search head non-clickable.
            this.headLayout.setClickable(!b);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.decoration_tab_head_layout) {
            //埋点
            AppWidgetClickEvent.build().setWidgetUid("search_btn").report();

            TSearchBarHintBean.TSearchHintWithUrlBean homeSearchHintData = new TSearchBarHintBean.TSearchHintWithUrlBean("搜索", "");
            // Opens search with the hint "搜索", an empty url and an empty last argument, with 9 as
            // the second argument.
            TSearchActivity.startActivity(fragment.getContext(), 9, homeSearchHintData, "");
        } else if (viewId == R.id.iv_back) {
            if (fragment != null && fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        } else if (viewId == R.id.ll_map_tab_head_layout) {// 地图
            // The map click event reports the view model's current address as its title, the same
            // text used by the show event.
            if (fragment != null && fragment.getContext() != null) {
                TNearbyCompaniesActivity.Companion.start(fragment.getContext());
                //埋点
                AppWidgetClickEvent.build().setWidgetUid("click_map").setWidgetTitle(viewModel.getTxtAddressStr()).report();
            }
        }
    }
}
