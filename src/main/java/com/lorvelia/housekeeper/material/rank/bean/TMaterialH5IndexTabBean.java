package com.lorvelia.housekeeper.material.rank.bean;

import androidx.annotation.Keep;

/**
 * A tab of the shop index (views/customer/appHomePage/getShopCategories): its id (0 is the tab whose
 * goods come with the index) and its name.
 */
@Keep
public class TMaterialH5IndexTabBean {
    public int id;
    public String name;
}
