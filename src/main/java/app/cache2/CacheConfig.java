/*
 * Carries the cache on/off flag and a host list, and the nested builder produces a config holding
 * the chosen flag. The host list is static, seeded with two entries at class load and shared by
 * every instance.
 */
package app.cache2;

import java.util.ArrayList;
import java.util.List;

public class CacheConfig {
    /**
     * Static, so getHosts on any CacheConfig returns this same list object.
     */
    private static List<String> hosts = new ArrayList<>();

    static {
        hosts.add("m.site.example");
        hosts.add("apigw.site.example");
    }

    private boolean enabled = true;

    public static Builder builder() {
        return new CacheConfig.Builder();
    }

    public List<String> getHosts() {
        return hosts;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static class Builder {
        private boolean enabled2 = true;
        private List<String> hosts2;

        public Builder() {
        }

        public CacheConfig.Builder setEnabled(boolean enabled) {
            this.enabled2 = enabled;
            return this;
        }

        public CacheConfig build() {
            CacheConfig config = new CacheConfig();
            // A null or empty hosts2 leaves the shared list as it is; otherwise a copy of it
            // replaces the static list for every config, existing ones included.
            if (hosts2 != null && hosts2.size() > 0) {
                hosts = new ArrayList<>(hosts2);
            }
            config.enabled = this.enabled2;
            return config;
        }
    }
}
