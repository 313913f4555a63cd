package com.lorvelia.housekeeper.company.plana.detail.viewbinder;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.databinding.CompanyDetailPlanaBinding;

import java.util.List;

/**
 * The guarantee bubble of the plan-A company detail: once the head is loaded and the page allows it,
 * the bubble shows the head's bubble text and opens its link; the guarantee pop-up lists the
 * guaranteed items, each opening its link.
 */
public class BubbleViewBinder extends BaseViewBinder {

    private TextView bubbleView;
    private boolean headLoaded;

    public BubbleViewBinder(CompanyDetailPlanaBinding binding) {
        super(binding);
    }

    @Override
    protected void onBindViews() {
        binding.bubbleLayout.setLayoutResource(R.layout.company_detail_bubble);
    }

    public void onHeadLoaded() {
        headLoaded = true;
    }

    /** Shows the bubble when the loaded head carries a shown bubble with text. */
    public void showBubble() {
        TCompanyDetailHead.BubbleAndPopUpsVO vo = headLoaded && model.mDetailHead != null ? model.mDetailHead.bubbleAndPopUpsVO : null;
        if (vo == null || !vo.bubbleAndPopUpsIsShow || TextUtils.isEmpty(vo.bubbleContent)) {
            return;
        }
        if (bubbleView == null) {
            bubbleView = (TextView) binding.bubbleLayout.inflate();
        }
        bubbleView.setText(vo.bubbleContent);
        bubbleView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(vo.detailsUrl)) {
                TRoute.obtain("/base/web/collect/detail").withString("url", vo.detailsUrl).navigation();
            }
        });
    }

    public boolean shouldShowPopup(TCompanyDetailHead.BubbleAndPopUpsVO vo) {
        return vo.bubbleAndPopUpsIsShow && vo.popUpsGuaranteedContent != null && !vo.popUpsGuaranteedContent.isEmpty();
    }

    public void showPopup() {
        List<TCompanyDetailHead.CommonLinkVO> items = model.mDetailHead.bubbleAndPopUpsVO.popUpsGuaranteedContent;
        CharSequence[] titles = new CharSequence[items.size()];
        for (int i = 0; i < titles.length; i++) {
            TCompanyDetailHead.CommonLinkVO item = items.get(i);
            titles[i] = TextUtils.isEmpty(item.subTitle) ? item.title : item.title + "\n" + item.subTitle;
        }
        new AlertDialog.Builder(activity)
                .setItems(titles, (dialog, which) -> {
                    String link = items.get(which).link;
                    if (!TextUtils.isEmpty(link)) {
                        TRoute.obtain("/base/web/collect/detail").withString("url", link).navigation();
                    }
                })
                .show();
    }
}
