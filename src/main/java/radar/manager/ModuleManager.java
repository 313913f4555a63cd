package radar.manager;

import android.app.Application;
import android.content.Context;

import com.lorvelia.radar.module.IModule;
import com.lorvelia.radar.module.okhttp.OKHttpModule;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;


/**
 * The radar's registry: the modules built by RadarSdkBuilder, each inited with the application, and the
 * switches that the collectors read.
 */
public class ModuleManager {

    private static ModuleManager instance;

    private final Application application;
    private final Set<IModule.MODULE> enabledModules;
    private final Map<Class<?>, IModule> modules = new LinkedHashMap<>();
    private boolean radarEnabled;
    private boolean debugMode;
    private boolean captureResource;

    private ModuleManager(RadarSdkBuilder builder) {
        this.application = builder.application;
        this.enabledModules = builder.modules;
        this.debugMode = builder.debugMode;
        this.captureResource = builder.captureResource;
        if (enabledModules.contains(IModule.MODULE.FLAG_MODULE_COLLECT_NETWORK)) {
            addModule(new OKHttpModule());
        }
    }

    private void addModule(IModule module) {
        module.init(application, null);
        modules.put(module.getClass(), module);
    }

    public static void register(ModuleManager manager) {
        instance = manager;
    }

    public static ModuleManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return application;
    }

    public IModule getModule(Class<? extends IModule> clazz) {
        return modules.get(clazz);
    }

    boolean isModuleEnabled(IModule.MODULE module) {
        return enabledModules.contains(module);
    }

    public void setRadarEnabled(boolean enabled) {
        this.radarEnabled = enabled;
    }

    public static boolean isRadarEnabled() {
        return instance != null && instance.radarEnabled;
    }

    /**
     * The radar collects only once a manager is registered and switched on.
     */
    public static boolean isEnabled() {
        return isRadarEnabled();
    }

    public static boolean isDebugMode() {
        return instance != null && instance.debugMode;
    }

    /**
     * Whether image and video bodies are buffered to read their size and content.
     */
    public static boolean shouldCaptureResource() {
        return instance != null && instance.captureResource;
    }

    public static class RadarSdkBuilder {
        private final Application application;
        private final Set<IModule.MODULE> modules = EnumSet.noneOf(IModule.MODULE.class);
        private boolean debugMode;
        private boolean captureResource;

        public RadarSdkBuilder(Application application) {
            this.application = application;
        }

        public RadarSdkBuilder enableModule(IModule.MODULE module) {
            modules.add(module);
            return this;
        }

        public ModuleManager build() {
            return new ModuleManager(this);
        }
    }
}
