/*
 * Home popup step that shows no UI of its own: its lifecycle hooks are empty, and execute logs a
 * step, posts ProgressInfo 5 and then ProgressInfo 6 on the default EventDispatcher, then hands
 * control to the next chained process if one is set.
 */
package home.popup;

import android.content.Intent;

import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.index.home.module.business.popup.BaseHomePopupProcess;

import app.lib.event.bus.EventDispatcher;

import app.model.ProgressInfo;

public class EventPostPopup extends BaseHomePopupProcess {

    public EventPostPopup(TBaseUiFragment fragment) {
        super(fragment);
    }

    @Override
    public String getProcessName() {
        return "金刚位";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }


    @Override
    public void execute() {
        logStep("turnOn..");
        EventDispatcher.getDefault().post(new ProgressInfo(5));
        EventDispatcher.getDefault().post(new ProgressInfo(6));

        // A null nextProcess ends the chain at this step.
        if (nextProcess != null) {
            nextProcess.execute();
        }
    }


}
