/*
 * Decorates an idea card by inflating the wrapped provider's layout into a container inside its
 * own shadow layout and letting the wrapped provider bind the item. It then overlays an audit tip,
 * a delete button and a select button. The overlay is drawn only for TInspirationItem items and is
 * driven by two values: the content's audit status string and the item's own status. Select and
 * delete clicks are reported, with the bind-time position, to the listener set through
 * setListener.
 */
package app.flow.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationItem;

/**
 * 点子装饰器
 */
public class InspirationItemProvider extends BaseDelegateProvider {

    /**
     * Holds the tip view of the most recently bound holder and is reassigned on each bind.
     */
    private ConstraintLayout deleteTipLayout;

    InspirationActionListener listener;

    public <T extends FlowItem> InspirationItemProvider(BaseItemProvider<T, BaseViewHolder> delegate) {
        super(delegate);
    }

    /**
     * Maps the audit status string to the tip text: "2" gives the not-approved text, "0" the
     * temporarily-unavailable text, and any other value, including null, the no-longer-exists
     * text.
     */
    private String getAuditTip(FlowItem flowItem) {
        String tip;
        String status = flowItem.getContent().getAuditStatus();
        if (TextUtils.equals(status, "2")) {
            tip = "审核未通过";
        } else if (TextUtils.equals(status, "0")) {
            tip = "该内容暂时无法查看";
        } else {
            tip = "该内容已不存在";
        }
        return tip;
    }

    /**
     * Null, empty or non-numeric input yields 0, so such statuses take the same path as "0" in
     * convert.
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
        // The wrapped provider gets this decorator's context before it binds.
        this.delegate.mContext = mContext;
        final FrameLayout container = helper.getView(R.id.inspiration_item_content_container);
        // The wrapped layout is inflated only once per holder; a recycled holder keeps its
        // inflated child and is just rebound.
        if (container.getChildCount() == 0) {
            View.inflate(mContext, this.delegate.layout(), container);
        }
        super.convert(helper, item, holderIndex);

        if (item instanceof TInspirationItem) {
            TInspirationItem inspirationItem = (TInspirationItem) item;
            deleteTipLayout = helper.getView(R.id.inspiration_item_cl_deleted_tip);
            final Button selectButton = helper.getView(R.id.inspiration_item_bt_select);

            int auditStatus = parseIntOrZero(item.getContent().getAuditStatus());
            // Status 0 (or an unparsable value) and status 1 hide the tip. Any other value, e.g.
            // "2" or "3", shows it with the text from getAuditTip and hides the select button.
            if (auditStatus != 0) {
                if (auditStatus == 1) {
                    deleteTipLayout.setVisibility(View.GONE);
                } else {
                    deleteTipLayout.setVisibility(View.VISIBLE);
                    selectButton.setVisibility(View.INVISIBLE);
                    helper.setText(R.id.inspiration_item_tv_item_delete_tip, getAuditTip(item));

                    if (inspirationItem.isShowDel()) {
                        helper.getView(R.id.inspiration_item_btn_list_delete).setVisibility(View.VISIBLE);
                        // The click handler captures holderIndex from this bind and reads the
                        // item's status only at click time.
                        helper.getView(R.id.inspiration_item_btn_list_delete).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    //只有状态为未被使用的值才可以删除
                                    if (inspirationItem.getStatus() == 0) {
                                        listener.onDeleteClick(inspirationItem, holderIndex);
                                    }
                                }
                            }
                        });
                    } else {
                        helper.getView(R.id.inspiration_item_btn_list_delete).setVisibility(View.GONE);
                    }
                }

            } else {
                deleteTipLayout.setVisibility(View.GONE);
            }

            // This block runs after the tip block, so for status 1 or 2 the select button is made
            // visible again even when the tip is shown. Statuses other than 0, 1 and 2 leave the
            // button as set above.
            if (inspirationItem.getStatus() == 0) {
                //隐藏
                selectButton.setVisibility(View.GONE);
            } else if (inspirationItem.getStatus() == 1) {
                //显示未选中
                selectButton.setVisibility(View.VISIBLE);
                selectButton.setSelected(false);
                // The selected look comes only from getStatus at bind time; a click does not
                // change it here.
                selectButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onSelectClick(inspirationItem, holderIndex);
                        }
                    }
                });
            } else if (inspirationItem.getStatus() == 2) {
                //显示选中
                selectButton.setVisibility(View.VISIBLE);
                selectButton.setSelected(true);
                selectButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onSelectClick(inspirationItem, holderIndex);
                        }
                    }
                });
            }
        }
    }

    public void setListener(InspirationActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int layout() {
        // This is the layout the adapter inflates, so it must contain the content container and
        // the overlay views looked up in convert.
        return R.layout.inspiration_item_shadow_decorator;
    }

    public interface InspirationActionListener {
        void onSelectClick(TInspirationItem item, int position);

        void onDeleteClick(TInspirationItem item, int position);
    }
}
