package config;

/**
 * The app's settings that ConfigManager hands out (it has none to give yet).
 */
public class AppConfig {
}
