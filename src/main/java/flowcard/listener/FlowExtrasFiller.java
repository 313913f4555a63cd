/*
 * Callback that writes data from a FlowItem subtype into a caller-supplied non-null Bundle.
 */
package flowcard.listener;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;

public interface FlowExtrasFiller<T extends FlowItem> {

    void fillExtras(T itemBean, @NonNull Bundle bundle);

}
