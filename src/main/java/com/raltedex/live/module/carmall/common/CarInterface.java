package com.raltedex.live.module.carmall.common;

import com.raltedex.live.common.LiveRoomLauncher;

/**
 * What the car shop takes from the app: the name of the currency cars are priced in.
 */
public interface CarInterface
{
    /**
     * The app's own: the live part's diamond name.
     */
    CarInterface DEFAULT = new CarInterface()
    {
        @Override
        public String getDiamondName()
        {
            return LiveRoomLauncher.getDiamondName();
        }
    };

    String getDiamondName();
}
