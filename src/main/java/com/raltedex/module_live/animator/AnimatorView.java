/*
 * Defines a contract for animated views that must be prepared before playing; callers poll
 * getState to follow progress, and a failed prepare still counts as prepared.
 */
package com.raltedex.module_live.animator;

public interface AnimatorView
{
    /**
     * 预加载
     */
    void prepare();

    /**
     * 播放
     */
    void play();

    /**
     * 返回当前状态
     */
    State getState();

    enum State
    {
        Idle,
        Preparing,
        PrepareSuccess,
        PrepareFailed,
        Playing,
        Complete;

        /**
         * 是否预加载已经完成
         */
        public boolean isPrepared()
        {
            return this == PrepareSuccess || this == PrepareFailed;
        }
    }
}
