/*
 * Holds a winning type and a winning number, and maps a type to an int id by building a key from
 * "ic_gift_lucky_num" plus that type and passing it to e_2.a.
 */
package com.raltedex.module_live.model;

import com.sd.lib.utils.v.e_2;

public class AwardModel {

    private int winning_type;   //中奖类型
    private int winning_num;    //中奖数字

    /**
     * Uses only the type argument, not the stored winning_type. For type 3 the key is
     * ic_gift_lucky_num3. Any exception from the lookup leaves resId at 0, so callers must treat 0
     * as no id.
     */
    public int getWinningRes(int type) {
        int resId = 0;
        String key = "ic_gift_lucky_num" + type;
        try {
            resId = e_2.a(String.valueOf(key));
        } catch (Exception e) {
            // 资源不存在时返回0
        }
        return resId;
    }

    public int getWinning_num() {
        return winning_num;
    }

    public int getWinning_type() {
        return winning_type;
    }

    public void setWinning_num(int winning_num) {
        this.winning_num = winning_num;
    }

    public void setWinning_type(int winning_type) {
        this.winning_type = winning_type;
    }
}
