/*
 * Immutable log configuration made through a nested Builder. newBuilder hands out a Builder with
 * defaults, each setter changes one field and returns the same Builder for chaining, and build
 * copies every Builder field into a new instance through the private constructor. Before copying,
 * build puts in a DefaultLogStrategy when no strategy was set, so the strategy field is never
 * null.
 */
package pretty.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 日志配置
 */
public class LogConfigBuilder implements LogConfig {
    private final int methodCount;
    private final int methodOffset;
    private final boolean showThreadInfo;
    @NonNull
    private final LogStrategy strategy;
    @Nullable
    private final String tag;

    public static class Builder {
        int methodCount = 2;
        int methodOffset = 0;
        boolean showThreadInfo = true;
        @Nullable
        LogStrategy strategy;
        @Nullable
        String tag = "PRETTY_LOGGER";
        /**
         * Private constructor, so outside the package Builders are obtained only through
         * newBuilder.
         */
        private Builder(){}
        /**
         * @param methodCount 输出方法堆栈数量
         */
        @NonNull
        public Builder setMethodCount(int methodCount) {
            this.methodCount = methodCount;
            return this;
        }

        /**
         * @param showThreadInfo 是否显示当前线程信息
         */
        @NonNull
        public Builder setShowThreadInfo(final boolean showThreadInfo) {
            this.showThreadInfo = showThreadInfo;
            return this;
        }

        /**
         * @param tag 全局日志标签
         */
        @NonNull
        public Builder setTag(@Nullable String tag) {
            // Null is accepted and replaces the default tag, so the built config then has no tag.
            this.tag = tag;
            return this;
        }

        @NonNull
        public LogConfigBuilder build() {
            // Runs on every build, so a Builder reused after a first build keeps the
            // DefaultLogStrategy it received then.
            if (strategy == null){
                strategy = new DefaultLogStrategy();
            }
            return new LogConfigBuilder(this);
        }


    }
    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }
    /**
     * Only build calls this constructor, so the strategy has already been filled in by the time it
     * is copied.
     */
    private LogConfigBuilder(@NonNull Builder builder) {
        Preconditions.requireNonNull(builder);
        methodCount = builder.methodCount;
        methodOffset = builder.methodOffset;
        showThreadInfo = builder.showThreadInfo;
        strategy = builder.strategy;
        tag = builder.tag;

    }


}
