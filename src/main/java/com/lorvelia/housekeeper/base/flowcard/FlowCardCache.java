package com.lorvelia.housekeeper.base.flowcard;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;

import java.util.HashMap;
import java.util.Map;

/**
 * The cards a feed has bound, and the holder each is bound to, by content id: a like event finds
 * its card and updates the holder in place.
 */
public class FlowCardCache<F extends FlowItem> {

    private final Map<String, F> items = new HashMap<>();

    private final Map<String, BaseViewHolder> holders = new HashMap<>();

    @SuppressWarnings("unchecked")
    public void putItem(String contentId, FlowItem item) {
        items.put(contentId, (F) item);
    }

    public void putHolder(String contentId, BaseViewHolder holder) {
        holders.put(contentId, holder);
    }

    public Map<String, F> getItems() {
        return items;
    }

    public Map<String, BaseViewHolder> getHolders() {
        return holders;
    }

    public void clear() {
        items.clear();
        holders.clear();
    }
}
