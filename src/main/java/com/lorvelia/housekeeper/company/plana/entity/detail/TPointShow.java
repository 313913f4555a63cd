/*
 * Base class giving subclasses one mutable hasShow flag, which is false until set.
 */
package com.lorvelia.housekeeper.company.plana.entity.detail;

/**
 * 埋点时，是否显示过
 */
public class TPointShow {
    public boolean hasShow;
}
