package app.live.common.business.stream;

import com.raltedex.module_live.model.App_plugin_statusResponse;
import com.raltedex.module_live.model.PluginModel;

import core.kit.lib.listener.BaseListener;

/**
 * Hears a room plugin's status answer.
 */
public interface PluginStatusListener extends BaseListener
{
    void onPluginStatus(PluginModel model, App_plugin_statusResponse response);
}
