/*
 * Keeps the user's address state in static fields and preferences shared by all callers. The
 * history is a JSON array stored under "location_history", newest first; it is re-read on each
 * access and rewritten whole by addHistory. The home address lives only in memory: initHomeAddress
 * sets it once, getHomeAddress reads it and marks it changed, and clearHomeAddress drops it only
 * after such a mark. Registered listeners hear about each added history entry and the home address
 * init.
 */
package location;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.database.entity.TLocation;
import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.CityUtils2;

import java.util.ArrayList;
import java.util.List;

import common.PreferenceStore;

public class AddressHistory {
    private static boolean homeChanged;
    public static TAddress homeAddress;

    /**
     * Prefers the newest history entry when the user chose it manually, and otherwise uses the
     * device's last fix. getLocatedAddress never returns null, so the city check is always
     * reached. The address is returned only when its city name equals the selected city name, and
     * null is returned otherwise.
     */
    public static TAddress getCurrentAddress() {
        TAddress address = getLatestHistory();
        if (address == null || !address.isManualLocation()) {
            address = getLocatedAddress();
        }
        if (TextUtils.equals(CityUtils2.getCompanySelectedCityName(), address.getCityName())) {
            return address;
        } else {
            return null;
        }
    }

    /**
     * Returns a new TAddress, empty when there is no fix. Any exception is swallowed, so a failed
     * latitude parse leaves the city id, name and tbt id already set, with no coordinates or
     * title.
     */
    public static TAddress getLocatedAddress() {
        TAddress address = new TAddress();
        try {
            TLocation location = LocationManager2.getInstance().getLocator(TBaseModuleApplication.getContext()).getLastLocation();
            if (location != null) {
                address.setCityId(location.getCityId());
                address.setCityName(location.getCity());
                address.setTbtCityId(location.getT8tCityId());
                address.setLatitude(Double.parseDouble(location.getLatitude()));
                address.setLongitude(Double.parseDouble(location.getLongitude()));
                // The title is the point of interest name, with the street as the fallback when
                // that name is empty.
                address.setTitle(TextUtils.isEmpty(location.getPoiName()) ? location.getStreet() : location.getPoiName());
            }
        } catch (Exception e) {
        }
        return address;
    }


    /**
     * Returns null when no user is logged in. A call with backup false marks the home as changed,
     * which lets clearHomeAddress drop it later.
     */
    public static TAddress getHomeAddress(boolean backup) {
        if (!TUserManager.getInstance().isLogined()) {
            return null;
        }
        if (!backup) {
            homeChanged = true;
        }
        return homeAddress;
    }

    /**
     * Parses the stored string on every call; a missing or empty value gives a new empty list.
     */
    public static List<TAddress> getHistory() {
        List<TAddress> history = new ArrayList<>();
        String str = PreferenceStore.getInstance().getString("location_history");
        if (!TextUtils.isEmpty(str)) {
            history = JSON.parseArray(str, TAddress.class);
        }
        return history;
    }

    /**
     * Each getHistory call here parses the stored JSON again, up to three times per call.
     */
    public static TAddress getLatestHistory() {
        if (getHistory() != null && !getHistory().isEmpty()) {
            return getHistory().get(0);
        } else {
            return null;
        }
    }

    /**
     * Keeps only the manually chosen entries, in their stored order.
     */
    public static List<TAddress> getManualHistory() {
        List<TAddress> list = getHistory();
        List<TAddress> manual = new ArrayList<>();
        for (TAddress address : list) {
            if (address.isManualLocation()) {
                manual.add(address);
            }
        }
        return manual;
    }


    /**
     * Clears the home address only after getHomeAddress(false) has set homeChanged.
     */
    public static void clearHomeAddress() {
        if (homeChanged) {
            homeAddress = null;
            PreferenceStore.getInstance().getBoolean("company_first_show_my_home_add", true);
        }
    }

    /**
     * Before the first addListener the list is null, and nothing is notified.
     */
    public static void notifyListeners(String type, TAddress address) {
        if (listeners != null) {
            for (AddressChangeListener listener : listeners) {
                listener.onAddressChanged(type, address);
            }
        }
    }

    /**
     * A null list means the stored history is loaded; a given list is changed in place. A null
     * address or one with an empty title returns before anything is saved or notified.
     */
    public static void addHistory(TAddress address, List<TAddress> list) {
        if (list == null) {
            list = getHistory();
        }
        if (address == null || TextUtils.isEmpty(address.getTitle())) {
            return;
        }
        // an entry with the same title is moved to the front
        for (TAddress a : list) {
            if (TextUtils.equals(a.getTitle(), address.getTitle())) {
                list.remove(a);
                // Stopping after the first removal ends the loop before the changed list's
                // iterator is used again, so only one same-title entry is removed.
                break;
            }
        }
        list.add(0, address);
        // The whole list is written back, so the new address becomes entry 0 of the stored
        // history.
        PreferenceStore.getInstance().putString("location_history", JSON.toJSONString(list));
        notifyListeners("", address);
    }


    /**
     * Sets the home address only while none is held and the "company_first_show_my_home_add" flag
     * is false or missing. The int city id is stored as a string, and listeners get a null type.
     */
    public static void initHomeAddress(int cityId, String residentialName) {
        if (homeAddress == null && !PreferenceStore.getInstance().getBoolean("company_first_show_my_home_add", false)) {
            homeAddress = new TAddress();
            homeAddress.setCityId(cityId + "");
            homeAddress.setTitle(residentialName);
            notifyListeners(null, homeAddress);
        }
    }

    /**
     * Created on the first addListener. Listeners are only appended, so adding one twice notifies
     * it twice.
     */
    public static List<AddressChangeListener> listeners;

    public static void addListener(AddressChangeListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public interface AddressChangeListener {
        void onAddressChanged(String type, TAddress address);
    }

}
