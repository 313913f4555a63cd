package com.lorvelia.housekeeper.index.home.planB;

/**
 * What the home tab asks of its video list: back to the top (with a refresh), and the tab chosen.
 */
public interface HomeBVideoListener {

    void scrollTop();

    void homePageSelected();
}
