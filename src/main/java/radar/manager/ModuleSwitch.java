package radar.manager;

import com.lorvelia.radar.module.IModule;

/**
 * The radar's switches: whether a module collects, and whether collected calls are traced to logcat.
 */
public class ModuleSwitch {

    /**
     * True when the radar is on and in debug mode; the HTTP listener then logs each call's trace.
     */
    public static boolean isEnabled() {
        return ModuleManager.isEnabled() && ModuleManager.isDebugMode();
    }

    /**
     * True when the radar is on and the module was enabled when the radar was built.
     */
    public static boolean isEnabled(IModule.MODULE module) {
        ModuleManager manager = ModuleManager.getInstance();
        return manager != null && ModuleManager.isEnabled() && manager.isModuleEnabled(module);
    }
}
