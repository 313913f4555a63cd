/*
 * Handles the server reply to a like request sent from DiaryLikeProvider. On success it marks the
 * item liked, raises its count by one, redraws the like view through the provider and reports a
 * like event with optional author details.
 */
package app.provider2;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.ui.permission.NotifShowManager;
import com.lorvelia.housekeeper.base.ui.permission.PermissionType;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import com.lorvelia.supreme.sdk.net.ApiError;

class LikeCallback implements RequestCallback<TBaseResponse<Score>> {
            final DiaryLikeProvider provider; final FlowItem item; final
    BaseViewHolder holder;
        LikeCallback(DiaryLikeProvider provider, FlowItem item,
    BaseViewHolder holder) {
            this.provider = provider;
    this.item = item;
                this.holder = holder;
        }

        @Override
        public void onSuccess(TBaseResponse<Score> result) {
            FlowItem.InteractionBean bean = item.getInteraction();
            bean.setStatus(true);
            // The count is updated locally, so 4 becomes 5 without reloading the item.
            bean.setNum(bean.getNum() + 1);
            DiaryLikeProvider.refreshLikeView(provider, holder, item);

            // The author fields fall back to type 0 and an empty id when the provider has no
            // locale LiveData, or when the LiveData holds no value.
            TLocaleDetail detail = null;
            if (DiaryLikeProvider.getLocaleLiveData(provider) != null) {
                detail = DiaryLikeProvider.getLocaleLiveData(provider).getValue();
            }
            // 数据上报
            AppWidgetEvent.build("like")
                    .setPageUid(DiaryLikeProvider.getPageUid(provider))
                    .putString("diary_id", item.getContent().getId())
                    .putString("diary_type", "note")
                    .putInt("author_type", detail == null ? 0 : detail.getAuthorType())
                    .putString("author_id", detail == null ? "" : detail.getOwnerId())
                    .report();
        }

        @Override
        public void onError(ApiError error) {
            // Only error code 30007 is acted on. The item is then shown as liked with its count
            // raised, as on success, and a LIKE permission trigger is dispatched. No event is
            // reported, and any other error leaves the view unchanged.
            if (null != error && error.getCode() == 30007) {
                FlowItem.InteractionBean bean = item.getInteraction();
                bean.setStatus(true);
                bean.setNum(bean.getNum() + 1);
                DiaryLikeProvider.refreshLikeView(provider, holder, item);
                NotifShowManager.getInstance().dispatchTrigger(PermissionType.LIKE);
            }
        }
    }
