package com.lorvelia.radar.view;

/**
 * The radar console's entry state: the grid positions of the entry last opened from its home.
 */
public class RadarViewManager {

    private static final RadarViewManager INSTANCE = new RadarViewManager();

    /** {{group, item}} of the fragment entry opened last; null after a launcher entry. */
    public int[][] clickPositions;

    public static RadarViewManager getInstance() {
        return INSTANCE;
    }
}
