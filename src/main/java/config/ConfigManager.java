/*
 * Lazily created shared instance whose two config accessors, current and deprecated legacy, both
 * return null.
 */
package config;

public class ConfigManager {
    private static ConfigManager instance;

    public static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public AppConfig getConfig() {
        return null;
    }

    @Deprecated
    public LegacyConfig getLegacyConfig() {
        return null;
    }
}
