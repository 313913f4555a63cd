package com.lorvelia.housekeeper.splash;

import java.util.Queue;

/**
 * What the guide steps ({@code splash.fragment.TDecoration*Fragment}) read from and hand to the screen that hosts
 * them ({@link TSplashIndexActivity}): the picks made so far, and the moves to the next page and to the start.
 */
public interface TSplashBridge {

    int getDecorationStatus();

    void setDecorationStatus(int decorationStatus);

    int getDecorationTime();

    void setDecorationTime(int decorationTime);

    int getDecorationType();

    void setDecorationType(int decorationType);

    int getHouseType();

    void setHouseType(int houseType);

    int getDecorationBudget();

    void setDecorationBudget(int decorationBudget);

    Queue<TSelector> getStyle();

    void putStyle(TSelector bean);

    TSelector getStage();

    void setStage(TSelector stage);

    void clearAllInfo();

    void onNextPage();

    void onDecorationStatusChange(int status);

    void start();
}
