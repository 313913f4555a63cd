/*
 * Renders up to two technology entries as side-by-side cards with a title, description and cover
 * image, and reports analytics for card taps, header taps and first display. bindData stores the
 * entry and skips rendering when an MD5 of its toString matches the hash kept in the item view's
 * tag; otherwise it calls setTechnology and stores the new hash. onTrackReport sends a show event
 * at most once for each of the first two rows, marking rows through their hasShow flag. onClick
 * separates the header title and more button, which share one event call, from the two cards.
 */
package com.lorvelia.housekeeper.company.detail.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.company.detail.TCompanyStreamHolder;
import com.lorvelia.housekeeper.company.entity.detail.TDetailTechnology;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import java.util.List;

import text.WidgetEvents;

import imageload.ImageLoader;

public class TTechnologyHolder extends TCompanyStreamHolder {

    private TDetailTechnology mTechnology;
    private TextView mTitle1, mTitle2;
    private TextView mTvContent1, mTvContent2;
    private ImageView mCover1, mCover2;
    private View mLayout1, mLayout2;
    /**
     * Half of the screen width after 55dp is taken off; a 1080px screen at density 3 loses 165px,
     * giving (1080 - 165) / 2 = 457px per card. It is computed once when the holder is built.
     */
    private final int imgWidth = (DisplayUtils.getScreenSize(TBaseModuleApplication.getContext())[0] - AppUtils.dpToPx(TBaseModuleApplication.getContext(), 55f)) / 2;

    public TTechnologyHolder(@NonNull View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        mRlTitle = itemView.findViewById(R.id.company_head_item_title);
        mBvMore = itemView.findViewById(R.id.bt_more);
        mTitle1 = itemView.findViewById(R.id.tv_title1);
        mTitle2 = itemView.findViewById(R.id.tv_title2);
        mTvContent1 = itemView.findViewById(R.id.tv_content1);
        mTvContent2 = itemView.findViewById(R.id.tv_content2);
        mCover1 = itemView.findViewById(R.id.iv_cover1);
        mCover2 = itemView.findViewById(R.id.iv_cover2);
        mLayout1 = itemView.findViewById(R.id.technology_layout1);
        mLayout2 = itemView.findViewById(R.id.technology_layout2);

    }


    private void pointTech(int index, int id, String widgetEventName) {
        WidgetEvents.companyEvent(widgetEventName).setWidgetUid("tech_list").setWidgetIndex(index + "").putString("cmpinfo_type", "tech").putInt("cmpinfo_id", id).report();
    }

    private void setImageLayoutParams(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = imgWidth;
        // Height keeps a fixed width-to-height ratio; a 457px width gives 457 / 1.5670103 ≈ 291.6,
        // truncated to 291px.
        layoutParams.height = (int) (layoutParams.width / 1.5670103f);
        view.setLayoutParams(layoutParams);
    }

    private void setTechnology() {
        setTopAndBottomString(mTechnology.total, 7);
        List<TDetailTechnology.TTechnology> data = mTechnology.rows;
        // bindData only calls this with at least one row, so index 0 is always present.
        mTitle1.setText(data.get(0).detailTitle);
        mTvContent1.setText(data.get(0).detailDescribe);
        setImageLayoutParams(mCover1);
        ImageLoader.with(mCover1.getContext()).uri(data.get(0).imageUrl).placeholder(R.drawable.company_bg_rounded_rect_3dp).cornerRadius(3).scaleType(TSDKScaleType.CenterCrop).into(mCover1);
        mLayout1.setOnClickListener(this);
        if (data.size() > 1) {
            setImageLayoutParams(mCover2);
            mTitle2.setText(data.get(1).detailTitle);
            mTvContent2.setText(data.get(1).detailDescribe);
            ImageLoader.with(mCover2.getContext()).uri(data.get(1).imageUrl).placeholder(R.drawable.company_bg_rounded_rect_3dp).cornerRadius(3).scaleType(TSDKScaleType.CenterCrop).into(mCover2);
            mLayout2.setOnClickListener(this);
            mLayout2.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the second slot's space, so a lone first card keeps
            // its half-width place; an invisible card also receives no taps.
            mLayout2.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void bindData(Object data, int position, boolean isAddHead) {
        mTechnology = (TDetailTechnology) data;
        // A null or empty entry returns before touching views or the tag, leaving whatever was
        // shown before.
        if (mTechnology == null || mTechnology.rows == null || mTechnology.rows.size() == 0) return;
        // skip rebinding when the content hash stored on the item view is unchanged
        String oldMd5 = (String) itemView.getTag();
        // The tag is null on the first bind, so the first call always renders.
        if (oldMd5 != null && oldMd5.equals(AppUtils.md5Hex(mTechnology.toString()))) {
            return;
        }
        setTechnology();
        // The hash is stored only after rendering, so the next identical bind is skipped.
        itemView.setTag(AppUtils.md5Hex(mTechnology.toString()));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Card taps report the card's index and row id; the second card is tappable only while
        // visible, which needs two rows.
        if (id != R.id.bt_more && id != R.id.company_head_item_title) {
            if (id == R.id.technology_layout1) {
                pointTech(0, mTechnology.rows.get(0).id, "appWidgetClick");
            } else if (id == R.id.technology_layout2) {
                pointTech(1, mTechnology.rows.get(1).id, "appWidgetClick");
            }
        } else {
            // The more button reports tech_all_btn with its own text, while the title reports
            // tech_more_btn with the header's left string.
            WidgetEvents.clickEvent(id == R.id.bt_more ? "tech_all_btn" : "tech_more_btn").setWidgetTitle(view.getId() == R.id.company_head_item_title ? mRlTitle.getLeftString() : mBvMore.getText().toString()).report();

        }
    }

    public void onTrackReport() {
        if (mTechnology == null) return;
        if (mTechnology.rows == null || mTechnology.rows.size() <= 0) return;

        int size = mTechnology.rows.size();
        // Only the first two rows have cards, so at most two show events are sent per call; null
        // or already-shown rows are skipped.
        for (int i = 0; i < Math.min(size, 2); i++) {
            TDetailTechnology.TTechnology rows = mTechnology.rows.get(i);
            if (rows == null || rows.hasShow) continue;
            rows.hasShow = true;
            pointTech(i, rows.id, "appWidgetShow");
        }
    }
}
