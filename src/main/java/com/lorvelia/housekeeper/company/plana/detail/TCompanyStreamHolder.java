/*
 * View holder base for company-detail stream items. The constructor calls the onInitView hook, and
 * bindData is an empty hook. Company id, name and ad key are read from the CompanyDetailParams
 * singleton on each call, not stored in the holder. initTitleAndBottomButtonByItemView must run
 * before setTopAndBottomString, because the latter hands the cached title and button to
 * CompanyTitleBinder, which skips whichever is still null.
 */
package com.lorvelia.housekeeper.company.plana.detail;

import app.util.toast.TsdkLogger;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;

public class TCompanyStreamHolder extends BaseViewHolder implements View.OnClickListener {

    /**
     * Stays null if the item view has no such id or the view there is of another type.
     */
    public TMUISuperTextView mRlTitle;
    public TMUIRoundButton mBvMore;

    protected TCompanyStreamHolder(View view) {
        super(view);
        // Runs from within the superclass constructor, so a subclass's own field initialisers and
        // constructor body have not run yet when onInitView executes.
        onInitView(view);
    }

    public void onInitView(View view) {
    }

    public void bindData(Object o, int position, boolean isCpc) {
    }

    public int getCompanyId() {
        return CompanyDetailParams.getInstance().getCompanyId();
    }

    public String getCompanyName() {
        return CompanyDetailParams.getInstance().getCompanyName();
    }

    public String getCpcADKey() {
        return CompanyDetailParams.getInstance().getAdKey();
    }

    public Context getContext() {
        return this.itemView.getContext();
    }

    public void initTitleAndBottomButtonByItemView(View itemView) {
        if (itemView == null) return;
        View title = itemView.findViewById(R.id.company_head_item_title);
        if (title instanceof TMUISuperTextView) {
            mRlTitle = ((TMUISuperTextView) title);
        }
        View more = itemView.findViewById(R.id.bt_more);
        if (more instanceof TMUIRoundButton) {
            mBvMore = (TMUIRoundButton) more;
        }
    }

    /**
     * @param allCount    指定item 的数量 ，可以是全部的量，优惠需要刨掉第一个，将它从优惠改为推荐优惠
     * @param section     模块类型
     * @param bottomModel 为 0 时清除标题右侧的“全部”并隐藏右侧图标
     */
    public void setTopAndBottomString(int allCount, int section, int bottomModel) {
        //头部/底部 按钮逻辑更新
        CompanyTitleBinder.bindTitleAndButton(mRlTitle, mBvMore, allCount, section, this);
        // Runs after the binder, so it overrides the 全部 label and title listener the binder may
        // have set; INVISIBLE keeps the icon's layout space, unlike GONE, and getRightIconIV() is
        // used without a null check.
        if (bottomModel == 0) {
            if (mRlTitle != null) {
                mRlTitle.setRightString("");
                mRlTitle.setOnClickListener(null);
                mRlTitle.getRightIconIV().setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Same binding without the bottomModel override, so the title keeps whatever right label the
     * binder set.
     */
    public void setTopAndBottomString(int allCount, int section) {
        //头部/底部 按钮逻辑更新
        CompanyTitleBinder.bindTitleAndButton(mRlTitle, mBvMore, allCount, section, this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles clicks from the title and button only by logging them.
        TsdkLogger.info("company> click ");
    }
}
