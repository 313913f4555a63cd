package app.live.guard.action;

import com.raltedex.live.module.common.interfaces.InteractionData;
import com.raltedex.live.module.common.interfaces.LiveInteractionCommunication;

/**
 * Actions that the live screens hand to the host app, let through only when the host can take
 * them.
 */
public final class ActionGuard
{
    public interface ActionHandler
    {
        void handle(InteractionData data);
    }

    /**
     * Shares through the host's interaction listener (LiveInteractionCommunication.share); with no
     * listener set, nothing is shared.
     */
    public static final ActionHandler shareHandler = new ActionHandler()
    {
        @Override
        public void handle(InteractionData data)
        {
            if (LiveInteractionCommunication.mInstance.getLiveInteractionListener() != null)
            {
                LiveInteractionCommunication.share(data);
            }
        }
    };

    private ActionGuard()
    {
    }
}
