/*
 * Category tab data: id, name, a categoryWikipedia text and a list of catalog entry strings.
 */
package com.lorvelia.housekeeper.material.revision.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class BaikeTabBean implements Serializable {

    public int categoryId;

    public String categoryName;

    public String categoryWikipedia;


    public List<String> catalog;

}
