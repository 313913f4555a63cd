package com.raltedex.live.module.http.callback;

/**
 * A request callback with settings for how the answer is shown.
 */
public abstract class AppRequestCallback<T> extends HttpCallback<T>
{
    private final Config mConfig = new Config();

    public Config getConfig()
    {
        return mConfig;
    }

    public static class Config
    {
        /**
         * Whether the server's message is shown to the user.
         */
        public boolean showResponseMsg = true;
    }
}
