/*
 * Abstract base class that IdRecordStore extends; it declares no methods.
 */
package com.lorvelia.housekeeper.base.util;

import java.util.LinkedList;
import java.util.List;

/**
 * 基础记录存储类
 */
public abstract class BaseRecordStore  {

    private final List<Object> records = new LinkedList<>();

}
