package scrollstate;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the feed cards' repeating animations: each listener is ticked at the interval it registered
 * with, all listeners of one interval together; the ticks pause while the list scrolls and go on
 * once it is idle.
 */
public class ScrollStateTracker {

    private static final ScrollStateTracker INSTANCE = new ScrollStateTracker();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Long, Ticker> tickers = new HashMap<>();
    private boolean scrolling;

    public static ScrollStateTracker getInstance() {
        return INSTANCE;
    }

    public void register(long intervalMs, AnimationTickListener listener) {
        Ticker ticker = tickers.get(intervalMs);
        if (ticker == null) {
            ticker = new Ticker(intervalMs);
            tickers.put(intervalMs, ticker);
        }
        if (!ticker.listeners.contains(listener)) {
            ticker.listeners.add(listener);
        }
        ticker.schedule();
    }

    public void unregister(long intervalMs, AnimationTickListener listener) {
        Ticker ticker = tickers.get(intervalMs);
        if (ticker == null) {
            return;
        }
        ticker.listeners.remove(listener);
        if (ticker.listeners.isEmpty()) {
            handler.removeCallbacks(ticker);
            tickers.remove(intervalMs);
        }
    }

    /** A RecyclerView scroll state: ticks stop unless it is SCROLL_STATE_IDLE. */
    public void onScrollStateChanged(int newState) {
        scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
        for (Ticker ticker : tickers.values()) {
            handler.removeCallbacks(ticker);
            if (!scrolling) {
                ticker.schedule();
            }
        }
    }

    private final class Ticker implements Runnable {
        final long intervalMs;
        final List<AnimationTickListener> listeners = new ArrayList<>();
        int count;

        Ticker(long intervalMs) {
            this.intervalMs = intervalMs;
        }

        void schedule() {
            handler.removeCallbacks(this);
            if (!scrolling) {
                handler.postDelayed(this, intervalMs);
            }
        }

        @Override
        public void run() {
            count++;
            for (AnimationTickListener listener : new ArrayList<>(listeners)) {
                listener.onPrepare(count);
                listener.onRun(count);
            }
            schedule();
        }
    }
}
