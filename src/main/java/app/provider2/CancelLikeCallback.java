/*
 * Handles the server reply to an unlike request sent from DiaryLikeProvider. On success it clears
 * the item's like status, lowers its count by one, redraws the like view through the provider and
 * reports a cancelLike event. Errors change nothing.
 */
package app.provider2;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import com.lorvelia.supreme.sdk.net.ApiError;

class CancelLikeCallback implements RequestCallback<TBaseResponse> {
            final DiaryLikeProvider provider;
        final FlowItem item;
    final BaseViewHolder holder;
        CancelLikeCallback(DiaryLikeProvider provider, FlowItem item,
    BaseViewHolder holder) {
            this.provider = provider;
    this.item = item;
                this.holder = holder;
        }

        @Override
        public void onSuccess(TBaseResponse result) {
            FlowItem.InteractionBean bean = item.getInteraction();
            bean.setStatus(false);
            // The count is adjusted locally instead of being reloaded, so a count of 5 shows as 4
            // as soon as the reply arrives.
            bean.setNum(bean.getNum() - 1);
            DiaryLikeProvider.refreshLikeView(provider, holder, item);

            // Locale data is optional: when the provider has no LiveData, or the LiveData holds no
            // value, the report uses author type 0 and an empty author id.
            TLocaleDetail detail = null;
            if (DiaryLikeProvider.getLocaleLiveData(provider) != null) {
                detail = DiaryLikeProvider.getLocaleLiveData(provider).getValue();
            }
            // 数据上报
            AppWidgetEvent.build("cancelLike")
                    .setPageUid(DiaryLikeProvider.getPageUid(provider))
                    .putString("diary_id", item.getContent().getId())
                    .putString("diary_type", "note")
                    .putInt("author_type", detail == null ? 0 : detail.getAuthorType())
                    .putString("author_id", detail == null ? "" : detail.getOwnerId())
                    .report();
        }

        @Override
        public void onError(ApiError error) {
        }
    }
