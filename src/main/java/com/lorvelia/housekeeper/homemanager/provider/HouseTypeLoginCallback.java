/*
 * Login listener for the house-type row: when the login check passes it posts a
 * HousePicUpdateEvent built with 5 on the shared dispatcher, and a cancelled login does nothing.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import com.lorvelia.housekeeper.base.ui.login.LoginHelper;

import app.model.HousePicUpdateEvent;
import app.lib.event.bus.EventDispatcher;

class HouseTypeLoginCallback implements LoginHelper.LoginCheckListener {
    final MyHomeHouseTypeItemProvider provider;

    HouseTypeLoginCallback(MyHomeHouseTypeItemProvider myHomeHouseTypeItemProvider) {
        this.provider = myHomeHouseTypeItemProvider;
    }

    @Override
    public void onPassLoginCheck() {
        EventDispatcher.getInstance().post(new HousePicUpdateEvent(5));
    }

    @Override
    public void onCancelLogin() {

    }
}
