/*
 * Registers a fixed set of process modules and tasks at construction. For a given process name, it
 * starts each matching module and then runs each matching task.
 */
package app.process;

import java.util.ArrayList;
import java.util.List;

import app.modules.PrimaryProcessModule;
import app.modules.SecondaryProcessModule;
import localtest.LocalApiTestModule;

public class ModuleDispatcher {

    private final List<ProcessModule> modules = new ArrayList<>();
    private final List<ProcessTask> tasks = new ArrayList<>();

    public ModuleDispatcher() {
        registerModules();
        registerTasks();
    }

    private void registerModules() {
        modules.add(new PrimaryProcessModule());
        modules.add(new SecondaryProcessModule());
    }

    private void registerTasks() { tasks.add(new LocalApiTestModule()); }

    public static ModuleDispatcher create() {
        return new ModuleDispatcher();
    }

    /**
     * Every module whose getProcessName equals the argument is started in registration order, and
     * a null argument matches none.
     */
    private void dispatchToModules(String processName) {
        for (ProcessModule module : modules) {
            if (module.getProcessName().equals(processName)) {
                module.start();
            }
        }
    }

    private void dispatchToTasks(String processName) {
        for (ProcessTask task : tasks) {
            if (task.getProcessName().equals(processName)) {
                task.run();
            }
        }
    }

    /**
     * Modules always go before tasks for the same process name.
     */
    public void dispatch(String processName) {
        dispatchToModules(processName);
        dispatchToTasks(processName);
    }
}
