/*
 * Serializable response pairing a home-type title item with the list of option questions.
 */
package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;
import java.util.List;

public class TAIModifyInfoResponse implements Serializable {
    public TAIModifyTitleItem homeTypeInfo;
    //问题列表
    public List<TAIModifyOptionItem> questions;
}
