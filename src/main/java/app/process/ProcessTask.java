/*
 * Contract for a runnable task bound to one named process.
 */
package app.process;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

public interface ProcessTask {

    String mainProcessName = TBaseModuleApplication.MAIN_PROCESS_NAME;

    void run();

    String getProcessName();

}
