/*
 * Handles a long press on a feed card by making that card the one bound in the shared
 * FlowCardImageLoader and, for eligible sources, opening a feedback overlay. Each reason button in
 * the overlay posts a negative feedback code through FlowProviderWrapper and then removes the card
 * from the adapter. A debug dialog with the card's JSON may follow in either case.
 */
package home.flowcard;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Created per bind in FlowProviderWrapper.convert, so position is the adapter position at bind
 * time and is the one later removed.
 */
class FeedbackLongClickListener implements View.OnLongClickListener {
  final FlowProviderWrapper wrapper;
  final BaseViewHolder holder;
  final THomeFlowBean bean;
  final int position;

  FeedbackLongClickListener(FlowProviderWrapper wrapper, BaseViewHolder holder, THomeFlowBean bean, int position) {
    this.wrapper = wrapper;
    this.holder = holder;
    this.bean = bean;
    this.position = position;
  }

  @Override
  public boolean onLongClick(View v) {
    // Binding first hides the overlay on the previously bound card, so at most one card shows
    // feedback at a time.
    FlowCardImageLoader.getInstance().bind(holder);
    AppWidgetEvent.build("uiPress").report();
    List<String> blackList = new ArrayList<>();
    blackList.add("search");
    blackList.add("manualOperation");
    blackList.add("live");
    blackList.add("ads");
    blackList.add("tweet");
    blackList.add("tweet");
    blackList.add("company");
    blackList.add("designer");

    String collectSource = bean.getContent().getCollectSource();
    // For example, a source of "ads" or an empty source skips the overlay entirely but still
    // reaches the debug dialog below.
    if (!TextUtils.isEmpty(collectSource) && !blackList.contains(collectSource)) {

      // With this library's setGone, true makes the overlay visible and false hides it again.
      holder.setGone(R.id.item_decorator_feedback, true);
      holder.setOnClickListener(R.id.item_decorator_feedback, new View.OnClickListener() {
        @Override public void onClick(View v) {
          holder.setGone(R.id.item_decorator_feedback, false);
        }
      });

      holder.setOnClickListener(R.id.item_decorator_feedback_boring, new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Codes 1, 2 and 3 identify the three reasons; each sends the request and then removes
          // the item immediately, without waiting for the response.
          FlowProviderWrapper.sendFeedback(wrapper, wrapper.mContext, 1, bean);
          FlowProviderWrapper.removeItem(wrapper, holder, position);
        }
      });
      holder.setOnClickListener(R.id.item_decorator_feedback_low, new View.OnClickListener() {
        @Override public void onClick(View v) {
          FlowProviderWrapper.sendFeedback(wrapper, wrapper.mContext, 2, bean);
          FlowProviderWrapper.removeItem(wrapper, holder, position);

        }
      });
      holder.setOnClickListener(R.id.item_decorator_feedback_sick, new View.OnClickListener() {
        @Override public void onClick(View v) {
          FlowProviderWrapper.sendFeedback(wrapper, wrapper.mContext, 3, bean);
          FlowProviderWrapper.removeItem(wrapper, holder, position);
        }
      });

      // Reports that the feedback popup was shown; it runs only on the eligible branch.
      AppWidgetEvent.build("appWidgetShow")
          .putString("widget_uid", "homepage_feedback_pop")
          .report();
    }
    FlowCardImageLoader.getInstance().showDebugDialog(wrapper.mContext, bean);
    // Returning true consumes the long press.
    return true;
  }
}
