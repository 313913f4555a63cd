/*
 * A PopupWindow subtype that adds no fields or behaviour of its own.
 */
package com.lorvelia.housekeeper.company.decoration.filter;

import android.widget.PopupWindow;

public class FilterPopupWindow extends PopupWindow {
}
