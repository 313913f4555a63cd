/*
 * Holds only a lazily created shared instance of itself, with no data or behaviour beyond
 * getInstance.
 */
package com.lorvelia.contact.repository.impl;

public class TRemoteDateSource {




    private static TRemoteDateSource instance;


    private TRemoteDateSource() {

    }


    public static TRemoteDateSource getInstance() {
        if (instance == null) {
            synchronized (TRemoteDateSource.class) {
                if (instance == null) instance = new TRemoteDateSource();
            }
        }
        return instance;
    }

}
