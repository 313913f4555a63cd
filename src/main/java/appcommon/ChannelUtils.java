/*
 * Resolves the app's distribution channel once and caches it in a static field. In debug builds, a
 * value stored under "ChannelSwitch" takes precedence and is re-read while it stays empty.
 * Otherwise the channel is read from the package by ChannelReader, then falls back to the
 * UMENG_CHANNEL manifest entry; on vivo devices an empty or "null"-spelled result is replaced.
 */
package appcommon;

import android.text.TextUtils;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.AppUtils;

import common.PreferenceStore;
import common.RomChecker;

import apkchannel.ChannelReader;

public class ChannelUtils {

    private static String channel;

    /**
     * Fallback passed to the manifest lookup; a debug build overwrites it the first time it
     * reaches the read path.
     */
    private static String defaultChannel = "other";

    private static String debugChannel;

    public static String getChannel() {
        if (TBaseModuleApplication.IS_DEBUG) {
            if (TextUtils.isEmpty(debugChannel)) {
                debugChannel = PreferenceStore.getInstance("ChannelSwitch").getString("channel");
            }
            if (!TextUtils.isEmpty(debugChannel)) {
                return debugChannel;
            }
        }
        if (channel == null) {
            try {
                // Any Throwable from the reader is swallowed, which leaves channel null so the
                // manifest lookup below runs.
                channel = ChannelReader.readChannel(TBaseModuleApplication.getContext());
            } catch (Throwable e) {
            }
            if (TBaseModuleApplication.IS_DEBUG) {
                defaultChannel = "acme123";
            }
        }
        if (channel == null) {
            channel = AppUtils.getManifestMetaDataOrDefault("UMENG_CHANNEL", defaultChannel);
        }
        // Matches an empty value and three literal spellings of "null"; on any non-vivo ROM such a
        // value is returned unchanged.
        if (TextUtils.isEmpty(channel) || TextUtils.equals(channel, "null") || TextUtils.equals(channel, "Null") || TextUtils.equals(channel, "NULL")) {
//            对vivo特殊处理
            if (RomChecker.isVivo()) {
                channel = "vivo手机助手";
            }
        }
        return channel;
    }

}
