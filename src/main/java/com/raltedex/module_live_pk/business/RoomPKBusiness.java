/*
 * Tracks a live room's PK state from incoming IM custom messages and reports changes to registered
 * listeners. onReceiveMsg picks a branch by data type (95, 96 or 97). It drops any message whose
 * timestamp is not newer than the last accepted one, then moves the state through setState and
 * fires the matching callback obtained via getCallback. setState is the one place state changes:
 * it clears the stored result whenever the state leaves PKResult, and stops the countdown timer
 * when the state returns to None.
 */
package com.raltedex.module_live_pk.business;

import androidx.annotation.CallSuper;

import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.live.module.log.RoomPKLogger;
import com.raltedex.module_live_pk.immsg.CustomMsgPKDuring;
import com.raltedex.module_live_pk.immsg.CustomMsgPKResult;
import com.raltedex.module_live_pk.model.PKDuringData;
import com.raltedex.module_live_pk.model.PKResultData;
import com.raltedex.module_live_pk.model.PKResultUserData;
import com.sd.lib.im.msg.IMMessage;
import com.sd.lib.utils.extend.CountDownTimer2;
import com.sd.libcore.business.BaseBusiness;
import core.live.room.state.LiveConfig;
import core.kit.app.service.ServiceLocator;
import core.kit.lib.listener.BaseListener;

import java.math.BigDecimal;

public class RoomPKBusiness extends BaseBusiness {
    private long remainingTime;
    private CountDownTimer2 pkTimer;
    /**
     * Shared by all three message types and starting at 0, so a finish message older than an
     * already handled result is dropped; e.g. after a result at 100.0, a during message at 99.5 is
     * ignored.
     */
    private double lastTimestamp;
    /**
     * Null means no result is known. It is set only by a result message that arrives while it is
     * null, and setState clears it whenever the new state is not PKResult.
     */
    private Integer pkResult;

    private State state = State.None;

    public RoomPKBusiness(String name) {
        super(name);
        ServiceLocator.get(RoomPKLogger.class).info("business created:" + this);
    }

    public enum State {
        None,
        PK,
        PKResult,
    }

    /**
     * Safe to call repeatedly: with no timer it does nothing. Otherwise it also resets
     * remainingTime to 0, so a later timer starts from a clean value.
     */
    private void cancelPKTimer() {
        if (pkTimer != null) {
            pkTimer.cancel();
            pkTimer = null;
            remainingTime = 0;
            ServiceLocator.get(RoomPKLogger.class).info("cancelPKTimer");
        }
    }

    /**
     * A repeated state returns early, so hooks and listeners see only real transitions. The timer
     * cancel and the result clear run before onStateChanged and the StateListener callback, so
     * both already observe the cleaned-up fields.
     */
    protected final void setState(State state) {
        if (state == null) {
            throw new IllegalArgumentException();
        }

        if (this.state == state) {
            return;
        }

        this.state = state;
        ServiceLocator.get(RoomPKLogger.class).info("setState:" + state);

        if (this.state == State.None) {
            cancelPKTimer();
        }

        if (this.state != State.PKResult) {
            pkResult = null;
        }

        onStateChanged(this.state);
        getCallback(StateListener.class).onStateChanged(this.state);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so no timer keeps ticking once the business is gone.
        cancelPKTimer();
        ServiceLocator.get(RoomPKLogger.class).info("business destroyed:" + this);
    }

    public Integer getPkResult() {
        return pkResult;
    }

    public State getState() {
        return state;
    }

    public interface StateListener extends BaseListener {
        void onStateChanged(State state);
    }

    /**
     * Subclass hook, called before StateListener receives the same state.
     */
    protected void onStateChanged(State state) {
    }

    @CallSuper
    public void onReceiveMsg(IMMessage imMessage) {
        final CustomMsg msg = (CustomMsg) imMessage.getData();
        final String tag = imMessage.getConversation().getPeer();
        final int what = imMessage.getDataType();

        // 95: CustomMsgPKDuring, 96: CustomMsgPKResult, 97: CustomMsgPKFinish
        if (what == 95) {
            final double msgTime = msg.getTimestamp();
            if (isNewerTimestamp(msgTime)) {
                ServiceLocator.get(RoomPKLogger.class).info("onReceiveMsg MSG_PK_PK_DURING " + what + " peer:" + tag + " time:" + new BigDecimal(msgTime).toPlainString());

                // State is set before the callback, so a PKDuringListener reading getState already
                // sees PK.
                setState(State.PK);

                final PKDuringData data = ((CustomMsgPKDuring) msg).getData();
                getCallback(PKDuringListener.class).onPKDuring(data);
            }
        } else if (what == 96) {
            final double msgTime = msg.getTimestamp();
            if (isNewerTimestamp(msgTime)) {
                ServiceLocator.get(RoomPKLogger.class).info("onReceiveMsg MSG_PK_PK_RESULT " + what + " peer:" + tag + " time:" + new BigDecimal(msgTime).toPlainString());

                final PKResultData data = ((CustomMsgPKResult) msg).getData();

                // True only for the first result after pkResult was cleared. For results at t=10
                // and t=11, the first stores and shows the result; the second still sets the state
                // but is not shown again.
                final boolean bsShowPKResult = (pkResult == null);
                if (bsShowPKResult) {
                    // getMyData returns null when the login user is on neither side; no result
                    // is set or shown then.
                    final PKResultUserData my = data.getMyData(LiveConfig.getLoginUser().getUserId());
                    if (my != null) {
                        pkResult = my.getResult();
                    }
                }

                // Entering PKResult does not clear pkResult, so the value just stored survives,
                // and StateListener callbacks can already read it through getPkResult.
                setState(State.PKResult);

                if (bsShowPKResult && pkResult != null) {
                    ServiceLocator.get(RoomPKLogger.class).info("bsShowPKResult:" + pkResult);
                    getCallback(PKResultDisplayListener.class).showPKResult(pkResult);
                }
            }
        } else if (what == 97) {
            final double msgTime = msg.getTimestamp();
            if (isNewerTimestamp(msgTime)) {
                ServiceLocator.get(RoomPKLogger.class).info("onReceiveMsg MSG_PK_PK_FINISH " + what + " peer:" + tag + " time:" + new BigDecimal(msgTime).toPlainString());
                // Returning to None cancels the timer and clears pkResult, so the next result
                // message can be shown again.
                setState(State.None);
            }
        }
    }

    // Only messages newer than the last handled one are accepted
    private boolean isNewerTimestamp(double timestamp) {
        // The comparison is strict, so a duplicate timestamp is rejected. lastTimestamp is
        // advanced as a side effect, before the caller handles the message.
        if (timestamp > lastTimestamp) {
            lastTimestamp = timestamp;
            return true;
        } else {
            return false;
        }
    }

    public interface PKResultDisplayListener extends BaseListener {
        /**
         * Receives the unboxed pkResult, which comes from PKResultUserData.getResult of the login
         * user's side.
         */
        void showPKResult(int result);
    }

    public interface PKResultDataListener extends BaseListener {
        void onPKResult(PKResultData data);
    }

    public interface PKDuringListener extends BaseListener {
        void onPKDuring(PKDuringData data);
    }

    public interface PKTimeListener extends BaseListener {
        void onTimeTick(long ms);
    }

    private void updatePKTimer(long ms) {
        if (state == State.None) {
            return;
        }

        if (ms <= 0) {
            getCallback(PKTimeListener.class).onTimeTick(0);
            cancelPKTimer();
        } else if (pkTimer == null) {
            pkTimer = new CountDownTimer2() {
                @Override
                protected void onTick(long l) {
                    getCallback(PKTimeListener.class).onTimeTick(l);
                    remainingTime = l;
                }

                @Override
                protected void onFinish() {
                    cancelPKTimer();
                }
            };
            pkTimer.start(ms, 1000);
            ServiceLocator.get(RoomPKLogger.class).info("startPKTimer time:" + ms + " state:" + state);
        } else if (ms < remainingTime) {
            ServiceLocator.get(RoomPKLogger.class).info("fix pk timer time:" + ms + " localTime:" + remainingTime);
        }
    }
}
