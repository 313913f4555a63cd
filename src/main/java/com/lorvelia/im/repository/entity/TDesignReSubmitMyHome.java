/*
 * Serializable wrapper around a single int myHomeId.
 */
package com.lorvelia.im.repository.entity;

import java.io.Serializable;

public class TDesignReSubmitMyHome implements Serializable {

    // 新的设计需求id
    public int myHomeId;
}
