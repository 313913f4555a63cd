package com.lorvelia.im.base;

/**
 * Base of the IM screens that are about one chat target (a group or a user), which each names.
 */
public abstract class TTargetBaseActivity extends TIMBaseActivity {

    public abstract String getCurrentTargetId();
}
