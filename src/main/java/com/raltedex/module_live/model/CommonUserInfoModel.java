/*
 * Plain holder for the user's diamonds and luck_coin counts, both kept as long and exposed through
 * getters and setters with no checks.
 */
package com.raltedex.module_live.model;

public class CommonUserInfoModel {
    //我的魔豆数量
    private long diamonds;
    //我的猜中大奖的数量
    private long luck_coin;

    public long getDiamonds()  {
        return diamonds;
    }
    public long getLuck_coin()  {
        return luck_coin;
    }
    public void setDiamonds(long value)  {
        diamonds = value;
    }
    public void setLuck_coin(long value) {
        luck_coin = value;
    }
}
