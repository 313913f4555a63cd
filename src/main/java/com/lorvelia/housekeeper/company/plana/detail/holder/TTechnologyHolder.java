/*
 * Binds a two-slot technology section in a company detail stream, where each slot shows one
 * entry's title, description and cover. bindData stores the data and fills the views through
 * setTechnology, unless the item view's tag shows that the same content is already bound. The
 * header click opens the full technology list, and a slot click opens that entry; both clicks read
 * the rows stored by the last bindData call. onTrackReport sends show events for the first two
 * rows, and each row object reports only once. The views are looked up in onInitView and stay null
 * until it runs.
 */
package com.lorvelia.housekeeper.company.plana.detail.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.company.entity.detail.TDetailTechnology;
import com.lorvelia.housekeeper.company.plana.detail.TCompanyStreamHolder;
import com.lorvelia.housekeeper.company.plana.discover.technology.TCompanyTechnologyActivity;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import java.util.List;

import text.WidgetEvents;

import imageload.ImageLoader;

public class TTechnologyHolder extends TCompanyStreamHolder {

    private TextView mTitle1;
    private TextView mTitle2;
    private TextView mTvContent1;
    private TextView mTvContent2;
    private ImageView mCover1;
    private ImageView mCover2;
    private View mLayout1;
    private View mLayout2;
    private TDetailTechnology mTechnology;

    public TTechnologyHolder(View itemView) {
        super(itemView);
    }

    /**
     * Sends one event for a tech-list entry, with index as the slot (0 or 1, sent as a string) and
     * track as the event name: "appWidgetClick" from onClick or "appWidgetShow" from
     * onTrackReport.
     */
    private void pointTech(int index, int techId, String track) {
        WidgetEvents
                .companyEvent(track)
                .setWidgetUid("tech_list")
                .setWidgetIndex(index + "")
                .putString("cmpinfo_type", "tech")
                .putInt("cmpinfo_id", techId)
                .report();
    }

    @Override
    public void bindData(Object data, int position, boolean isScrolling) {
        // The field is set before the early returns, so onClick and onTrackReport see the newest
        // data even when view binding is skipped.
        mTechnology = (TDetailTechnology) data;
        if (mTechnology == null) return;
        List<TDetailTechnology.TTechnology> rows = mTechnology.rows;
        if (rows == null || rows.isEmpty()) return;
        // skip rebinding when the same data is already shown
        String tag = (String) itemView.getTag();
        // The tag is the MD5 hex of the data's toString, so two data objects with identical
        // toString output count as the same content.
        if (tag != null && tag.equals(AppUtils.md5Hex(mTechnology.toString()))) return;
        setTechnology();
        // The tag is written only after the views are filled, so the next bind with matching text
        // skips setTechnology.
        itemView.setTag(AppUtils.md5Hex(mTechnology.toString()));
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.company_head_item_title) {
            WidgetEvents
                    .clickEvent("tech_more_btn")
                    .setWidgetTitle(mRlTitle.getLeftString())
                    .report();
            TCompanyTechnologyActivity.start(getContext(), getCompanyId());

        } else if (i == R.id.technology_layout1) {
            // layout1 gets its listener only when rows is non-empty, so row 0 exists on this path.
            int id = mTechnology.rows.get(0).id;
            pointTech(0, id, "appWidgetClick");
            TCompanyTechnologyActivity.start(getContext(), getCompanyId(), id);

        } else if (i == R.id.technology_layout2) {
            // layout2 is made visible and clickable only when there are at least two rows;
            // otherwise it is INVISIBLE and gets no clicks.
            int id = mTechnology.rows.get(1).id;
            pointTech(1, id, "appWidgetClick");
            TCompanyTechnologyActivity.start(getContext(), getCompanyId(), id);

        }
    }

    private void setContent(String string, TextView v) {
        if (v == null) return;
        if (TextUtils.isEmpty(string)) {
            // Hidden on empty text and made visible again when text arrives.
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
            v.setText(string);
        }
    }

    private void setCover(String url, ImageView v) {
        // For an empty URL no load starts, so the view keeps whatever image it already had.
        if (v == null || TextUtils.isEmpty(url)) return;
        ImageLoader.with(v.getContext())
                .load(url)
                .placeholder(R.drawable.base_eee_r6)
                .radius(6)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(v);
    }

    private void setTechnology() {
        setTopAndBottomString(mTechnology.total, 7);
        List<TDetailTechnology.TTechnology> rows = mTechnology.rows;
        if (rows != null && !rows.isEmpty()) {
            TDetailTechnology.TTechnology technology = rows.get(0);
            setContent(technology.detailTitle, mTitle1);
            setContent(technology.detailDescribe, mTvContent1);
            setCover(technology.imageUrl, mCover1);
            mLayout1.setOnClickListener(this);
            if (rows.size() > 1) {
                technology = rows.get(1);
                mLayout2.setVisibility(View.VISIBLE);
                setContent(technology.detailTitle, mTitle2);
                setContent(technology.detailDescribe, mTvContent2);
                setCover(technology.imageUrl, mCover2);
                mLayout2.setOnClickListener(this);
            } else {
                // INVISIBLE rather than GONE keeps the second slot's space, so the first slot's
                // layout position does not change.
                mLayout2.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onInitView(View itemView) {
        super.onInitView(itemView);
        mTitle1 = (TextView) itemView.findViewById(R.id.tv_title1);
        mTitle2 = (TextView) itemView.findViewById(R.id.tv_title2);
        mTvContent1 = (TextView) itemView.findViewById(R.id.tv_content1);
        mTvContent2 = (TextView) itemView.findViewById(R.id.tv_content2);
        mCover1 = (ImageView) itemView.findViewById(R.id.iv_cover1);
        mCover2 = (ImageView) itemView.findViewById(R.id.iv_cover2);
        mLayout1 = itemView.findViewById(R.id.technology_layout1);
        mLayout2 = itemView.findViewById(R.id.technology_layout2);
        initTitleAndBottomButtonByItemView(itemView);
    }

    public void onTrackReport() {
        if (mTechnology == null) return;
        List<TDetailTechnology.TTechnology> rows = mTechnology.rows;
        if (rows == null || rows.isEmpty()) return;
        int count = mTechnology.rows.size();
        // report each of the first two items only once
        for (int i = 0; i < Math.min(count, 2); i++) {
            TDetailTechnology.TTechnology technology = mTechnology.rows.get(i);
            // The hasShow flag lives on the row object itself, so a row is reported again only
            // when bindData brings new row objects.
            if (technology == null || technology.hasShow) continue;
            technology.hasShow = true;
            pointTech(i, technology.id, "appWidgetShow");
        }
    }
}
