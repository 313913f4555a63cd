package config;

/**
 * The older settings that ConfigManager hands out (it has none to give yet).
 */
public class LegacyConfig {
}
