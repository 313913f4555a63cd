package app.live.game.contract;

import core.kit.lib.listener.BaseListener;

/**
 * What a room's game tells the views that show it: whether the anchor can start or stop a round and
 * whether a round is running.
 */
public interface GameStreamContract
{
    interface GameStateListener
    {
        Object getTagForStream(Class<? extends BaseListener> listenerClass);

        void onCanStartChanged(boolean canStart, int minStartCount);

        void onCanStopChanged(boolean canStop, int minStartCount);

        void onGamingChanged(boolean isGaming, int gameType);
    }
}
