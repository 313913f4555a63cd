/*
 * Binds the warning row. Default warning text gets its last seven characters turned into a colored
 * link that opens the feedback page through ARouter and reports a click; any other text is shown
 * plain. The last bound data is kept so that clearState can report the feedback bar's show event
 * once per data object.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.entity.detail.TDetailWarn;
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider;

import text.WidgetEvents;

public class WarnProvider  extends CompanyHeadItemProvider<TDetailWarn, BaseViewHolder> {

    /**
     * Only the most recently bound item is kept, and clearState sees no other.
     */
    private TDetailWarn warnData;

    @Override
    public void convert(BaseViewHolder helper, TDetailWarn data, int position) {
        warnData = data;
        TextView tvWarn = helper.getView(R.id.tv_warn);
        String warnText = data.warnText;

        if (data.isDefaultText()) {
            SpannableString spannableString = new SpannableString(warnText);

            FeedbackLinkSpan span = new FeedbackLinkSpan(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/ucenter/setting/feedback").navigation();
                    WidgetEvents.clickEvent("t8t_feedback_btn").setWidgetTitle("请向安居坊反馈").report();
                }
            });

            // The link and the color cover the last 7 characters, so default text must be at least
            // 7 characters long. For a 20-character text, the span covers indexes 13 to 20.
            spannableString.setSpan(span, warnText.length() - 7, warnText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FF5B2A)),
                    warnText.length() - 7, warnText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvWarn.setText(spannableString);
            // LinkMovementMethod lets the TextView deliver taps to the ClickableSpan.
            tvWarn.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tvWarn.setText(warnText);
        }
    }

    /**
     * Forwards span clicks to the given listener and draws its text in the paint's link color
     * without an underline.
     */
    class FeedbackLinkSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener clickListener;

        public FeedbackLinkSpan(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            clickListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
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

    @Override
    public void clearState() {
        super.clearState();
        // hasShow on the data prevents a second report for the same object across repeated
        // clearState calls.
        if (warnData != null && !warnData.hasShow) {
            warnData.hasShow = true;
            //反馈条
            WidgetEvents.showEvent("t8t_feedback_btn").setWidgetTitle("请向安居坊反馈").report();
        }
    }
}
