package app.animation;

/**
 * Calls onHide on every registered listener every 3000 ms.
 */
public class DelayedHideTimer extends AutoHideTimer<ItemListener>{

    @Override
    public long getDelay() {
        return 3000L;
    }

    @Override
    public void onTick() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).onHide();
        }
    }
}
