/*
 * An empty class whose only use here is as the return type of CoverGuideManager.getGuideInfo,
 * which returns null.
 */
package com.lorvelia.housekeeper.base.util;

public class EmptyPlaceholder {

}
