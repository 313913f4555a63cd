package app.live.common.business.stream;

import com.raltedex.module_live.model.Video_monitorResponse;

import core.kit.lib.listener.BaseListener;

/**
 * Hears the room's heartbeat answers (video/monitor).
 */
public interface VideoMonitorListener extends BaseListener
{
    void onVideoMonitor(Video_monitorResponse response);
}
