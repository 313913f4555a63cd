package pretty.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 日志打印器
 */
public interface Printer {
    /**
     * 添加适配器
     */
    void addAdapter(@NonNull LogAdapter adapter);


    /**
     * 打印
     *
     * @param priority       日志等级
     * @param strategyTag        日志tag
     */
    void log(@NonNull String tag, @NonNull String strategyTag, int priority, @Nullable Object... param);
}
