/*
 * An empty interface that @Keep keeps from being removed by code shrinking; it declares no
 * constants.
 */
package com.lorvelia.housekeeper.base.util;

import androidx.annotation.Keep;

@Keep
public interface SPConstants {

}
