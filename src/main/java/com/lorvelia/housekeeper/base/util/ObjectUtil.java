package com.lorvelia.housekeeper.base.util;

/** The name under which most of the code calls CollectionUtils' emptiness checks (isEmpty2, isNotEmpty, ...). */
public final class ObjectUtil extends CollectionUtils {

  private ObjectUtil() {
  }
}
