/*
 * Details of a started game, held in App_startGameActModel's data: a creation time, the game id
 * and a long_time value, each with a plain getter and setter.
 */
package com.raltedex.module_live_game.model;

public class GameStartModel {

    private long create_time;
    private int game_id;
    private long long_time;

    public long getCreate_time() {
        return create_time;
    }

    public int getGame_id() {
        return game_id;
    }

    public long getLong_time() {
        return long_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public void setLong_time(long long_time) {
        this.long_time = long_time;
    }
}
