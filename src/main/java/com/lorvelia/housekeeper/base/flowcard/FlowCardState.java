package com.lorvelia.housekeeper.base.flowcard;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.map.TNetworkBroadcastReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State the feed lists share: the network state that the paging footers follow, where the
 * inserted cards (user info, user tags) stand, and the cards' image corner radius.
 */
public class FlowCardState {

    /** The corner radius of a card's cover, in pixels (4dp). */
    public static final int defaultColumns = dp(4);

    /** The radius of a card's top corners, in pixels (4dp). */
    public static final int cornerRadius = dp(4);

    private static final FlowCardState INSTANCE = new FlowCardState();

    private final List<TNetworkBroadcastReceiver.ConnectionListener> listeners = new ArrayList<>();

    private final TNetworkBroadcastReceiver.ConnectionListener receiver = status -> {
        for (TNetworkBroadcastReceiver.ConnectionListener listener : new ArrayList<>(listeners)) {
            listener.onNetworkChanged(status);
        }
    };

    private int networkStatus = 1;

    private final Map<String, Integer> positions = new HashMap<>();

    private final Map<String, Integer> recorded = new HashMap<>();

    private final List<TextView> textViews = new ArrayList<>();

    private FlowItem currentItem;

    private FlowItem lastItem;

    private int lastPosition = -1;

    private int maxIndex = -1;

    public static FlowCardState getInstance() {
        return INSTANCE;
    }

    private static int dp(int value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The listener that the network receiver calls; it hands each change to the added listeners. */
    public TNetworkBroadcastReceiver.ConnectionListener getReceiver() {
        return receiver;
    }

    public void addListener(TNetworkBroadcastReceiver.ConnectionListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(TNetworkBroadcastReceiver.ConnectionListener listener) {
        listeners.remove(listener);
    }

    /** 0 no network, 1 wifi, 2 mobile. */
    public void setEnabled(int status) {
        networkStatus = status;
    }

    public boolean isEnabled() {
        return networkStatus != 0;
    }

    /** Where each inserted card (by its tag type or slot key) stands in the list. */
    public Map<String, Integer> getPositions() {
        return positions;
    }

    public void putPosition(String key, int position) {
        if (key != null) {
            positions.put(key, position);
        }
    }

    public FlowItem getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(FlowItem item) {
        currentItem = item;
    }

    public FlowItem getLastItem() {
        return lastItem;
    }

    public void setLastItem(FlowItem item, int position) {
        lastItem = item;
        lastPosition = position;
    }

    public void updateMaxIndex(int position) {
        maxIndex = Math.max(maxIndex, position);
    }

    public void resetMaxIndex() {
        maxIndex = -1;
    }

    /** Records the adapter position a card with this content id was bound at. */
    public void recordItem(String contentId, FlowItem item, int position) {
        if (contentId != null) {
            recorded.put(contentId, position);
        }
    }

    public void clearReported() {
        recorded.clear();
        positions.clear();
        currentItem = null;
        lastItem = null;
        lastPosition = -1;
    }

    public void resetTextViews() {
        textViews.clear();
    }

    public void addTextView(TextView textView) {
        if (textView != null) {
            textViews.add(textView);
        }
    }

    /** Puts each text into the added text view of the same index; a view with no text is hidden. */
    public void bindTexts(List<String> texts) {
        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = textViews.get(i);
            if (texts != null && i < texts.size() && texts.get(i) != null) {
                textView.setText(texts.get(i));
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }
}
