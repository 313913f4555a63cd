package com.lorvelia.housekeeper.homemanager;

import com.lorvelia.tianeye.event.AppEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The house manager's shared report state: the project's stage (sent as every widget's
 * {@code widget_status}), the decoration styles the user keeps, and the show events of the cards
 * that report once they scroll into view (kept per card until it is seen).
 */
public class ExposureStatusHelper {
    private static final ExposureStatusHelper INSTANCE = new ExposureStatusHelper();

    private int stage;
    private List<String> decoStyles;
    private final Map<String, List<AppEvent>> events = new HashMap<>();

    public static ExposureStatusHelper getInstance() {
        return INSTANCE;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getStatus() {
        return stage;
    }

    public int getWidgetStatus() {
        return stage;
    }

    public void setDecoStyles(List<String> decoStyles) {
        this.decoStyles = decoStyles;
    }

    /** The styles of the user's home, which the style pickers show selected. */
    public List<String> getStyleList() {
        return decoStyles;
    }

    public List<String> getLastSelectStyles() {
        return decoStyles;
    }

    /** Keeps one more event for the card {@code key}. */
    public void addEvent(String key, AppEvent event) {
        if (event == null) {
            return;
        }
        List<AppEvent> list = events.get(key);
        if (list == null) {
            list = new ArrayList<>();
            events.put(key, list);
        }
        list.add(event);
    }

    /** Keeps {@code event} as the card's only event. */
    public void putEvent(String key, AppEvent event) {
        events.remove(key);
        addEvent(key, event);
    }

    /** The card {@code key} was seen: its kept events are reported, once. */
    public void reportExposure(String key) {
        List<AppEvent> list = events.remove(key);
        if (list != null) {
            for (AppEvent event : list) {
                event.report();
            }
        }
    }

    public void reportExposure(String key, AppEvent event) {
        putEvent(key, event);
        reportExposure(key);
    }
}
