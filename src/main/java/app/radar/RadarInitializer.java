/*
 * Sets up the radar debug toolkit at startup. It starts logging and builds a ModuleManager with
 * the live-debug switch, page-id list, HTTP performance reporter, cache-only Glide loader and
 * network collection. A developer-tools group is added only in the app process, a "本地信息" group in
 * every process, and then the manager is registered. Only the app process turns the radar on or
 * off from the "openRadar" preference and attaches Tianeye's version string and
 * ObservableEventHandler.
 */
package app.radar;

import android.app.Application;
import android.content.Context;

import com.mirovo.tmui.widget.group.TMUIGridListView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.ResourceUtil;
import com.lorvelia.housekeeper.radar.ui.radarkit.BizSwitchItem;
import com.lorvelia.housekeeper.radar.ui.radarkit.ChannelSwitchItem;
import com.lorvelia.housekeeper.radar.ui.radarkit.CacheTestItem;
import com.lorvelia.housekeeper.radar.ui.radarkit.DeleteLastMsgItem;
import com.lorvelia.housekeeper.radar.ui.radarkit.EnvSwitchItem;
import com.lorvelia.housekeeper.radar.ui.radarkit.IdInfoItem;
import com.lorvelia.housekeeper.radar.ui.radarkit.NewUserFlowItem;
import com.lorvelia.housekeeper.radar.ui.radarkit.PrivacyPreviewItem;
import com.lorvelia.housekeeper.radar.ui.radarkit.ProjectEntryItem;
import com.lorvelia.housekeeper.radar.ui.radarkit.RadarInterestTagsFragment;
import com.lorvelia.housekeeper.radar.ui.radarkit.RouterListItem;
import com.lorvelia.housekeeper.radar.ui.radarkit.SendImMsgItem;
import com.lorvelia.housekeeper.radar.ui.radarkit.TmuiDemoItem;
import com.lorvelia.radar.module.IModule;
import com.lorvelia.tianeye.Tianeye;

import app.util.toast.TsdkLogger;
import common.PreferenceStore;
import entry.FragmentEntryGroup;
import toolkit.BuildInfo;
import radar.manager.ModuleManager;

import java.util.ArrayList;

public class RadarInitializer {

    /**
     * Precondition: context must be the Application instance, because it is cast for the builder.
     */
    public static void init(Context context, boolean isAppProcess, boolean isRelease) {
        // The logger is initialised before every other step, including the log call at the end.
        TsdkLogger.init(context, context.getPackageName(), isAppProcess);
        ModuleManager.RadarSdkBuilder builder = new ModuleManager.RadarSdkBuilder((Application) context);
        builder.addItemView(new LiveDebugSwitchItem());
        builder.addListItem(new PageIdProvider());
        builder.addReporter(new HttpPerformanceReporter());
        // The image loader is set through a static ModuleManager call, not through the builder.
        ModuleManager.setImageLoader(new GlideImageLoader());
        builder.enableModule(IModule.MODULE.FLAG_MODULE_COLLECT_NETWORK);
        if (isAppProcess) {
            // The capacity of 6 is only a starting size; twelve items are added, so the list
            // grows.
            ArrayList<TMUIGridListView.Item> devDemoList = new ArrayList<>(6);
            devDemoList.add(new TMUIGridListView.Item(RadarInterestTagsFragment.class, ResourceUtil.getString2(R.string.rd_item_uikit_interest_tags), R.drawable.icon_rabbit));

            devDemoList.add(new CacheTestItem("20210308", "Web离线缓存测试入口"));
            devDemoList.add(new EnvSwitchItem());
            devDemoList.add(new NewUserFlowItem());
            devDemoList.add(new PrivacyPreviewItem());
            devDemoList.add(new TmuiDemoItem());
            devDemoList.add(new SendImMsgItem());
            devDemoList.add(new DeleteLastMsgItem());
            devDemoList.add(new ProjectEntryItem());
            devDemoList.add(new BizSwitchItem());
            devDemoList.add(new ChannelSwitchItem());
            devDemoList.add(new RouterListItem());
            builder.addItemGroup(new FragmentEntryGroup(ResourceUtil.getString2(R.string.rd_item_uikit_biz_txt), devDemoList));
        }
        // This group is built in every process, unlike the developer group above.
        ArrayList<TMUIGridListView.Item> clientInfoList = new ArrayList<>(6);
        clientInfoList.add(new IdInfoItem());
        builder.addItemGroup(new FragmentEntryGroup("本地信息", clientInfoList));
        // The manager is built and registered before its enabled state is set below.
        ModuleManager moduleManager = builder.build();
        ModuleManager.register(moduleManager);
        // Defaults to false when the preference was never written, so the radar starts disabled.
        boolean openRadar = PreferenceStore.getStore("radarConfig").getBoolean("openRadar", false);
        // Other processes never call setRadarEnabled here and attach no Tianeye observer.
        if (isAppProcess) {
            moduleManager.setRadarEnabled(openRadar);
            Tianeye.setSdkVersion("天眼");
            Tianeye.getInstance().addObserver2(new ObservableEventHandler());
            TsdkLogger.infoTagged("Apollo ", "init buildType " + BuildInfo.getBuildType());
        }
    }


}
