/*
 * Holds a game's bet state: diamond and coin balances, the bet lists in game_data, a status code
 * and a time value, each with a plain getter and setter.
 */
package com.raltedex.module_live_game.model;

public class GameBetDataModel {
    private long account_diamonds;
    private long coin;
    /**
     * Stays null until set; the getter does not create it.
     */
    private GameBetItemModel game_data;
    private int game_status;
    private long time;

    public long getAccount_diamonds() {
        return account_diamonds;
    }

    public long getCoin() {
        return coin;
    }

    public GameBetItemModel getGame_data() {
        return game_data;
    }

    public int getGame_status() {
        return game_status;
    }

    public long getTime() {
        return time;
    }

    public void setAccount_diamonds(long account_diamonds) {
        this.account_diamonds = account_diamonds;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setGame_data(GameBetItemModel game_data) {
        this.game_data = game_data;
    }

    public void setGame_status(int game_status) {
        this.game_status = game_status;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
