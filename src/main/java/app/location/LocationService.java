/*
 * Contract for a locating service: start, stop or restart it against a Context, register result
 * callbacks, and read the last or cached location.
 */
package app.location;

import android.content.Context;

import com.database.entity.TLocation;

public interface LocationService {

    /**
     * 开始定位
     *
     * @param context 上下文对象
     */
    void startLocating(Context context);

    /**
     * 开始定位（启动时的叫法）
     */
    default void attach(Context context) {
        // Only forwards to startLocating, so an implementation that overrides startLocating
        // changes attach as well.
        startLocating(context);
    }

    /**
     * 停止定位
     */
    void stop();

    /**
     * 重新定位
     *
     * @param context 上下文对象
     */
    void restartLocating(Context context);

    /**
     * 添加定位事件回调
     */
    void addCallback(LocationCallback callback);

    /**
     * 移除定位事件回调
     */
    void removeCallback(LocationCallback callback);


    /**
     * 获取最近一次定位数据
     */
    TLocation getLastLocation();


    /**
     * 获取缓存位置信息
     */
    TLocation getCachedLocation();
}
