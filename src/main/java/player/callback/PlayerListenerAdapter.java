/*
 * Implements every PlayerListener method as a no-op, so subclasses override only the callbacks
 * they need.
 */
package player.callback;

public class PlayerListenerAdapter implements PlayerListener{
    @Override
    public void setPlaying(boolean play) {}

    @Override
    public void setMuted(boolean mute) {}

    @Override
    public void stop() {}

    @Override
    public void setLooping(boolean loop) {}

    @Override
    public void release() {}
}
