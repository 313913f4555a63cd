package flowcard.listener;

import android.view.View;

import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;

/**
 * 曝光埋点
 */
public interface FlowTrackListener<T extends FlowItem> {
    /**
     * 曝光埋点
     */
    void onTrack(View view, int pos, T manger, FlowCardAdapter<T> adapter);
}
