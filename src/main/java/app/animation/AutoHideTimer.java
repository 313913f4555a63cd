package app.animation;

import java.util.ArrayList;
import java.util.List;

import app.poppy.ExposureTracker;
import app.poppy.ExposureTracker.TimerCallback;

/**
 * Runs onTick on the ExposureTracker handler every getDelay() ms while the tracker is running and
 * the item list is non-empty; the first tick comes 500 ms after onStart.
 */
public abstract class AutoHideTimer<T> implements TimerCallback {
    protected List<T> items = new ArrayList<>();
    private Runnable pendingTask;

    @Override
    public void onStop() {
        // Removal only works because getTask returns the same Runnable instance each time.
        ExposureTracker.getInstance().getHandler().removeCallbacks(getTask());
    }

    public void addItem(T item) {
        // Duplicates and nulls are ignored, so each item gets one call per tick.
        if (item != null && items != null && !items.contains(item)) {
            items.add(item);
        }
    }

    public void removeItem(T item) {
        if (item != null && items != null) {
            items.remove(item);
        }
    }

    @Override
    public void onStart() {
        ExposureTracker.getInstance().getHandler().postDelayed(getTask(), 500);
    }

    /**
     * 懒加载的循环任务，每次执行一个周期
     */
    public Runnable getTask() {
        if (pendingTask == null) {
            // Created once and reused so postDelayed and removeCallbacks refer to the same object.
            pendingTask = () -> runCycle();
        }
        return pendingTask;
    }

    private void runCycle() {
        // onTick runs before the checks, so one last tick happens even after stopping or emptying
        // the list.
        onTick();
        if (ExposureTracker.getInstance().isRunning()) {
            if (items != null && items.size() > 0) {
                ExposureTracker.getInstance().getHandler().postDelayed(pendingTask, getDelay());
            } else {
                // With no items left, the loop ends and the running flag is cleared rather than
                // rescheduling.
                ExposureTracker.getInstance().setRunning(false);
            }
        } else {
            ExposureTracker.getInstance().setRunning(false);
        }
    }

    public abstract long getDelay();

    public abstract void onTick();


}
