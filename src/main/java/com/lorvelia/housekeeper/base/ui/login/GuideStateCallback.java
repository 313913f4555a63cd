package com.lorvelia.housekeeper.base.ui.login;

/**
 * The home screen's guide state, for what it shows first: whether the guide shows, whether this is
 * the first entry (no guide seen yet), and whether the guide is done, so the home popups need not
 * wait for the user.
 */
public interface GuideStateCallback {

    void onGuideState(boolean showGuide, boolean firstIn, boolean guideDone);
}
