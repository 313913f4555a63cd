package com.raltedex.module_live_game.model;

public class GameDiceResultHistoryModel {
    /**
     * 是否最新
     */
    private boolean lastest;

    /**
     * 结果
     */
    private int result;

    /**
     * One entry of the dice result history, read by GameDiceResultHistoryAdapter: a latest flag
     * and a result, where 1, 2 and 3 select an image.
     */
    public GameDiceResultHistoryModel(boolean lastest, int result) {
        this.lastest = lastest;
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public boolean isLastest() {
        return lastest;
    }

    public void setLastest(boolean lastest) {
        this.lastest = lastest;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
