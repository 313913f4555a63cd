/*
 * Contract for a startable module bound to one named process, with the main and web process names
 * as constants.
 */
package app.process;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

public interface ProcessModule {

    String mainProcessName = TBaseModuleApplication.MAIN_PROCESS_NAME;
    String webProcessName = TBaseModuleApplication.WEB_PROCESS_NAME;

    void start();

    String getProcessName();

}
