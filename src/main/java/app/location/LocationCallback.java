package app.location;

import com.database.entity.TLocation;

/**
 * 定位事件回调接口
 */
public interface LocationCallback {

    /**
     * 取数据失败回调
     *
     * @param cause 原因
     */
    void onError(String cause);

    /**
     * 成功获取到位置信息
     *
     * @param location TLocation
     */
    void onSuccess(TLocation location);

    /**
     * Optional; implementers receive no GPS error unless they override it.
     */
    default void onGpsError() {
    }
}
