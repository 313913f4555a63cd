/*
 * Binds the tag card: one round button per non-null cover option, stacked in ll_list. convert
 * first updates the shared FlowCardState's max index and records this card's adapter position
 * under the item's tagType, then builds the buttons. A click on a button reports the option's key
 * and text with a widget index, marks the item as current and posts a HeadLoadedEvent.
 */
package flowcard.provider;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.FlowCardState;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import common.DensityUtil;
import app.model.HeadLoadedEvent;
import app.lib.event.bus.EventDispatcher;

/**
 * 标签 组件
 */
public class UserTagFlowCard extends CommonProvider {

    private void bindTagButtons(BaseViewHolder helper, final FlowItem item, final int position) {
        if (item.getCover().options != null && item.getCover().options.size() > 0) {
            LinearLayout linearLayout = helper.itemView.findViewById(R.id.ll_list);
            // Recycled holders still hold the buttons of the last item bound, so the list is
            // emptied before the new ones are added.
            linearLayout.removeAllViews();
            for (int i = 0; i < item.getCover().options.size(); i++) {
                final FlowItem.CoverBean.OptionsBean option = item.getCover().options.get(i);
                if (option != null){
                    TMUIRoundButton button = createTagButton(helper.itemView.getContext(),option.text);
                    // Buttons span the row width and are 32dp tall, converted to pixels for the
                    // current density.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(32));
                    //顶部8dp边距
                    layoutParams.topMargin = DensityUtil.dpToPx(8);
                    linearLayout.addView(button,layoutParams);
                    button.setOnClickListener(new OnDebounceClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // The reported index is the position stored for this tagType; when
                            // there is no map, no entry, or the entry is 0, the adapter position
                            // captured at bind time is used instead. Example: a stored 5 gives
                            // "5", while a missing entry gives the position, such as "2".
                            int FLowPositionId = 0;
                            if (FlowCardState.getInstance().getPositions() != null){
                                Integer temp = FlowCardState.getInstance().getPositions().get(item.tagType);
                                if (temp != null){
                                    FLowPositionId = temp;
                                }
                            }

                            // widget_tag and widget_value are put into the bundle the item returns
                            // for reporting.
                            Bundle bundle = item.getReportBundle();
                            bundle.putString("widget_tag", option.key);
                            bundle.putString("widget_value", option.text);
                            AppWidgetClickEvent.build().setWidgetIndex(FLowPositionId == 0 ? position + "" : FLowPositionId + "").setBundle(bundle).report();

                            // The current item is set in the shared state before the event is
                            // posted.
                            FlowCardState.getInstance().setCurrentItem(item);
                            HeadLoadedEvent headLoadedEvent = new HeadLoadedEvent(3);
                            EventDispatcher.getDefault().post(headLoadedEvent);
                        }
                    });
                }
            }
        }
    }

    private TMUIRoundButton createTagButton(Context context, String s) {
        // The button is inflated with no parent, so the layout params passed to addView are the
        // ones that apply.
        TMUIRoundButton button = (TMUIRoundButton)View.inflate(context, R.layout.flow_card_user_tag_button, null);
        button.setText(s);
        return  button;
    }

    @Override
    protected void bindSource(BaseViewHolder helper, FlowItem item) {

    }

    @Override
    protected void bindCover(BaseViewHolder helper, FlowItem item) {

    }

    @Override
    protected void bindInteraction(BaseViewHolder helper, FlowItem item) {

    }

    @Override
    protected void bindSubTitle(BaseViewHolder helper, FlowItem item) {

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FlowItem data, int position) {
        super.convert(helper, data, position);
        FlowCardState.getInstance().updateMaxIndex(position);
        // Stores the position under tagType, the value that click handlers later read for the
        // widget index.
        FlowCardState.getInstance().putPosition(data.tagType,position);
        bindTagButtons(helper,data,position);
    }

    @Override
    public int layout() {
        return UiTypeEnum.USER_TAG_CARD.layoutId;
    }

    @Override
    public int viewType() {
        return UiTypeEnum.USER_TAG_CARD.style;
    }
}
