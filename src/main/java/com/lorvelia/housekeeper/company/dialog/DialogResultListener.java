package com.lorvelia.housekeeper.company.dialog;

/**
 * What the company booking dialogs hand back: the decoration type, city and district picked, and
 * whether the dialog opened (true) or closed (false).
 */
public interface DialogResultListener {

    void onResult(String decorationType, String city, String district);

    void onToggle(boolean open);
}
