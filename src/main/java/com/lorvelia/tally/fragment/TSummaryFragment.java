/*
 * Shows the per-category summary list, or a tappable hint when there is nothing to list. If the
 * attached context implements SummaryListener, it gets numeric interaction codes: 103 on attach,
 * 100 each time the fragment is shown again, and 102 with the tapped category's category_1 as
 * text. Rows come in through updateCategory, which refills categoryList, switches between the
 * empty layout and the list, and refreshes the adapter. The views and adapter are set in
 * onViewCreated, so updateCategory must not run before it. The hint opens the add screen from the
 * host activity under REQUEST_TALLY_CODE.
 */
package com.lorvelia.tally.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenor.tmui.common.base.TMUIBaseFragment;
import com.lorvelia.tally.R;
import com.lorvelia.tally.TallyActivity;
import com.lorvelia.tally.TallyData2;
import com.lorvelia.tally.adapter.TallyAdapter;
import com.lorvelia.tally.list.TListAddActivity;
import com.lorvelia.tally.widget.TFullyLinearLayoutManager;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;

public class TSummaryFragment extends TMUIBaseFragment {
    private RecyclerView mTallyRecycler;
    private RelativeLayout mEmptyLayout;
    private TextView mEmptyHint;

    /**
     * Set only when the attached context implements SummaryListener and cleared in onDetach, so
     * every use checks it for null.
     */
    private SummaryListener mListener;
    private TallyAdapter mAdapter;

    /**
     * Final and refilled in place by updateCategory, so the adapter built in onViewCreated keeps
     * seeing the same list object.
     */
    private final List<TallyData2.CategoryListBean> categoryList = new ArrayList<>();

    public interface SummaryListener {
        void onFragmentInteraction(int index, String... strings);
    }

    /**
     * Styles the hint with fixed character offsets. The text is 16 characters long, so grey covers
     * indices 0 to 10 (the first line, the newline and the next two characters) and green covers
     * 11 to 15. Changing the text means changing the split index 11 too.
     */
    private void initHint() {
        String hint = "您的账单空空如也\n快去“记一笔”";
        SpannableString spannableString = new SpannableString(hint);

        // AbsoluteSizeSpan with a single int takes pixels, so the 15dp size is converted first.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtil.dpToPx(15));
        spannableString.setSpan(sizeSpan, 0, hint.length(), 0);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
        spannableString.setSpan(colorSpan, 0, 11, 0);

        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#20c882"));
        spannableString.setSpan(colorSpan1, 11, hint.length(), 0);

        mEmptyHint.setText(spannableString);
    }

    public static TSummaryFragment newInstance() {
        Bundle args = new Bundle();
        TSummaryFragment fragment = new TSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.tally_fragment_summary;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SummaryListener) {
            mListener = (SummaryListener) context;
            // Code 103 is sent at attach time, before onViewCreated, so the listener cannot rely
            // on this fragment's views yet.
            mListener.onFragmentInteraction(103);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // onHiddenChanged fires on show/hide transactions, not on the first display. Code 100 is
        // sent only when the fragment becomes visible again.
        if (!hidden && mListener != null) {
            mListener.onFragmentInteraction(100);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTallyRecycler = view.findViewById(R.id.tally_recycler);
        mEmptyLayout = view.findViewById(R.id.empty_layout);
        mEmptyHint = view.findViewById(R.id.text_hint);
        initHint();

        // Records a widget click event before opening the add screen with type "tally".
        mEmptyHint.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), TListAddActivity.class);
            intent.putExtra("type", "tally");
            AppWidgetClickEvent.build()
                    .setPageUid(TSummaryFragment.class)
                    .setWidgetUid("mid_new_record_btn")
                    .report();
            if (getActivity() != null)
                getActivity().startActivityForResult(intent, TallyActivity.REQUEST_TALLY_CODE);
        });

        LinearLayoutManager layoutManager = new TFullyLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mTallyRecycler.setNestedScrollingEnabled(false);
        mTallyRecycler.setLayoutManager(layoutManager);
        // A tapped category is reported as code 102 with its category_1 turned into a string.
        mAdapter = new TallyAdapter(categoryList, data -> {
            if (mListener != null) {
                mListener.onFragmentInteraction(102, String.valueOf(data.getCategory_1()));
            }
        });
        mTallyRecycler.setAdapter(mAdapter);

        // Only the add animation is slowed, to 3000 ms; the other animation durations keep their
        // defaults.
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(3000);
        mTallyRecycler.setItemAnimator(itemAnimator);
    }

    /**
     * The list is cleared first, so old rows disappear in both branches. A null or empty input
     * shows the empty layout and hides the list; any rows show the list instead.
     */
    public void updateCategory(List<TallyData2.CategoryListBean> data) {
        categoryList.clear();
        if (data != null && data.size() > 0) {
            categoryList.addAll(data);
            mEmptyLayout.setVisibility(View.GONE);
            mTallyRecycler.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mTallyRecycler.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Callback shape for a tap on a whole category; it receives the tapped category bean.
     */
    public interface CategoryClickListener {
        void onCategoryClick(TallyData2.CategoryListBean data);
    }
}
