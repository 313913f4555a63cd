/*
 * View holder for the case section of the company detail stream. bindData skips null or empty
 * data, refreshes the header counts, and rebuilds the nested case list only when the MD5 tag of
 * the data string changes. Tapping a case reports the click and routes to the case detail page.
 * Tapping the header or "more" reports the click and opens the plan list for the company.
 */
package com.lorvelia.housekeeper.company.detail.holder;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import company.data.AppWidgetTracker;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.company.detail.TCompanyDetailActivity;
import com.lorvelia.housekeeper.company.detail.TCompanyStreamHolder;
import com.lorvelia.housekeeper.company.detail.adapter.TConstructionAdapter;
import com.lorvelia.housekeeper.company.entity.detail.TDetailCase;
import com.lorvelia.housekeeper.company.planb.list.TCompanyPlanListActivity;

import text.WidgetEvents;

import common.DensityUtil;

public class TConstructionHolder extends TCompanyStreamHolder {

    /**
     * Read by the item decoration at layout time, so the last-row gap always follows the most
     * recently bound rows.
     */
    private TDetailCase mCase;
    private RecyclerView mRecyclerView;

    public TConstructionHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        mRlTitle = itemView.findViewById(R.id.company_head_case);
        mBvMore = itemView.findViewById(R.id.bt_more);
        mRecyclerView = itemView.findViewById(R.id.recyclerView);
    }

    /**
     * Builds a new adapter and adds the item decoration on the first call only; it is called only
     * when the data tag changes.
     */
    private void setConstructionList() {
        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.requestFocus();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter and layout manager are created on every rebuild, bound to the current
        // company name.
        TConstructionAdapter mCaseAdapter = new TConstructionAdapter(getCompanyName());
        mCaseAdapter.setOnItemClickListener(new TConstructionAdapter.OnItemClickListener2() {
            @Override
            public void
            onItemClick(View view, TDetailCase.TCaseInfo data, int position) {
                AppWidgetTracker.reportCaseClick(TCompanyDetailActivity.class.getCanonicalName(),
                        "case_list",
                        data.companyId,
                        getCompanyName(),
                        data.sourse,
                        data.caseId,
                        data.caseName,
                        position);
                // The detail page gets type 3 when the case source is 3 and type 2 for any other
                // source; for example, source 1 gives type 2.
                TRoute.obtain("/welnovik/case/detail/act").
                        withInt("caseId", data.caseId)
                        .withInt("type", data.sourse == 3 ? 3 : 2).navigation();

            }
        });
        final int spacing = DensityUtil.dp2px(1);
        // The count check keeps a single decoration across rebuilds. It adds a 12 dp bottom gap
        // under the last row only.
        if (mRecyclerView.getItemDecorationCount() == 0) mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int adapterPosition = parent.getChildAdapterPosition(view);
                if (adapterPosition == mCase.rows.size() - 1) {
                    outRect.bottom = spacing * 12;
                }
            }
        });
        mCaseAdapter.setNewData(mCase.rows);
        mRecyclerView.setAdapter(mCaseAdapter);

    }

    @Override
    public void bindData(Object o, int position, boolean isRv) {
        mCase = (TDetailCase) o;
        // Null or empty data leaves the views untouched, although mCase has already been replaced
        // by this argument.
        if (mCase == null || mCase.rows == null || mCase.rows.size() == 0) {
            return;
        }
        setTopAndBottomString(mCase.total, 5);
        String mCurrentTag = (String) itemView.getTag();
        // The tag holds the MD5 of o.toString(), so an unchanged data string skips the rebuild.
        if (mCurrentTag != null && mCurrentTag.equals(AppUtils.md5Hex(o.toString()))) {
            return;
        }
        setConstructionList();
        itemView.setTag(AppUtils.md5Hex(o.toString()));

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.company_head_case || id == R.id.bt_more) {
            // The "more" button reports "case_all_btn" with its button text. The header reports
            // "case_more_btn" with its left title.
            WidgetEvents.clickEvent(id == R.id.bt_more ? "case_all_btn" : "case_more_btn")
                    .setWidgetTitle(id == R.id.company_head_case ? mRlTitle.getLeftString() : mBvMore.getText().toString())
                    .report();
            // Opens the plan list with the company id and name from the inherited getters.
            TCompanyPlanListActivity.start(getContext(), getCompanyId(), getCompanyName());
        }

    }

}
