package flowcard.listener;

import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;

/**
 * 点击事件回调
 */
public interface FlowClickListener<T extends FlowItem> {
    /**
     * item点击回调
     *
     * @param itemBean      信息流bean对象
     */
    void onItemClick(T itemBean, int pos, FlowCardAdapter<T> adapter);

    /**
     * 点赞等互动点击回调
     *
     * @param itemBean      信息流bean对象
     */
    void onInteractionClick(T itemBean, int pos, FlowCardAdapter<T> adapter);
}
