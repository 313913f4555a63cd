package com.lorvelia.housekeeper.commentsdk.entity;

import java.io.Serializable;

/**
 * The goods that a video shows, as the comment panel's title shows them: picture, price and name;
 * a tap opens the goods' page.
 */
public class GoodsVo implements Serializable {
    /** The goods' id, reported with a video's exposure. */
    public String id;
    public String name;
    public String image;
    public String price;
    public String description;
    public String targetUrl;
}
