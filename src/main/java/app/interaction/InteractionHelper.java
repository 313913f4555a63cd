/*
 * Forwards an interaction type to the interaction service found through ARouter, and does nothing
 * when no service is registered at that path.
 */
package app.interaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.protocol.service.interaction.IInteractionService;

public class InteractionHelper {

    private static IInteractionService getService() {
        return (IInteractionService) ARouter.getInstance().build("/module_interaction/service/interaction").navigation();
    }

    /**
     * The service is looked up twice: once for the null check and once for the call.
     */
    public static void notifyInteraction(int type) {
        if (getService() == null) {
            return;
        }
        getService().notifyInteraction(type);
    }
}
