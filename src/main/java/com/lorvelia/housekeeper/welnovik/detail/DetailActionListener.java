/*
 * Callback contract through which a detail screen reports back and share taps.
 */
package com.lorvelia.housekeeper.welnovik.detail;

public interface DetailActionListener {

    void onBackClick();

    void onShareClick();

}
