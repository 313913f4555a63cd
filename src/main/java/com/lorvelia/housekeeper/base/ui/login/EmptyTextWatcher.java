/*
 * Gives TextWatcher empty beforeTextChanged and afterTextChanged, so subclasses implement only
 * onTextChanged.
 */
package com.lorvelia.housekeeper.base.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class EmptyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
