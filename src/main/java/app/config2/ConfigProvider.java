package app.config2;

import config.AppConfig;

/**
 * Supplies the current AppConfig; how it is obtained is left to the implementation.
 */
public interface ConfigProvider {
    AppConfig getConfig();
}
