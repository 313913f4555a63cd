/*
 * Fills the like and collect counts into a dialog's two buttons, as the content callback of
 * TUCenterBaseDialog. configureWindow inflates the stub and keeps references to the two buttons;
 * bindContent then writes each label with the number in bold, so it depends on configureWindow
 * having run first.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

/**
 *  收藏/点赞弹窗绑定数据
 */

public class TCollectLikeDialogViewBinder implements
        TUCenterBaseDialog.ContentCallback<TCollectLikeDialogViewBinder.CollectLikeDialogParams> {
    private TMUIRoundButton likeButton;
    private TMUIRoundButton collectButton;


    @Override
    public void bindContent(CollectLikeDialogParams param) {
        // The bold span starts just after the closing parenthesis; with likeNum "12" it covers "
        // 12", the space and the digits. A null count is concatenated as the text null.
        String likeStr ="当前获赞(喜欢) "+param.likeNum;
        int firstEnd = likeStr.indexOf(")");
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(likeStr);
        spannable.setSpan(new StyleSpan(Typeface.BOLD),firstEnd+1,likeStr.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        likeButton.setText(spannable);


        String collectStr = "当前获得收藏数  "+param.collectNum;
        // Same approach, starting after the first 数 character, so the bold part is the two spaces
        // plus the count.
        int collectEnd = collectStr.indexOf("数");
        Spannable spannable2 = Spannable.Factory.getInstance().newSpannable(collectStr);
        spannable2.setSpan(new StyleSpan(Typeface.BOLD),collectEnd+1,collectStr.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        collectButton.setText(spannable2);
    }

    @Override
    public void configureWindow(Window window) {

        ViewStub stub = window.findViewById(R.id.vb_collect_like);
        if (stub != null) {
            stub.setVisibility(View.VISIBLE);
            // Once inflated, a ViewStub leaves the hierarchy, so a later call finds no stub and
            // the button fields keep their earlier values.
            if (stub.getVisibility() == View.VISIBLE) {
                likeButton=window.findViewById(R.id.btn_like);
                collectButton=window.findViewById(R.id.btn_collect);
            }
        }
    }


    public static class CollectLikeDialogParams extends TUCenterBaseDialog.DialogContentParams {
        public  String likeNum;
        public  String collectNum;
        public CollectLikeDialogParams(String yesTxt,String likeNum, String collectNum) {
            super(yesTxt);
            this.likeNum=likeNum;
            this.collectNum=collectNum;
        }
    }

}
