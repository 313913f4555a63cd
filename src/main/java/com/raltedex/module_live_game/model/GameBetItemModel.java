/*
 * Holds two integer lists, bet and user_bet; the setters keep the given list references and the
 * getters return them, null until set.
 */
package com.raltedex.module_live_game.model;

import java.util.List;

public class GameBetItemModel {
    private List<Integer> bet;
    private List<Integer> user_bet;

    public List<Integer> getBet() {
        return bet;
    }

    public List<Integer> getUser_bet() {
        return user_bet;
    }

    public void setBet(List<Integer> bet) {
        this.bet = bet;
    }

    public void setUser_bet(List<Integer> user_bet) {
        this.user_bet = user_bet;
    }
}
