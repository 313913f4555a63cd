/*
 * Renders one case-detail zone as a list item: a cover image sized to the screen, an optional
 * title, and a description in which keywords become tappable links. convert drives the flow:
 * highlightKeywords wraps each keyword in an HTML anchor, then buildClickableText parses that HTML
 * and replaces every URLSpan with a ClickableUrlSpan through attachSpan. Two maps keyed by adapter
 * position hold state across binds. spanCounts records how many links each position produced, and
 * handledPositions marks positions whose show events were already reported. computeRealPosition
 * uses spanCounts to number links across items, and a tap on a link reports an event and opens a
 * search for its keyword.
 */
package com.lorvelia.housekeeper.welnovik.detail.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.welnovik.detail.adapter.HouseInfoAdapter;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailItemType;
import com.lorvelia.housekeeper.welnovik.util.CaseTrackUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import app.welnovik.detail.CaseDetailCallbacks;
import app.util.toast.TsdkLogger;

import common.DensityUtil;

import imageload.ImageLoader;

/**
 * Item provider for a case zone: cover image, optional title and a description
 * whose keywords are turned into clickable links.
 */
public class PublishRequest extends BaseItemProvider<TCaseDetailItemType, BaseViewHolder> {

    private final CaseDetailCallbacks clickListener;
    /**
     * Screen width minus 40dp, computed once in the constructor; every cover is laid out at this
     * width.
     */
    private final int imageWidth;
    private int caseId;
    private int caseType;
    /**
     * Positions whose link show events have been reported; later binds of these positions skip
     * reporting.
     */
    private final ArrayMap<Integer, Boolean> handledPositions = new ArrayMap<>();
    /**
     * Link count per position, written each time a bind finds links and summed by
     * computeRealPosition.
     */
    private final ArrayMap<Integer, Integer> spanCounts = new ArrayMap<>();
    /**
     * Filled from the first bound zone with a non-null keyWords array; keyword lists on later
     * zones are ignored.
     */
    private String[] keywords = null;
    private boolean hasClickableSpans;

    public PublishRequest(CaseDetailCallbacks clickListener, Context context, int caseId, int caseType) {
        this.clickListener = clickListener;
        imageWidth = DisplayUtils.getScreenSize(context)[0] - DensityUtil.dp2px(context, 40.0F);
        this.caseId = caseId;
        this.caseType = caseType;
    }

    @Override

    public void convert(@NonNull BaseViewHolder helper, TCaseDetailItemType zoneItemType, int position) {
        // Items of any other type are left unbound.
        if (!(zoneItemType instanceof TCaseDetail.BodyContentBean.ZoneDataBean)) {
            return;
        }
        TCaseDetail.BodyContentBean.ZoneDataBean data = (TCaseDetail.BodyContentBean.ZoneDataBean) zoneItemType;
        if (keywords == null) keywords = data.keyWords;

        ImageView imgCover = helper.getView(R.id.img_cover);
        TextView txtTitle = helper.getView(R.id.txt_title);
        TextView txtContent = helper.getView(R.id.txt_content);

        if (!TextUtils.isEmpty(data.webpThumb)) {
            imgCover.setVisibility(View.VISIBLE);
            if (data.height > 0 && data.width > 0) {
                // Height-to-width ratio is capped at 2.5. For example, a 300 wide, 1000 high image
                // gives 3.33, which is clamped to 2.5, so an imageWidth of 1000 yields a height of
                // 2500.
                double sc = Math.min(1.0 * data.height / data.width, 2.5);
                ViewGroup.LayoutParams lp = imgCover.getLayoutParams();
                lp.width = imageWidth;
                lp.height = (int) (sc * lp.width);
                imgCover.setLayoutParams(lp);
            } else {
                // Without both dimensions, only the width is fixed and the height wraps the loaded
                // image.
                ViewGroup.LayoutParams lp = imgCover.getLayoutParams();
                lp.width = imageWidth;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                imgCover.setLayoutParams(lp);
            }
            ImageLoader.with(helper.itemView.getContext()).placeholder(R.drawable.bg_rounded_rect_3dp)
                    .load(data.webpThumb).roundedCorners(4).into(imgCover);
        } else {
            imgCover.setVisibility(View.GONE);
        }

        // The listener is set even when the cover is hidden, and it passes the zone's own index
        // rather than the adapter position.
        imgCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onZoneClick(data.index, data);
                }
            }
        });

        if (data.isShowTitle) {
            txtTitle.setVisibility(View.VISIBLE);
            txtTitle.setText(data.zoneName);
        } else {
            txtTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.description)) {
            txtContent.setVisibility(View.VISIBLE);

            // Any exception from highlighting or span building falls back to the plain description
            // and is logged.
            try {
                String htmlContent = highlightKeywords(data.description);
                if (ObjectUtil.isEmpty2(htmlContent)) {
                    txtContent.setText(data.description);
                } else {
                    txtContent.setText(buildClickableText(htmlContent, position));
                    txtContent.setClickable(true);
                    // A ClickableSpan only receives taps when the TextView uses
                    // LinkMovementMethod.
                    txtContent.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } catch (Exception e) {
                txtContent.setText(data.description);
                TsdkLogger.errorTagged("handleKeywords", "Exception:" + e.getLocalizedMessage());
            }
        } else {
            txtContent.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the keyword HTML and rebuilds its links as ClickableUrlSpans that carry an index.
     * When the text has no URLSpan, the parsed text is returned without touching either map.
     */
    private CharSequence buildClickableText(String htmlContent, int position) {
        CharSequence charSequence = Html.fromHtml(htmlContent);
        SpannableStringBuilder builder = new SpannableStringBuilder(charSequence);

        URLSpan[] urlSpans = builder.getSpans(0, charSequence.length(), URLSpan.class);

        if (urlSpans == null || urlSpans.length == 0) {
            return builder;
        }

        int count = urlSpans.length;
        spanCounts.put(position, count);
        int realPosition;
        for (int n = 0; n < count; n++) {
            URLSpan span = urlSpans[n];
            // On the first bind of a position, each link gets a global index and a show event is
            // reported. On later binds, a link keeps its index within the item.
            if (ObjectUtil.isEmpty2(handledPositions.get(position)) || !handledPositions.get(position)) {
                realPosition = computeRealPosition(position, n);
                TsdkLogger.warnTagged("getClickableHtml", "realPosition ==== >>> " + realPosition);
                reportWidgetEvent("appWidgetShow", "case_text", span.getURL(), realPosition + "", CaseTrackUtils.getCaseType(caseType), caseId + "");
            } else {
                realPosition = n;
            }

            attachSpan(builder, span, realPosition);
            // Removing the original URLSpan leaves only the ClickableUrlSpan to handle a tap, so
            // the keyword is never opened as a URL.
            builder.removeSpan(urlSpans[n]);
        }
        hasClickableSpans = true;
        handledPositions.put(position, true);

        return builder;
    }

    // Offsets the span index by the span counts recorded for the earlier items.
    private int computeRealPosition(int position, int n) {
        int realPosition = n;
        // Position 0, or a position with no recorded count, keeps the local index.
        // buildClickableText stores the current count before calling here, so this guard passes
        // once links exist.
        if (ObjectUtil.isEmpty2(spanCounts.get(position)) || position == 0) {
            return realPosition;
        }

        // For example, if positions 0 and 1 recorded 2 and 3 links, link 1 at position 2 gets 1 +
        // 2 + 3 = 6. Positions that have not been bound yet add nothing.
        for (int j = 0; j < position; j++) {
            if (null != spanCounts.get(j)) {
                realPosition += spanCounts.get(j);
            }
        }

        return realPosition;
    }

    private String highlightKeywords(String data) {
        // Empty text or no keywords returns the input unchanged, and the caller then renders it as
        // plain text.
        if (ObjectUtil.isEmpty2(data) || ObjectUtil.isEmpty2(keywords)) {
            return data;
        }
        String htmlContent = data;
        int length = keywords.length;
        for (int i = 0; i < length; i++) {
            String key = keywords[i];
            // Each keyword is replaced as literal text, and later keywords are matched against
            // text that already contains earlier inserted markup.
            if (htmlContent.indexOf(key) > -1) {
                // String.replace wraps every occurrence of the keyword, and the keyword also
                // serves as the href. For example, "tile" in "tile floor" becomes an anchor whose
                // href is "tile".
                htmlContent = htmlContent.replace(key, "<font color=\"#5B709C\"><a href=\"" + key + "\">" + key + "</a></font>");
            }
        }

        TsdkLogger.warnTagged("handleKeywords", "htmlContent:" + htmlContent);
        return htmlContent;
    }

    /**
     * Builds and sends an AppWidgetEvent. The keyword goes in the title, the link index goes in
     * the index field, and the case type and id are added as extra strings.
     */
    private void reportWidgetEvent(String action, String widgetUid, String widgetTitle, String widgetIndex, String caseType, String caseId) {
        AppWidgetEvent.build(action)
                .setWidgetUid(widgetUid)
                .setWidgetTitle(widgetTitle)
                .setWidgetIndex(widgetIndex)
                .putString("case_type", caseType)
                .putString("caseId", caseId)
                .report();
    }

    private void attachSpan(SpannableStringBuilder builder, URLSpan span, int index) {
        // Both offsets are -1 when the span is not attached, and in that case no clickable span is
        // added.
        int startIndex = builder.getSpanStart(span);
        int endIndex = builder.getSpanEnd(span);
        ClickableUrlSpan clickableUrlSpan = new ClickableUrlSpan(index, span.getURL());
        if (startIndex > -1 && endIndex > -1) {
            // EXCLUSIVE_INCLUSIVE means text inserted right after the link would extend it.
            builder.setSpan(clickableUrlSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    @Override
    public int viewType() {
        // Identifies this provider's items to the adapter, and layout() supplies their view.
        return 144;
    }

    @Override
    public int layout() {
        return R.layout.house_case_detail_item_view;
    }

    /**
     * Link span that remembers its index and keyword, so that a tap reports the event and starts a
     * search.
     */
    private class ClickableUrlSpan extends ClickableSpan {
        private final int position;
        private final String url;

        ClickableUrlSpan(int position, String url) {
            this.position = position;
            this.url = url;
        }

        @Override
        public void onClick(View view) {
            TsdkLogger.warnTagged("CustomURLSpan", "onClick  Url=" + url + ", Position=" + position);
            reportWidgetEvent("appWidgetClick", "case_text", url, position + "", CaseTrackUtils.getCaseType(caseType), caseId + "");
            // The keyword text itself is passed as the search query.
            HouseInfoAdapter.goToSearchResult(view.getContext(), url);
        }

        @Override
        public void updateDrawState(TextPaint drawState) {
            // Uses the same color as the font tag, and clears the default link underline.
            drawState.setColor(Color.parseColor("#5B709C"));
            drawState.setUnderlineText(false);
        }
    }
}
