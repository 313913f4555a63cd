/*
 * Declares what a chat screen exposes to helper code: its hosting Activity, several views, the
 * float image message, the TIMProvider and TConversationFragment, and callbacks to refresh the
 * list, request design config for a TGroup, close the hint card and check isDestroyed.
 * SuperPkDialogManager uses its getActivity() to build its dialog.
 */
package com.lorvelia.im.ui.chat;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvelia.im.custom.message.ai.TAIFloatImgMsg;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.provider.TIMProvider;

public interface IChat {

    TAIFloatImgMsg getTAIFloatImgMsg();

    ViewGroup getCalcTitle();

    ImageView getCalcPic();

    View getLayoutGuideCalc();

    Activity getActivity();

    boolean isFirstShowItem();

    void handleFloatPrettyGuide(boolean show);

    void closeHintCard();

    TIMProvider getTIMProvider();

    void calcConfig();

    TConversationFragment getTConversationFragment();

    void notifyDataSetChanged();

    void reqDesignConfig(TGroup tGroup, boolean useCache);

    int getUploadType();

    void refreshExpert(String masterId);

    boolean isDestroyed();

    Bundle getPageCycleEventBundleData(Bundle bundle);
}
