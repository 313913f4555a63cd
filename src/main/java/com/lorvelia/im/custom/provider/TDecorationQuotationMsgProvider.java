/*
 * Renders a decoration quotation message as a card. The card has three price-tier tabs, a pie
 * chart of labour, material and other costs, a sub-tab row and the item list of the chosen
 * sub-tab. The chosen tier lives in defaultTab and the chosen sub-tab in defaultSubTab; both are
 * provider fields, so every card this provider binds shares them. bindView restores the card's
 * tier from cardTabs, wires the tier labels, then calls handleData, which draws the chart and list
 * and wires the sub-tab buttons. Taps change the fields and call handleData again on the same
 * holder. Taps and the first display of each message object are reported as widget events.
 */
package com.lorvelia.im.custom.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.TDecorationQuotation;
import com.lorvelia.im.repository.entity.DecorationQuotation;
import com.lorvelia.im.ui.view.TIMColorPicker;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import common.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 展示装修报价
 */
@ProviderTag(messageContent = TDecorationQuotation.class)
public class TDecorationQuotationMsgProvider extends IContainerItemProvider.MessageProvider<TDecorationQuotation> {
    /**
     * Tier values are also positions in the message's data list: 0, 1 and 2 select data.get(0),
     * get(1) and get(2).
     */
    private static final int SIMPLE = 0;//简约
    private static final int DELICATE = 1;//精致
    private static final int LUXURY = 2;//奢华

    /**
     * Sub-tab values; the current one picks detail.get(index) for the item list and the
     * highlighted button.
     */
    private static final int SUB_TAB_0 = 0;
    private static final int SUB_TAB_1 = 1;
    private static final int SUB_TAB_2 = 2;

    /**
     * Tab state is kept per message in cardTabs and restored into defaultTab on each bind.
     */
    private final Map<TDecorationQuotation, Integer> cardTabs = new WeakHashMap<>();
    /**
     * Shared by all cards; each bind and each tier or sub-tab tap overwrites it before drawing.
     */
    private int defaultTab = DELICATE;
    /**
     * The sub-tab has no per-card store, so a tap on one card changes the sub-tab that every card
     * bound later draws.
     */
    private int defaultSubTab = SUB_TAB_0;//默认选中

    /**
     * Converts yuan to ten-thousands with two decimals, e.g. 123456 gives "12.35万". The "0.00"
     * pattern keeps the leading zero, so 5000 gives "0.50万". Float division loses precision on
     * large amounts.
     */
    private String convertMoney(long realPrice) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(realPrice / 10000f) + "万";
    }

    /**
     * Gives the same two-decimal ten-thousands figure as convertMoney but without the unit, e.g.
     * 123456 gives "12.35", because the chart receives the unit separately.
     */
    private String convertMoneyV2(long realPrice) {
        DecimalFormat df = new DecimalFormat("0.00");
        return "" + df.format(realPrice / 10000f);
    }

    /**
     * Turns part of total into degrees of a full circle, truncated toward zero: total 200000 and
     * part 50000 give 0.25 * 360 = 90. A zero total returns 0 before the division, and so does a
     * zero part. Because of truncation the three slices may add up to slightly less than 360.
     */
    private int convertSweepAngle(long total, long part) {
        if (total == 0 || part == 0) {
            return 0;
        }

        return (int) (part / (double) total * 360);
    }

    /**
     * Resets all three tier labels to normal 12sp text, then enlarges and bolds the current tier's
     * label, sets the parent's matching background and returns that tier's entry. A tier is
     * applied only when the list has an entry at its index. For example, LUXURY with two entries
     * leaves every label plain, keeps the parent's old background and returns a new
     * DecorationQuotation.
     */
    private DecorationQuotation getDecorationQuotation(List<DecorationQuotation> data, ViewHolder holder) {
        LinearLayout parent = (LinearLayout) holder.decorationSimple.getParent();
        DecorationQuotation dq = new DecorationQuotation();
        Typeface defaultTf = Typeface.defaultFromStyle(Typeface.NORMAL);
        Typeface boldTf = Typeface.defaultFromStyle(Typeface.BOLD);
        holder.decorationSimple.setTypeface(defaultTf);
        holder.decorationSimple.setTextSize(Dimension.SP, 12f);

        holder.decorationDelicate.setTypeface(defaultTf);
        holder.decorationDelicate.setTextSize(Dimension.SP, 12f);

        holder.decorationLuxury.setTypeface(defaultTf);
        holder.decorationLuxury.setTextSize(Dimension.SP, 12f);
        if (isDefaultTabSimple() && data != null && data.size() > 0) {
            dq = data.get(0);
            holder.decorationSimple.setTypeface(boldTf);
            holder.decorationSimple.setTextSize(Dimension.SP, 14f);
            parent.setBackgroundResource(R.drawable.quotation_bg1);
        }
        if (isDefaultTabDelicate() && data != null && data.size() > 1) {
            dq = data.get(1);
            holder.decorationDelicate.setTypeface(boldTf);
            holder.decorationDelicate.setTextSize(Dimension.SP, 14f);
            parent.setBackgroundResource(R.drawable.quotation_bg2);
        }
        if (isDefaultTabLuxury() && data != null && data.size() > 2) {
            dq = data.get(2);
            holder.decorationLuxury.setTypeface(boldTf);
            holder.decorationLuxury.setTextSize(Dimension.SP, 14f);
            parent.setBackgroundResource(R.drawable.quotation_bg3);
        }
        return dq;
    }

    @SuppressLint("SetTextI18n")
    private void handleData(View v, ViewHolder holder, List<DecorationQuotation> data, DecorationQuotation decorationQuotation) {
        // Labels are filled only for the entries present in the list.
        if (data != null && data.size() > 0) {
            holder.decorationSimple.setText(data.get(0).title + convertMoney(data.get(0).totalPrice));
            if (data.size() > 1) {
                holder.decorationDelicate.setText(data.get(1).title + convertMoney(data.get(1).totalPrice));
            }
            if (data.size() > 2) {
                holder.decorationLuxury.setText(data.get(2).title + convertMoney(data.get(2).totalPrice));
            }
            // The selected tier's label then drops the price and shows its title alone,
            // overwriting the text set just above.
            if (isDefaultTabSimple()) {
                holder.decorationSimple.setText(data.get(0).title);
            }
            if (isDefaultTabDelicate() && data.size() > 1) {
                holder.decorationDelicate.setText(data.get(1).title);
            }
            if (isDefaultTabLuxury() && data.size() > 2) {
                holder.decorationLuxury.setText(data.get(2).title);
            }

        }

        // Slice order is labour, main material, other, each as an angle of totalPrice; the centre
        // text is the total in ten-thousands, with the unit passed alongside.
        List<Integer> datas = new ArrayList<>();
        datas.add(convertSweepAngle(decorationQuotation.totalPrice, decorationQuotation.manualPrice));
        datas.add(convertSweepAngle(decorationQuotation.totalPrice, decorationQuotation.materialPrice));
        datas.add(convertSweepAngle(decorationQuotation.totalPrice, decorationQuotation.otherPrice));
        holder.colorPicker.setData(datas, convertMoneyV2(decorationQuotation.totalPrice), "万");
        holder.decorationArtificial.setText(convertMoney(decorationQuotation.manualPrice));
        holder.decorationMainMaterials.setText(convertMoney(decorationQuotation.materialPrice));
        holder.decorationOther.setText(convertMoney(decorationQuotation.otherPrice));
        // Rows are removed before inflating because handleData runs again on every tap against the
        // same holder.
        holder.decorationQuotationItem.removeAllViews();//清除子view
        // The item list comes from the detail at the shared sub-tab index, so detail must have an
        // entry there.
        DecorationQuotation.Detail detail = decorationQuotation.detail.get(isCurSubTab());
        int i = 0;
        for (DecorationQuotation.Item item : detail.list) {
            View childView = LayoutInflater.from(v.getContext()).inflate(R.layout.im_view_decoration_quotation_item, null);
            LinearLayout cl = (LinearLayout) childView;
            LinearLayout priceLayout = (LinearLayout) cl.getChildAt(0);
            TextView tv1 = (TextView) priceLayout.getChildAt(0);
            TextView tv2 = (TextView) priceLayout.getChildAt(1);

            tv1.setText(item.title);
            tv2.setText("" + item.price);

            holder.decorationQuotationItem.addView(childView);
            i++;
            // In the last row the second child is made INVISIBLE, which keeps its space; with
            // three items only the third row's is hidden.
            if (i == detail.list.size()) {
                cl.getChildAt(1).setVisibility(View.INVISIBLE);
            }
        }
        // Selecting the tier again restyles the labels and gives the entry whose detail titles
        // label the sub-tab buttons. The loop reads one detail per button child, so detail needs
        // at least as many entries as there are buttons.
        DecorationQuotation finalDecorationQuotation = getDecorationQuotation(data, holder);
        // Captured so a later sub-tab tap can put back the tier this card was drawn with, since
        // another card's bind may have changed the shared field by then.
        int cardTab = defaultTab;
        for (int j = 0; j < holder.decorationMaterials.getChildCount(); j++) {
            String title = finalDecorationQuotation.detail.get(j).title;
            handleTitle(holder, j, title);
            TextView textView = (TextView) holder.decorationMaterials.getChildAt(j);
            textView.setText(finalDecorationQuotation.detail.get(j).title);

            int finalJ = j;
            textView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // Tapping a sub-tab restores this card's tab, changes the shared sub-tab index
                    // and redraws this card with the same data.
                    defaultTab = cardTab;
                    setSubTab(finalJ);
                    handleData(view, holder,data,finalDecorationQuotation);
                    handleReport(title);
                }
            });

            // The button at the shared sub-tab index is drawn with white text on the selected
            // background, the others with dark grey text on the grey background.
            if (isCurSubTab() == j) {
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.bg_own_decor_info_send);
            } else {
                textView.setTextColor(Color.parseColor("#4C4E4C"));
                textView.setBackgroundResource(R.drawable.bg_own_decor_info_gray);
            }
        }
    }

    /**
     * 消息上报
     */
    private void handleReport(String title) {
        // Reports a tap on a cost sub-tab, with that sub-tab's title.
        AppWidgetClickEvent.build()
                .setWidgetUid("quotation_cost_tab")
                .setWidgetTitle(title)
                .report();
    }

    /**
     * Copies sub-tab titles 0, 1 and 2 into the three labels; any other index is ignored.
     */
    private void handleTitle(ViewHolder holder, int i, String title) {
        if (i == 0) {
            holder.decorationMoney1.setText(title);
        }
        if (i == 1) {
            holder.decorationMoney2.setText(title);
        }
        if (i == 2) {
            holder.decorationMoney3.setText(title);
        }
    }

    private boolean isDefaultTabDelicate() {
        return defaultTab == DELICATE;
    }

    private boolean isDefaultTabLuxury() {
        return defaultTab == LUXURY;
    }

    private boolean isDefaultTabSimple() {
        return defaultTab == SIMPLE;
    }

    /**
     * Returns the shared sub-tab index, which handleData reads for the item list and the button
     * highlight.
     */
    public int isCurSubTab() {
        return defaultSubTab;
    }

    /**
     * Returns the shared tier index.
     */
    public int isCurrentTab() {
        return defaultTab;
    }

    /**
     * Views of one card, found once in newView and stored as the view's tag; bindView reads them
     * back from there and passes them to handleData.
     */
    static class ViewHolder {
        TextView decorationSimple;//简约
        TextView decorationDelicate;//精致
        TextView decorationLuxury;//奢华
        TIMColorPicker colorPicker;//饼图
        TextView decorationArtificial;//人工费
        TextView decorationMainMaterials;//主材费
        TextView decorationOther;//其它费用
        LinearLayout decorationQuotationItem;//报价item
        LinearLayout decorationMaterials;//材料
        TextView decorationMoney1;//材料下标1
        TextView decorationMoney2;//材料下标2
        TextView decorationMoney3;//材料下标3
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_view_decoration_quotation, null);
        ViewHolder holder = new ViewHolder();
        holder.decorationSimple = (TextView) view.findViewById(R.id.decoration_simple);
        holder.decorationDelicate = (TextView) view.findViewById(R.id.decoration_delicate);
        holder.decorationLuxury = (TextView) view.findViewById(R.id.decoration_luxury);
        holder.colorPicker = view.findViewById(R.id.decoration_cp);
        holder.decorationArtificial = view.findViewById(R.id.decoration_artificial);
        holder.decorationMainMaterials = view.findViewById(R.id.decoration_main_materials);
        holder.decorationOther = view.findViewById(R.id.decoration_other);
        holder.decorationQuotationItem = view.findViewById(R.id.decoration_quotation_item);
        holder.decorationMaterials = view.findViewById(R.id.decoration_materials);
        holder.decorationMoney1 = view.findViewById(R.id.decoration_money1);
        holder.decorationMoney2 = view.findViewById(R.id.decoration_money2);
        holder.decorationMoney3 = view.findViewById(R.id.decoration_money3);
        view.setTag(holder);
        return view;
    }

    @Override
    public void onItemClick(View view, int position, TDecorationQuotation content, UIMessage message) {

    }

    @Override
    public void onItemLongClick(View view, int position, TDecorationQuotation content, UIMessage message) {

    }

    /**
     * Tier setters only change the shared field; the tier click listeners then store it in
     * cardTabs and redraw.
     */
    public void setDefaultTabSimple() {
        this.defaultTab = SIMPLE;
    }

    public void setDefaultTabDelicate() {
        this.defaultTab = DELICATE;
    }

    public void setDefaultTabLuxury() {
        this.defaultTab = LUXURY;
    }

    /**
     * No range check: the value is used directly as an index into detail.
     */
    public void setSubTab(int defaultSubTab) {
        this.defaultSubTab = defaultSubTab;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(View v, int position, TDecorationQuotation content, UIMessage data) {
        // Any exception while binding, such as a data or detail list shorter than the indices
        // used, is caught and printed, leaving the card partly drawn.
        try {
            ViewHolder holder = (ViewHolder) v.getTag();
            List<DecorationQuotation> datas = content.getData();
            Integer savedTab = cardTabs.get(content);
            // A message with no saved tier starts on DELICATE, the middle tier.
            defaultTab = savedTab != null ? savedTab : DELICATE;
            DecorationQuotation decorationQuotation = getDecorationQuotation(datas, holder);
            // Each tier label sets the shared tier and stores it for this message, then reselects
            // the entry and redraws the whole card. Finally it reports the tap with the new tier's
            // title.
            holder.decorationSimple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setDefaultTabSimple();
                    cardTabs.put(content, defaultTab);
                    DecorationQuotation dq = getDecorationQuotation(datas, holder);
                    handleData(view, holder, datas, dq);
                    AppWidgetClickEvent.build()
                            .setWidgetUid("quotation_type_tab")
                            .setWidgetTitle(dq.title)
                            .report();
                }
            });
            holder.decorationDelicate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setDefaultTabDelicate();
                    cardTabs.put(content, defaultTab);
                    DecorationQuotation dq = getDecorationQuotation(datas, holder);
                    handleData(view, holder, datas, dq);
                    AppWidgetClickEvent.build()
                            .setWidgetUid("quotation_type_tab")
                            .setWidgetTitle(dq.title)
                            .report();
                }
            });
            holder.decorationLuxury.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setDefaultTabLuxury();
                    cardTabs.put(content, defaultTab);
                    DecorationQuotation dq = getDecorationQuotation(datas, holder);
                    handleData(view, holder, datas, dq);
                    AppWidgetClickEvent.build()
                            .setWidgetUid("quotation_type_tab")
                            .setWidgetTitle(dq.title)
                            .report();
                }
            });

            // Draws the card with the entry chosen above; handleData selects the tier again for
            // the sub-tab buttons.
            handleData(v, holder, datas, decorationQuotation);
            // The report flag lives on the message content object, so the show event fires once
            // per such object, not once per bind.
            if (!content.report) {
                content.report = true;
                AppWidgetShowEvent.build()
                        .setWidgetUid("quotation_card")
                        .setWidgetTitle("算报价结果卡片")
                        .report();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public Spannable getContentSummary(TDecorationQuotation content) {

        // The list summary is the message title passed through StringUtils.safeText.
        return new SpannableString(StringUtils.safeText(content.title));
    }
}
