/*
 * Shows a company's construction-diary entries as a vertical list inside a company-detail feed
 * holder. bindData skips empty lists and skips rebinding when an MD5 of the rows' string form
 * matches the digest stored on the title view's tag. Otherwise it lazily sets up the RecyclerView
 * once, with a thin divider and a 10dp gap, and then hands the rows to DiaryAdapter.
 * DiaryAdapter.convert fills each row and wires its tap to report a click and open the diary
 * detail route. It also reports a show event the first time each item is bound.
 */
package com.lorvelia.housekeeper.company.detail.holder;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.actionbar.NineGridExtensionsKt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.TLinearDividerItemDecoration;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.company.detail.TCompanyStreamHolder;
import com.lorvelia.housekeeper.company.entity.detail.TDetailDiary;

import java.util.List;

import imageload.ImageLoader;

import text.WidgetEvents;

import app.diary2.TextFormatUtils;

import common.DensityUtil;

/**
 * 施工日记
 */
public class TDiaryHolder extends TCompanyStreamHolder {

    private RecyclerView mRecyclerView;
    private DiaryAdapter mDesignerAdapter;
    private int imgWidth;

    public TDiaryHolder(View itemView) {
        super(itemView);
        initView();
    }


    private void initView() {
        mRlTitle = itemView.findViewById(R.id.company_head_case);
        mBvMore = itemView.findViewById(R.id.bt_more);
        mRecyclerView = itemView.findViewById(R.id.recyclerView);
        // This is one third of the screen width after 48dp is taken off. For example, on a 1080 px
        // screen at 3x: (1080 - 144) / 3 = 312 px.
        imgWidth = (DisplayUtils.getScreenSize(TBaseModuleApplication.getContext())[0] - AppUtils.dpToPx(TBaseModuleApplication.getContext(), 48)) / 3;
    }

    @Override
    public void bindData(Object object, int companyId, boolean topSpace) {
        TDetailDiary diary = (TDetailDiary) object;
        List<TDetailDiary.DiaryInfo> diaryInfoList = diary.rows;
        // With no rows the method returns early, so whatever was bound before stays on screen.
        if (diaryInfoList == null || diaryInfoList.size() == 0) return;

        // The title view's tag holds the digest of the last bound rows.
        String tag = (String) mRlTitle.getTag();

        // skip rebinding when the rows are unchanged
        if (tag != null && tag.equals(AppUtils.md5Hex(diaryInfoList.toString()))) {
            return;
        }

        setTopAndBottomString(diary.total, 11);
        // The adapter, layout manager and both decorations are created only on the first bind.
        // Adding the decorations again on later binds would stack their offsets.
        if (mDesignerAdapter == null) {
            mDesignerAdapter = new DiaryAdapter();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            TLinearDividerItemDecoration itemDecoration = new TLinearDividerItemDecoration(1);
            itemDecoration.setDividerColor(Color.parseColor("#ebecf5"));
            // The divider is half of one dp, rounded down by integer division.
            itemDecoration.setDividerSize(DensityUtil.dp(1) / 2);
            mRecyclerView.addItemDecoration(itemDecoration);
            final int spacing = DensityUtil.dp(1);
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Every row except the first gets a 10dp gap above it. For example, at 3x
                    // density spacing is 3 px, so the gap is 30 px.
                    final int divider = spacing * 10;
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.top = divider;
                    }
                }
            });

        }
        mDesignerAdapter.setNewData(diary.rows);
        mRecyclerView.setAdapter(mDesignerAdapter);
        // The digest is stored only after a successful bind, so the next identical bind returns
        // early.
        mRlTitle.setTag(AppUtils.md5Hex(diaryInfoList.toString()));
    }

    @Override
    public void onClick(View view) {
        // The event name depends on whether the more button was tapped. The title is the head's
        // left text when the head was tapped, and otherwise the button's label.
        WidgetEvents.clickEvent(view.getId() == R.id.bt_more ? "diary_all_btn" : "diary_more_btn")
                .setWidgetTitle(view.getId() == R.id.company_head_case ? mRlTitle.getLeftString() : mBvMore.getText().toString())
                .report();
    }

    private void toListActivity() {
        TRoute.obtain("/locale/diary/company/list")
                .withString("companyId", String.valueOf(getCompanyId()))
                .withString("companyName", getCompanyName())
                .navigation();
    }

    /**
     * This adapter binds DiaryInfo rows into company_detail_diary_child_view items.
     */
    public class DiaryAdapter extends BaseQuickAdapter<TDetailDiary.DiaryInfo, BaseViewHolder> {

        public DiaryAdapter() {
            super(R.layout.company_detail_diary_child_view);
        }

        @Override
        protected void convert(BaseViewHolder helper, final TDetailDiary.DiaryInfo item) {
            ImageView img_header = helper.getView(R.id.img_head);
            ImageLoader.with(img_header.getContext())
                    .load(item.ownerAvatar)
                    .placeholder(R.drawable.icon_head_photo_default)
                    .circleCrop()
                    .into(img_header);
            helper.setText(R.id.tv_name, item.ownerName);
            helper.setText(R.id.tv_diary_date, item.releaseDate);
            helper.setGone(R.id.im_good_icon, item.boutique > 0);
            helper.setGone(R.id.img_verified_type, item.isSign);
            helper.setText(R.id.q_content, item.diaryContent);
            helper.setGone(R.id.im_good_icon, false);

            // The diary image URLs are handed to the nine-grid view through its Kotlin extension.
            NineGridExtensionsKt.setImageUrls((TMUINineGridView) helper.getView(R.id.iv_item_one), item.diaryImage);

            // The step labels are joined with a colored bar as HTML, and Html.fromHtml renders
            // them. The tag view's visibility follows whether the joined string is empty.
            String step = TextFormatUtils.join("  <font color='#EBECF5'>|</font>  ", item.step);
            helper.setGone(R.id.fl_diary_tag_list, !TextUtils.isEmpty(step));
            helper.setText(R.id.fl_diary_tag_list, Html.fromHtml(step));

            helper.setGone(R.id.tv_view, !TextUtils.isEmpty(item.viewNumStr));
            helper.setText(R.id.tv_view, item.viewNumStr);
            helper.setGone(R.id.tv_comment, !TextUtils.isEmpty(item.commentNumStr));
            helper.setText(R.id.tv_comment, String.valueOf(item.commentNumStr));
            helper.setGone(R.id.tv_collect, !TextUtils.isEmpty(item.collectionNumStr));
            helper.setText(R.id.tv_collect, String.valueOf(item.collectionNumStr));

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens rather than when the row is bound,
                    // so the event reflects where the row is at that moment.
                    point("appWidgetClick", helper.getAdapterPosition(), item.id, item.title);
                    ARouter.getInstance().build("/locale/detail/act")
                            .withString("localeid", String.valueOf(item.id))
                            .navigation();
                }
            });
            // As in the other holders, the flag on the item limits the show event to one report
            // per item object.
            if (!item.hasShow) {
                item.hasShow = true;
                point("appWidgetShow", helper.getAdapterPosition(), item.id, item.title);
            }
        }

        /**
         * The first argument is used as the event name, either a show or a click event.
         */
        private void point(String appWidgetShow, int position, int itemId, String title) {
            WidgetEvents.companyEvent(appWidgetShow)
                    .setWidgetUid("diary_list")
                    .setWidgetIndex(String.valueOf(position))
                    .putString("diary_type", "note")
                    .putString("diary_title", title)
                    .putInt("diary_id", itemId)
                    .report();
        }
    }

    private void setImageLayoutParams(View childView) {
        ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
        // This sets both width and height to imgWidth, which makes the view a square.
        layoutParams.height = layoutParams.width = imgWidth;
        childView.setLayoutParams(layoutParams);
    }
}
