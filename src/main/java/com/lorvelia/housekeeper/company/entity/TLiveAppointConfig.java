/*
 * Maps a Gson list of appointment states, turning each JSON key/value pair into a state code and
 * its picker label.
 */
package com.lorvelia.housekeeper.company.entity;

import picker.data.PickerViewData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TLiveAppointConfig {

    public List<TLiveAppointState> statusList;

    /**
     * Implements PickerViewData so the picker can show each entry by its label.
     */
    public static class TLiveAppointState implements PickerViewData {
        /**
         * JSON "key" fills state and "value" fills stateName, so the Java names differ from the
         * wire names.
         */
        @SerializedName("key")
        public int state;
        @SerializedName("value")
        public String stateName;

        public TLiveAppointState(int state, String stateName) {
            this.state = state;
            this.stateName = stateName;
        }

        @Override
        public String getPickerViewText() {
            return stateName;
        }
    }
}
