/*
 * Shows the first-level category summary list, or an empty-state hint when there is nothing to
 * show, and reports user actions to the host through integer-keyed callbacks. The host receives
 * them only if it implements OnSummaryFragmentInteractionListener. It gets key 103 on attach and
 * key 100 each time the fragment is shown again, and updateCategory is the entry point for pushing
 * categories back in. Tapping a category sends key 102 with its first-level id, while tapping the
 * hint starts the add screen through the activity.
 */
package com.lorvelia.housekeeper.tally.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.index.TallyData2;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.ui.list.TListAddActivity;
import com.lorvelia.housekeeper.tally.TallyActivity;
import com.lorvelia.housekeeper.tally.adapter.TallyAdapter;
import com.lorvelia.housekeeper.tally.widget.TFullyLinearLayoutManager;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import external.annotation.nullness.NonNullMarker;

import java.util.ArrayList;
import java.util.List;

public class TSummaryFragment extends TBaseUiFragment {

    private RecyclerView mTallyRecycler;
    private RelativeLayout mEmptyLayout;
    private TextView mEmptyHint;
    private OnSummaryFragmentInteractionListener mListener;
    private TallyAdapter mAdapter;
    private List<TallyData2.CategoryListBean> categoryList = new ArrayList<>();

    /**
     * Builds the hint as one spannable: a single size over the whole text, one color up to the
     * quoted action text at the end, and another color for that text. With the 16-character
     * content and the 5-character name, the first color covers 0 to 11 and the second covers 11 to
     * 16.
     */
    private void initHint() {
        String content = "您的账单空空如也\n快去“记一笔”";
        String name = "“记一笔”";
        SpannableString spannableString = new SpannableString(content);

        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils.dp(15));
        spannableString.setSpan(sizeSpan, 0, content.length(), 0);
        ForegroundColorSpan subConSpanR = new ForegroundColorSpan(Color.parseColor("#999999"));
        ForegroundColorSpan subConSpanG = new ForegroundColorSpan(Color.parseColor("#20c882"));
        // Both ranges are computed from the end, so they stay aligned only while name remains the
        // exact suffix of content.
        spannableString.setSpan(subConSpanR, 0, content.length() - name.length(), 0);
        spannableString.setSpan(subConSpanG, content.length() - name.length(), content.length(), 0);

        mEmptyHint.setText(spannableString);
    }

    public static TSummaryFragment newInstance() {
        Bundle args = new Bundle();
        TSummaryFragment fragment = new TSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the context does not implement the interface, the fragment keeps a null listener and
        // every callback is skipped.
        if (context instanceof OnSummaryFragmentInteractionListener) {
            mListener = (OnSummaryFragmentInteractionListener) context;
            mListener.onFragmentInteraction(103);
        }
    }

    @Override
    public View onCreateView(@NonNullMarker LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tally_fragment_summary, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared here so no callback reaches an activity after detach.
        mListener = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden-to-shown change reports key 100; hiding reports nothing.
        if (!hidden) {
            if (mListener != null) {
                mListener.onFragmentInteraction(100);
            }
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

        mEmptyHint.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), TListAddActivity.class);
            intent.putExtra("type", "tally");
            // The tap is reported as a widget click event, keyed by this page class and the widget
            // id, before the screen is launched.
            AppWidgetClickEvent.build().setPageUid(TSummaryFragment.class).setWidgetUid("mid_new_record_btn").report();

            if (getActivity() != null) {
                // Starting through the activity sends the result to the activity with
                // REQUEST_TALLY_CODE.
                getActivity().startActivityForResult(intent, TallyActivity.REQUEST_TALLY_CODE);
            }
        });


        LinearLayoutManager layoutManager = new TFullyLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mTallyRecycler.setNestedScrollingEnabled(false);
        mTallyRecycler.setLayoutManager(layoutManager);
        mAdapter = new TallyAdapter(categoryList, category -> {
            if (mListener != null) {
                // The listener receives the first-level id as a string in the varargs.
                mListener.onFragmentInteraction(102, String.valueOf(category.getCategory_1()));
            }
        });
        mTallyRecycler.setAdapter(mAdapter);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Items added to the list animate in over 3000 ms.
        animator.setAddDuration(3000);
        mTallyRecycler.setItemAnimator(animator);


    }

    /**
     * This needs the view to exist, since it touches mAdapter and both layouts. A null or empty
     * list clears the rows and shows the empty layout; a list of 2 categories hides the empty
     * layout and shows those 2 rows.
     */
    public void updateCategory(List<TallyData2.CategoryListBean> categoryList) {
        this.categoryList.clear();
        if (categoryList != null && categoryList.size() > 0) {
            this.categoryList.addAll(categoryList);
            mEmptyLayout.setVisibility(View.GONE);
            mTallyRecycler.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mTallyRecycler.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();

    }


    public interface OnSummaryFragmentInteractionListener {
        void onFragmentInteraction(int key, String... string);
    }


    public interface OnCategoryClickListener {
        void onItemClick(TallyData2.CategoryListBean category);
    }
}
