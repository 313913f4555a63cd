/*
 * Delayed task that shows the collect-success popup and then posts the result event on the event
 * bus. It takes a host activity from the interaction helper, falling back to the interaction
 * manager, and stores it on the creation screen so the popup's listener can later open the detail
 * screen from it. The popup shows the typed title and the cover image, with the dark style chosen
 * by the creation screen and the given tag.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.housekeeper.commentsdk.widget.CollectPopup;

import interaction.InteractionManager;
import app.lib.event.bus.EventDispatcher;

class PopSuccessRunnable implements Runnable {
    final TFastCreateInspirationActivity owner;
    final int detailId;
    final String tag;
    final Object object;

    PopSuccessRunnable(TFastCreateInspirationActivity tFastCreateInspirationActivity, int detailId, String tag, Object object) {
        owner = tFastCreateInspirationActivity;
        this.detailId = detailId;
        this.tag = tag;
        this.object = object;
    }

    @Override
    public void run() {
        owner.activity = TInteractionHelper.getInstance().getActivity();

        if (owner.activity == null) {
            owner.activity = InteractionManager.getInstance().getActivity();
        }

        if (owner.activity != null) {

            CollectPopup.Builder builder = new CollectPopup
                    .Builder()
                    .setDescription(TFastCreateInspirationActivity.getContent(owner).getText().toString())
                    .setShowCategoryLabel(false)
                    .setImageUrl(TFastCreateInspirationActivity.getCoverImg(owner))
                    .setListener(new DetailOpenListener(this));

            builder.show(owner.activity, TFastCreateInspirationActivity.isShowDarkPop(owner), tag);

        }

        // The event is posted even when no host activity was found and no popup appeared.
        EventDispatcher.getDefault().post(object);
    }
}
