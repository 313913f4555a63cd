/*
 * An empty type with no members; @Keep stops the shrinker from removing it.
 */
package com.lorvelia.housekeeper.material.bean;

import androidx.annotation.Keep;

@Keep
public final class TSelectedContentBean {
}
