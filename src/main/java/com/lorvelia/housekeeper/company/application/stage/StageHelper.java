package com.lorvelia.housekeeper.company.application.stage;

import common.StringUtils;

/**
 * Maps a site's stage, as its answer gives it, to the position on the stage view.
 */
public class StageHelper {

    /** The step is the stage number as text; a missing or unreadable one is the first stage. */
    public static int getStagePosition(String step) {
        return StringUtils.toInt(step);
    }
}
