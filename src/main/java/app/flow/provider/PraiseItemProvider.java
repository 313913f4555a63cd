/*
 * Decorates a liked-content card: the wrapped provider's layout is inflated into a container in a
 * shadow layout and bound. Then, for TUserPraiseFlowItem items whose content failed audit or is
 * gone, a tip with a delete button is shown. Pressing delete builds a like event for the content
 * id and asks the interaction helper to cancel the like.
 */
package app.flow.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.TUserPraiseFlowItem;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.event.TLikeEvent;

/**
 * 通用点赞视图装饰器
 */
public class PraiseItemProvider extends BaseDelegateProvider {

    public PraiseItemProvider(BaseItemProvider<FlowItem, BaseViewHolder> delegate) {
        super(delegate);
    }

    /**
     * Only "2" gets the not-approved text. Every other status gets the no-longer-exists text;
     * convert calls this only when the status parses to 2 or more.
     */
    private String getAuditTip(TUserPraiseFlowItem flowItem) {
        String tip;
        if (TextUtils.equals(flowItem.getContent().getAuditStatus(), "2")) {
            tip = "审核未通过";
        } else {
            tip = "该内容已不存在";
        }
        return tip;
    }

    /**
     * Null, empty or non-numeric input yields 0, which hides the tip.
     */
    public static int parseIntOrZero(String num) {
        int i = 0;
        try {
            i = Integer.parseInt(num);
        } catch (Exception ignore) {
        }
        return i;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FlowItem item, int holderIndex) {
        this.delegate.mContext = mContext;
        final FrameLayout container = helper.getView(R.id.content_container);
        TUserPraiseFlowItem flowItem;
        if (item instanceof TUserPraiseFlowItem) {
            flowItem = (TUserPraiseFlowItem) item;
        } else {
            flowItem = null;
        }
        // The wrapped layout is inflated once per holder; later binds reuse the child already in
        // the container.
        if (container.getChildCount() == 0) {
            View.inflate(mContext, this.delegate.layout(), container);
        }
        super.convert(helper, item, holderIndex);

        if (flowItem != null) {
            ConstraintLayout cl = helper.getView(R.id.cl_deleted_tip);
            int auditStatus = parseIntOrZero(flowItem.getContent().getAuditStatus());
            // Statuses below 2 hide the tip, including 0 from an unparsable value and any negative
            // value; 2 and above show it.
            if (auditStatus < 2) {
                cl.setVisibility(View.GONE);
            } else {
                cl.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_item_delete_tip, getAuditTip(flowItem));

                // Shadow type 1 shows delete, and type 2 keeps the button's space but hides it.
                // Any other value leaves the button's visibility as it was.
                if (flowItem.getShadowType() == 1) {
                    helper.getView(R.id.btn_list_delete).setVisibility(View.VISIBLE);
                } else if (flowItem.getShadowType() == 2) {
                    helper.getView(R.id.btn_list_delete).setVisibility(View.INVISIBLE);
                }

                // The debounced listener is set on every tip bind. The click uses the item and
                // holderIndex captured here, and an empty content id sends nothing.
                helper.getView(R.id.btn_list_delete).setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        String idStr = item.getContent().getId();
                        if (!TextUtils.isEmpty(idStr)) {
                            int id = Integer.parseInt(idStr);
                            TLikeEvent interactionEvent = new TLikeEvent.Builder()
                                    .setObjectId(id)
                                    .setPosition2(holderIndex)
                                    .setSourcePath2("com.lorvelia.housekeeper.newucenter.own.subpage.TUcenterMyLikeActivity")
                                    .setModuleCode2(item.getInteraction().getModuleCode())
                                    .build();
                            // A null callback is passed, so this code does not observe the result
                            // of the cancel.
                            TInteractionHelper.getInstance().cancelLikeObject(interactionEvent, null);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int layout() {
        return R.layout.base_shadow_decorator;
    }

}
