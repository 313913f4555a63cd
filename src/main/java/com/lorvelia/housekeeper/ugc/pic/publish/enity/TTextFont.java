/*
 * Serializable custom-font record holding an id, a url and a name.
 */
package com.lorvelia.housekeeper.ugc.pic.publish.enity;

import java.io.Serializable;

/**
 * 自定义字体
 */
public class TTextFont implements Serializable {
    public int id;
    public String url;
    public String name;
}
