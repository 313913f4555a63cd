/*
 * Hosts a vertical list of second-level entries and opens an edit screen when an entry is tapped.
 * The adapter is built in onViewCreated around the fragment's own detailList. detailAction later
 * replaces that list's contents in place and notifies the adapter, so data can only be pushed
 * after the view exists. Edits are launched through the host activity, which therefore receives
 * the result.
 */
package com.lorvelia.housekeeper.tally.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.index.TallyData2;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.ui.list.response.TListModifyActivity;
import com.lorvelia.housekeeper.tally.TallyActivity;
import com.lorvelia.housekeeper.tally.adapter.TDetailAdapter;
import com.lorvelia.housekeeper.tally.widget.TFullyLinearLayoutManager;

import external.annotation.nullness.NonNullMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * @说明 : 二级分类
 */

public class TDetailFragment extends TBaseUiFragment {

    private TDetailAdapter mAdapter;
    /**
     * This same list instance is handed to the adapter, so it must never be reassigned, only
     * cleared and refilled.
     */
    private List<TallyData2.CategoryListBean.DataBean> detailList = new ArrayList<>();

    public static TDetailFragment newInstance() {
        Bundle args = new Bundle();
        TDetailFragment fragment = new TDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * This needs mAdapter, which exists only after onViewCreated, and a non-null list, since
     * ArrayList.addAll(null) throws. Clearing first means the list shows exactly the entries
     * passed in.
     */
    public void detailAction(List<TallyData2.CategoryListBean.DataBean> dataList) {
        detailList.clear();
        detailList.addAll(dataList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNullMarker LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tally_fragment_detail, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView mDetailRecycler = view.findViewById(R.id.detail_recycler);
        LinearLayoutManager layoutManager = new TFullyLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDetailRecycler.setNestedScrollingEnabled(false);
        mDetailRecycler.setLayoutManager(layoutManager);
        mAdapter = new TDetailAdapter(detailList, detail -> {
            Intent intent = new Intent(getActivity(), TListModifyActivity.class);
            // The tapped entry travels under "detail" and its first-level category under "id".
            intent.putExtra("detail", detail);
            intent.putExtra("id", detail.getCategory_1());

            if (getActivity() != null) {
                // The screen is started from the activity rather than the fragment, so the result
                // with REQUEST_TALLY_CODE goes to the activity's onActivityResult, not to this
                // fragment's.
                getActivity().startActivityForResult(intent, TallyActivity.REQUEST_TALLY_CODE);
            }

        });
        mDetailRecycler.setAdapter(mAdapter);
    }


    public interface OnDetailFragmentInteractionListener {
        void onFragmentInteraction(int key, String... string);
    }

    public interface OnDetailItemClickListener {
        void onItemClick(TallyData2.CategoryListBean.DataBean detail);
    }
}
