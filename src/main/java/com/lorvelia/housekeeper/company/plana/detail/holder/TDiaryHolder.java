/*
 * Shows the first diary from a company's diary list, with a button that opens the company's full
 * diary list. bindData updates the header counts and ignores rows that match the last rendered
 * ones, using a digest stored as the title view's tag. Otherwise it hands a one-item list to an
 * adapter that is created lazily. DiaryAdapter binds the author, badges, text, images, tag line
 * and view count for that diary. It reports a show event once per diary and, on click, reports the
 * click and opens the diary detail. Clicks on the title or the more button report an event and
 * then open the list page.
 */
package com.lorvelia.housekeeper.company.plana.detail.holder;

import com.lorvelia.housekeeper.base.util.AppUtils;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.actionbar.NineGridExtensionsKt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.entity.TPicProxyBean;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.community.ui.adapter.NineGridImageAdapter;
import com.lorvelia.housekeeper.company.plana.detail.TCompanyStreamHolder;
import com.lorvelia.housekeeper.company.plana.entity.detail.TCompanyDiary;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailDiary;

import java.util.ArrayList;
import java.util.List;

import text.WidgetEvents;

import imageload.ImageLoader;

import app.diary2.TextFormatUtils;

/**
 * 装修日记
 *
 */
public class TDiaryHolder extends TCompanyStreamHolder {
    /**
     * The adapter is created on the first bind that has rows and reused afterwards.
     */
    private DiaryAdapter mDesignerAdapter;
    private RecyclerView mRecyclerView;

    public TDiaryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object item, int position, boolean payload) {
        TDetailDiary diary = (TDetailDiary) item;
        setTopAndBottomString(diary.total, 11);
        List<TCompanyDiary> rows = diary.rows;
        // With no rows, the method returns here and whatever was shown before stays on screen; the
        // header counts above are still updated.
        if (rows == null || rows.isEmpty()) return;
        // The title view's tag holds an MD5 of the rows' string form from the last render. A
        // matching digest means the same rows are already shown, so nothing is rebound.
        String old = (String) mRlTitle.getTag();
        if (old != null && old.equals(AppUtils.md5Hex(rows.toString()))) {
            return;
        }
        // The layout manager is set only when the adapter is first created, so later binds keep
        // the same vertical manager.
        if (mDesignerAdapter == null) {
            mDesignerAdapter = new DiaryAdapter();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
        // Only the first diary is displayed. It is copied into a new list so the adapter does not
        // hold diary.rows itself.
        List<TCompanyDiary> list = new ArrayList<>();
        list.add(diary.rows.get(0));
        mDesignerAdapter.setNewData(list);

        mRecyclerView.setAdapter(mDesignerAdapter);
        // The digest is stored only after a successful render, so a bind that returned early
        // leaves the previous digest in place.
        mRlTitle.setTag(AppUtils.md5Hex(rows.toString()));
    }


    @Override
    public void onInitView(View itemView) {
        super.onInitView(itemView);
        mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        initTitleAndBottomButtonByItemView(itemView);
    }

    @Override
    public void onClick(View v) {
        // The event name is diary_all_btn for bt_more and diary_more_btn for any other view. The
        // title is the header text only for company_head_case and the button text otherwise. For
        // example, a tap on bt_more sends diary_all_btn with the button's text. Every click then
        // navigates to the list.
        WidgetEvents.clickEvent(v.getId() == R.id.bt_more ? "diary_all_btn" : "diary_more_btn").setWidgetTitle(v.getId() == R.id.company_head_case ? mRlTitle.getLeftString() : mBvMore.getText().toString()).report();
        toListActivity();
    }

    private void toListActivity() {
        // The company id is sent as a string, because this route takes string extras.
        TRoute.obtain("/locale/diary/company/list/plana")
                .withString("companyId", String.valueOf(getCompanyId()))
                .withString("companyName", getCompanyName())
                .navigation();

    }

    public class DiaryAdapter extends BaseQuickAdapter<TCompanyDiary, BaseViewHolder> {

        public DiaryAdapter() {
            super(R.layout.company_detail_diary_child_view);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final TCompanyDiary item) {
            // An item without a diary body is left unbound and no events are reported for it.
            if (item == null || item.getDiaryVO() == null) {
                return;
            }

            ImageView avatarImg = (ImageView) helper.getView(R.id.img_head);

            ImageLoader.with(avatarImg.getContext())
                    .load(item.getUserAvatar())
                    .placeholder(R.drawable.icon_head_photo_default).centerCrop().into(avatarImg);
            helper.setText(R.id.tv_name, item.getNickname()).setText(R.id.tv_diary_date, item.releaseDate);

            helper.setGone(R.id.im_good_icon, item.boutique > 0);//设置精华
            helper.setGone(R.id.img_verified_type, item.isSigner);//设置认证
            helper.setText(R.id.q_content, item.getDiaryVO().getContent());
            helper.setGone(R.id.im_good_icon,false);

            TMUINineGridView img = (TMUINineGridView) helper.getView(R.id.iv_item_one);
            // The image grid is hidden when there are no images. Otherwise each picture is wrapped
            // in a TPicProxyBean and shown through a NineGridImageAdapter built on the same list.
            if (item.getDiaryVO() == null || item.getDiaryVO().getImgs() == null || item.getDiaryVO().getImgs().isEmpty()) {
                img.setVisibility(View.GONE);
            } else {
                List<TPicProxyBean> tPicProxyBeans = new ArrayList<>();
                for (TPic imgsBean : item.getDiaryVO().getImgs()) {
                    tPicProxyBeans.add(new TPicProxyBean(imgsBean));
                }
                img.setVisibility(View.VISIBLE);
                NineGridExtensionsKt.setItemsWithAdapter(img, tPicProxyBeans, new NineGridImageAdapter(img, tPicProxyBeans));
            }


            String content = "";
            // The tag line is built only when a progress name exists, even though getDiaryTag can
            // also produce house type, area and budget tags.
            if (item.getDiaryVO() != null && ObjectUtil.isNotEmpty(item.getDiaryVO().getProgressName()))
                content = TextFormatUtils.joinArray("  <font color='#EBECF5'>|</font>  ", getDiaryTag(item));

            helper.setGone(R.id.fl_diary_tag_list, !TextUtils.isEmpty(content));
            // Html.fromHtml is what turns the font-coloured separator markup into styled text.
            helper.setText(R.id.fl_diary_tag_list, Html.fromHtml(content));

            // It is hidden first, and the next call shows it only when a view-count string is
            // present.
            helper.setGone(R.id.tv_view, false);
            helper.setGone(R.id.tv_view, !TextUtils.isEmpty(item.getDiaryVO().viewNumStr));
            helper.setText(R.id.tv_view, item.getDiaryVO().viewNumStr);

            // The comment and collect counts are always hidden in this section.
            helper.setGone(R.id.tv_comment, false);
            helper.setGone(R.id.tv_collect, false);

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The diary id is parsed as an int, so a non-numeric id throws
                    // NumberFormatException here.
                    point("appWidgetClick", helper.getAdapterPosition(), Integer.parseInt(item.getId()), item.title);
                    // The detail page gets the item's own sceneId, falling back to the diary
                    // body's sceneId when the item's value is 0.
                    TDiaryDetail detail = item;
                    ARouter.getInstance().build("/locale/detail/act")
                            .withInt("localeid", detail.sceneId == 0 ? detail.getDiaryVO().sceneId : detail.sceneId)
                            .withString("diary_id", item.getDiaryVO().getId())
                            .navigation();
                }
            });

            // The flag on the entity makes the show event fire once per diary object, even when
            // the row is bound again.
            if (!item.hasShow) {
                item.hasShow = true;
                point("appWidgetShow", helper.getAdapterPosition(), Integer.parseInt(item.getId()), item.title);
            }

        }

        /**
         * Both show and click events go through here under the uid diary_list, with the adapter
         * position as the index.
         */
        private void point(String event, int position, int diaryId, String name) {
            WidgetEvents.companyEvent(event)
                    .setWidgetUid("diary_list")
                    .setWidgetIndex(String.valueOf(position))
                    .putString("diary_type", "note")
                    .putString("diary_title", name)
                    .putInt("diary_id", diaryId)
                    .report();
        }

    }

    /**
     * Collects the tags in a fixed order: progress, house type, area with ㎡ (only when its numeric
     * value is positive), then budget with 万 (skipped when empty or "0"). For example, progress
     * "Stage A", house type "3 rooms", area "90" with value 90 and budget "15" give "Stage A | 3
     * rooms | 90㎡ | 15万".
     */
    private String getDiaryTag(TCompanyDiary attributesBean) {
        if (attributesBean == null || ObjectUtil.isEmpty2(attributesBean.getDiaryVO())) {
            return "";
        }
        List<String> tags = new ArrayList<>();
        if (ObjectUtil.isNotEmpty(attributesBean.getDiaryVO().getProgressName()))
            tags.add(attributesBean.getDiaryVO().getProgressName());
        if (ObjectUtil.isNotEmpty(attributesBean.getHouseType())) tags.add(attributesBean.getHouseType());
        if (ObjectUtil.isNotEmpty(attributesBean.getArea()) && attributesBean.getAreaF() > 0)
            tags.add(attributesBean.getArea() + "㎡");
        if (!TextUtils.isEmpty(attributesBean.budget) && !"0".equals(attributesBean.budget))
            tags.add(attributesBean.budget + "万");

        // With no tags, an empty string is returned, so the caller hides the tag line.
        if (ObjectUtil.isEmpty2(tags)) return "";
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < tags.size(); i++) {
            str.append(tags.get(i));
            if (i != tags.size() - 1) str.append(" | ");
        }

        return str.toString();

    }
}
