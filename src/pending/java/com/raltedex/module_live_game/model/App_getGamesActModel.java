/*
 * Response model that adds to the BaseResponse fields a CustomMsgGameData payload in data and a
 * game id, each read and written through plain accessors.
 */
package com.raltedex.module_live_game.model;

import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_live_game.model.custommsg.CustomMsgGameData;

public class App_getGamesActModel extends BaseResponse {

    private CustomMsgGameData data;
    private int game_id;

    public CustomMsgGameData getData() {
        return data;
    }

    public void setData(CustomMsgGameData data) {
        this.data = data;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }
}
