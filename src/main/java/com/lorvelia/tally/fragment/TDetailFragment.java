/*
 * Shows a vertical list of detail entries for one category and opens an edit screen when an entry
 * is tapped. Data arrives through detailAction, which refills detailList and refreshes the adapter
 * that onViewCreated builds around that list. For that reason detailAction may only run after
 * onViewCreated. A tap starts TListModifyActivity from the host activity, so the result goes to
 * the activity, not to this fragment.
 */
package com.lorvelia.tally.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenor.tmui.common.base.TMUIBaseFragment;
import com.lorvelia.tally.R;
import com.lorvelia.tally.TallyActivity;
import com.lorvelia.tally.TallyData2;
import com.lorvelia.tally.adapter.TDetailAdapter;
import com.lorvelia.tally.list.TListModifyActivity;
import com.lorvelia.tally.widget.TFullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TDetailFragment extends TMUIBaseFragment {
    private TDetailAdapter mAdapter;
    /**
     * Final and refilled in place, so the list handed to the adapter in onViewCreated keeps its
     * reference across updates.
     */
    private final List<TallyData2.CategoryListBean.DataBean> detailList = new ArrayList<>();

    public static TDetailFragment newInstance() {
        Bundle args = new Bundle();
        TDetailFragment fragment = new TDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Drops every old row before adding the new ones. mAdapter is only assigned in onViewCreated,
     * so this needs the view to exist first.
     */
    public void detailAction(List<TallyData2.CategoryListBean.DataBean> list) {
        detailList.clear();
        detailList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.tally_fragment_detail;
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
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView mDetailRecycler = view.findViewById(R.id.detail_recycler);

        LinearLayoutManager layoutManager = new TFullyLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Nested scrolling is switched off, so scroll gestures are not passed on to a scrolling
        // parent.
        mDetailRecycler.setNestedScrollingEnabled(false);
        mDetailRecycler.setLayoutManager(layoutManager);
        // The tapped bean goes out whole as "detail", and its category_1 goes out separately as
        // "id".
        mAdapter = new TDetailAdapter(detailList, data -> {
             Intent intent = new Intent(getActivity(), TListModifyActivity.class);
             intent.putExtra("detail",data);
             intent.putExtra("id",data.getCategory_1());
             // getActivity() is null once the fragment is detached. Starting from the activity
             // sends the result to the activity's onActivityResult under REQUEST_TALLY_CODE.
             if (getActivity()!=null){
                 getActivity().startActivityForResult(intent, TallyActivity.REQUEST_TALLY_CODE);
             }
        });
        mDetailRecycler.setAdapter(mAdapter);

    }

    /**
     * Callback shape for a tap on one detail entry; it receives the tapped bean.
     */
    public interface DetailClickListener{
        void onDetailClick(TallyData2.CategoryListBean.DataBean data);
    }
}
