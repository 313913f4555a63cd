package scrollstate;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The feeds' shared tickers: listeners registered under an interval are ticked together every
 * interval (onPrepare, then onRun, with the tick count), and no ticker runs while a feed scrolls.
 */
public class ScrollStateTracker {

    public interface TickListener {
        void onPrepare(int count);

        void onRun(int count);
    }

    private static final ScrollStateTracker INSTANCE = new ScrollStateTracker();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Long, Ticker> tickers = new HashMap<>();
    private boolean scrolling;

    public static ScrollStateTracker getInstance() {
        return INSTANCE;
    }

    public void register(long interval, TickListener listener) {
        Ticker ticker = tickers.get(interval);
        if (ticker == null) {
            ticker = new Ticker(interval);
            tickers.put(interval, ticker);
        }
        if (!ticker.listeners.contains(listener)) {
            ticker.listeners.add(listener);
        }
        ticker.schedule();
    }

    public void unregister(long interval, TickListener listener) {
        Ticker ticker = tickers.get(interval);
        if (ticker == null) {
            return;
        }
        ticker.listeners.remove(listener);
        if (ticker.listeners.isEmpty()) {
            handler.removeCallbacks(ticker);
            tickers.remove(interval);
        }
    }

    /**
     * A feed's RecyclerView scroll state: 0 (idle) lets the tickers run again, any other state
     * holds them.
     */
    public void onScrollStateChanged(int newState) {
        scrolling = newState != 0;
        for (Ticker ticker : tickers.values()) {
            handler.removeCallbacks(ticker);
            if (!scrolling) {
                ticker.schedule();
            }
        }
    }

    private class Ticker implements Runnable {
        final long interval;
        final List<TickListener> listeners = new ArrayList<>();
        int count;

        Ticker(long interval) {
            this.interval = interval;
        }

        void schedule() {
            handler.removeCallbacks(this);
            if (!scrolling) {
                handler.postDelayed(this, interval);
            }
        }

        @Override
        public void run() {
            count++;
            for (TickListener listener : new ArrayList<>(listeners)) {
                listener.onPrepare(count);
                listener.onRun(count);
            }
            schedule();
        }
    }
}
