/*
 * Serializable holder for a single short link string, set through its public field.
 */
package com.lorvelia.module_share.bean;

import java.io.Serializable;

public class MSWeiBoShortLink implements Serializable {

    public String shortLink;    //短链

}
