/*
 * Shows the warning text of the bound item. When the item reports default text, its last seven
 * characters become a colored clickable link that opens the feedback page through ARouter and
 * reports a click event. Otherwise the text is shown plainly.
 */
package com.lorvelia.housekeeper.company.detail.provider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.detail.CompanyBlockProvider;
import com.lorvelia.housekeeper.company.entity.detail.TDetailWarn;
import text.WidgetEvents;

/**
 * 警告
 */
public class WarnProvider extends CompanyBlockProvider<TDetailWarn, BaseViewHolder> {
    /**
     * Holds the item from the latest bind.
     */
    private TDetailWarn warnInfo;

    @Override
    public void convert(BaseViewHolder helper, TDetailWarn data, int position) {
        warnInfo = data;
        TextView warnTextView = helper.getView(R.id.tv_warn);
        String warnText = data.warnText;
        if (data.isDefaultText()) {
            SpannableString spannableString = new SpannableString(warnText);
            ClickListenerSpan span = new ClickListenerSpan(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/ucenter/setting/feedback").navigation();
                    WidgetEvents.clickEvent("t8t_feedback_btn")
                            .setWidgetTitle("请向示例家居反馈")
                            .report();
                }
            });
            // The span covers the final seven characters, so warnText must be at least seven
            // characters long. For a 20-character text it spans indices 13 to 20.
            spannableString.setSpan(span, warnText.length() - 7, warnText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FF5B2A)),
                    warnText.length() - 7, warnText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            warnTextView.setText(spannableString);
            // LinkMovementMethod is needed for the clickable span to receive taps; without it the
            // text would only be colored.
            warnTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Plain text here replaces any spannable set by an earlier bind of the same view.
            warnTextView.setText(warnText);
        }


    }

    @Override
    public int layout() {
        return R.layout.company_detail_warn;
    }

    @Override
    public int viewType() {
        return 15;
    }


}
