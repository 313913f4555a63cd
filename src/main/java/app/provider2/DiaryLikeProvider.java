/*
 * Renders a diary flow card by handing layout, view type and binding to a BlueSubTitleProvider,
 * then adds a like toggle on top. A tap on the like view first passes a login check, then
 * toggleLike sends a like or an unlike request depending on the item's current status.
 * LikeCallback or CancelLikeCallback later change the item's interaction bean and call
 * bindLikeView through refreshLikeView to redraw it. The static accessors let those callback
 * classes read the page uid and the optional locale data.
 */
package app.provider2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import flowcard.provider.BlueSubTitleProvider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.interaction.event.TLikeEvent;

public class DiaryLikeProvider extends BaseItemProvider<FlowItem.Factory, BaseViewHolder> {

    /**
     * Stays null with the one-argument constructor, so toggleLike and both callbacks check it
     * before calling getValue.
     */
    private MutableLiveData<TLocaleDetail> localeLiveData;

    private final BlueSubTitleProvider delegate = new BlueSubTitleProvider();

    private final String pageUid;

    public DiaryLikeProvider(String pageUid) {
        this.pageUid = pageUid;
    }

    public DiaryLikeProvider(String pageUid, MutableLiveData<TLocaleDetail> localeLiveData) {
        this.pageUid = pageUid;
        this.localeLiveData = localeLiveData;
    }

    static MutableLiveData<TLocaleDetail> getLocaleLiveData(DiaryLikeProvider provider) {
        return provider.localeLiveData;
    }

    static String getPageUid(DiaryLikeProvider provider) {
        return provider.pageUid;
    }

    static void refreshLikeView(DiaryLikeProvider provider, BaseViewHolder holder, FlowItem flowItem) {
        provider.bindLikeView(holder, flowItem);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FlowItem.Factory factory, int position) {
        // The delegate is created by this provider, so this provider's context is copied into it
        // on each bind before it draws.
        delegate.mContext = this.mContext;
        if (factory != null) {
            FlowItem flowItem = factory.getFlowItem();

            delegate.convert(holder, flowItem, position);

            // The listener is set again on every bind so it captures the current item, position
            // and holder of this recycled view.
            holder.setOnClickListener(R.id.iv_like_anim, view -> onLikeClick(flowItem, position, holder, view));
        }
    }

    private void onLikeClick(FlowItem flowItem, int position, BaseViewHolder holder, View view) {
        if (null == flowItem || null == flowItem.getContent()) {
            return;
        }
        // The toggle runs only after LoginChecker confirms a valid login; the null checks above
        // protect the content id that toggleLike parses.
        LoginChecker.checkLoginValid(mContext, () -> toggleLike(flowItem, position, holder));
    }

    private void bindLikeView(BaseViewHolder holder, FlowItem flowItem) {
        TAnimateLikeView iv = holder.getView(R.id.iv_like_anim);
        TextView textView = holder.getView(R.id.tv_liked);

        FlowItem.InteractionBean interaction = flowItem.getInteraction();
        iv.setVisibility(View.VISIBLE);
        iv.setSelected(interaction.isStatus(), interaction.isStatus());

        textView.setText(CommentCountFormatter.formatCountWithDefault(interaction.getNum(), ""));
    }

    private void toggleLike(FlowItem flowItem, int position, BaseViewHolder holder) {
        TLocaleDetail detail = null;
        if (localeLiveData != null) {
            detail = localeLiveData.getValue();
        }

        // The content id must parse as a decimal int; otherwise parseInt throws
        // NumberFormatException before any request is sent.
        TLikeEvent event = new TLikeEvent.Builder().setObjectId(Integer.parseInt(flowItem.getContent().getId()))
                .setPosition2(position)
                .setSourcePath2(mContext.getClass().getCanonicalName())
                .setModuleCode2(flowItem.getInteraction().getModuleCode())
                .setCreatorId2(detail == null ? "" : detail.getOwnerId())
                .build();
        // The current status chooses the request: an item that is not liked sends likeObject, and
        // a liked item sends cancelLikeObject. The status itself changes only in the callbacks.
        if (!flowItem.getInteraction().isStatus()) {
            TInteractionHelper.getInstance().likeObject(event, new LikeCallback(this, flowItem, holder));
        } else {
            TInteractionHelper.getInstance().cancelLikeObject(event, new CancelLikeCallback(this, flowItem, holder));
        }
    }

    @Override
    public int layout() {
        return delegate.layout();
    }

    @Override
    public int viewType() {
        return delegate.viewType();
    }
}
