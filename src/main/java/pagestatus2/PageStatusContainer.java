/*
 * Lets a status container find a child view of one status page by id, with default helpers that
 * fetch that page's tip image, title and subtitle through the same lookup.
 */
package pagestatus2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.obtenor.tmui.common.R;

public interface PageStatusContainer {

    @Nullable
    View findViewByStatusAndId(int status, @IdRes int lId);

    /**
     * 找到对应页面的ImageView
     *
     * @param status 页面状态
     * @return 页面的ImageView
     */
    @Nullable
    default ImageView getImageViewByStatus(int status) {
        // The cast lets null pass through, but a view with this id that is not an ImageView throws
        // ClassCastException; the title and subtitle helpers below cast to TextView in the same
        // way.
        return (ImageView) findViewByStatusAndId(status, R.id.iv_tip);
    }

    /**
     * 找到对应页面的TextView（主标题）
     *
     * @param status 页面状态
     * @return 页面的TextView（主标题）
     */
    @Nullable
    default TextView getTitleViewByStatus(int status) {
        return (TextView) findViewByStatusAndId(status, R.id.tv_tip);
    }

    /**
     * 找到对应页面的TextView（副标题）
     *
     * @param status 页面状态
     * @return 页面的TextView（副标题）
     */
    @Nullable
    default TextView getSubTitleViewByStatus(int status) {
        return (TextView) findViewByStatusAndId(status, R.id.tv_sub_tip);
    }

}
