/*
 * Process-wide registry that maps each message StreamType to the StreamViewType that recognises
 * its data class and builds its holder. The adapter reads it on every lookup.
 */
package com.lorvelia.housekeeper.message.stream;

import androidx.collection.ArrayMap;

import com.lorvelia.housekeeper.base.stream.register.callback.StreamViewType;

import java.util.Collection;
import java.util.Collections;

public class TMsgStreamRegister {
    private static TMsgStreamRegister instance;

    private ArrayMap<StreamType, StreamViewType> holders;

    public enum StreamType {
        SYSTEM,
        IM,
        DIVIDER
    }

    private TMsgStreamRegister() {

    }

    public static TMsgStreamRegister getInstance() {
        if (instance == null) {
            synchronized (TMsgStreamRegister.class) {
                if (instance == null) {
                    instance = new TMsgStreamRegister();
                }
            }
        }
        return instance;
    }

    public void register(StreamType type, StreamViewType dp) {
        if (holders == null) holders = new ArrayMap<>();
        // The first registration for a type wins; a later call with the same type is ignored until
        // clear() runs.
        if (!holders.containsKey(type)) {
            holders.put(type, dp);
        }
    }

    public void clear() {

        if (holders != null) {
            holders.clear();
            // Dropping the map lets the next register call start a fresh one.
            holders = null;
        }

    }

    public Collection<StreamViewType> getValues() {
        // Returns the map's values view, so registrations made later show up in it.
        if (holders != null) return holders.values();
        else return Collections.<StreamType, StreamViewType>emptyMap().values();
    }
}
