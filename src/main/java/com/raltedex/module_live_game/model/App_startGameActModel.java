/*
 * Response to starting a game: besides the BaseResponse fields it carries the started game's
 * details in data and a game log id.
 */
package com.raltedex.module_live_game.model;

import com.raltedex.live.module.http.model.BaseResponse;

public class App_startGameActModel extends BaseResponse {

    private GameStartModel data;
    private int game_log_id;

    public GameStartModel getData() {
        return data;
    }

    public void setData(GameStartModel data) {
        this.data = data;
    }

    public int getGame_log_id() {
        return game_log_id;
    }

    public void setGame_log_id(int game_log_id) {
        this.game_log_id = game_log_id;
    }

}
