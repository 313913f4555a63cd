package radar.manager;

import android.app.Application;
import android.content.Context;

import com.lorvelia.radar.module.IModule;
import com.lorvelia.radar.module.okhttp.OKHttpModule;

import app.view.ItemView;
import app.view.ListItem;
import collector.ReporterBase;
import entry.FragmentEntryGroup;
import radar.core.CollectedData;
import toolkit.ImageLoader;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;


/**
 * The radar's registry: the modules built by RadarSdkBuilder, each inited with the application, and the
 * switches that the collectors read.
 */
public class ModuleManager {

    private static ModuleManager instance;

    private static ImageLoader.LoadCallback imageLoader;

    private final Application application;
    private final Set<IModule.MODULE> enabledModules;
    private final Map<Class<?>, IModule> modules = new LinkedHashMap<>();
    private boolean radarEnabled;
    private boolean debugMode;
    private boolean captureResource;
    private final List<ReporterBase> reporters;
    private final List<FragmentEntryGroup> itemGroups;

    private ModuleManager(RadarSdkBuilder builder) {
        this.reporters = builder.reporters;
        this.itemGroups = builder.itemGroups;
        this.application = builder.application;
        this.enabledModules = builder.modules;
        this.debugMode = builder.debugMode;
        this.captureResource = builder.captureResource;
        if (enabledModules.contains(IModule.MODULE.FLAG_MODULE_COLLECT_NETWORK)) {
            addModule(new OKHttpModule());
        }
    }

    private void addModule(IModule module) {
        module.init(application, this::dispatch);
        modules.put(module.getClass(), module);
    }

    /** Hands a collected record to each reporter the builder was given. */
    private void dispatch(CollectedData data) {
        for (ReporterBase reporter : reporters) {
            reporter.onEvent(data);
        }
    }

    public static void setImageLoader(ImageLoader.LoadCallback loader) {
        imageLoader = loader;
    }

    /** The entry groups the app added to the panel, shown after the radar's own tools. */
    public List<FragmentEntryGroup> getItemGroups() {
        return itemGroups;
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
        private final List<ReporterBase> reporters = new ArrayList<>();
        private final List<ItemView> itemViews = new ArrayList<>();
        private final List<ListItem> listItems = new ArrayList<>();
        private final List<FragmentEntryGroup> itemGroups = new ArrayList<>();

        public RadarSdkBuilder(Application application) {
            this.application = application;
        }

        public RadarSdkBuilder enableModule(IModule.MODULE module) {
            modules.add(module);
            return this;
        }

        public RadarSdkBuilder addReporter(ReporterBase reporter) {
            reporters.add(reporter);
            return this;
        }

        public RadarSdkBuilder addItemView(ItemView itemView) {
            itemViews.add(itemView);
            return this;
        }

        public RadarSdkBuilder addListItem(ListItem listItem) {
            listItems.add(listItem);
            return this;
        }

        public RadarSdkBuilder addItemGroup(FragmentEntryGroup group) {
            itemGroups.add(group);
            return this;
        }

        public ModuleManager build() {
            return new ModuleManager(this);
        }
    }
}
