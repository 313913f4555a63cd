/*
 * Wraps one value set at construction, readable within the package through getValue, and nests
 * three listener interfaces for location results, marker and map clicks, and map status changes.
 */
package com.lorvelia.housekeeper.company.nearby;

public abstract class ValueHolder<T> {
    public interface LocationListener {
        void onReceiveLocation(String city, String addr, double lon, double lan);
    }

    public interface MapClickListener {
        boolean onMarkClick(String name, double lon, double lan);

        void onMapClick();
    }

    public interface MapStatusListener {
        void onStatusChangeStart(boolean isUserClick);

        void onStatusChangeFinished(boolean isOut, double nlan, double wlon, double slan, double elon, float zoom);
    }

    T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    T getValue() {
        return value;
    }
}
