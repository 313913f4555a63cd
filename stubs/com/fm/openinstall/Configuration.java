// Stands in for the OpenInstall SDK's init configuration (com.fm.openinstall, not served): the
// values the app hands to OpenInstall.init.
package com.fm.openinstall;

public final class Configuration {
    private final boolean adEnabled;
    private final String androidId;
    private final String oaid;

    private Configuration(Builder builder) {
        adEnabled = builder.adEnabled;
        androidId = builder.androidId;
        oaid = builder.oaid;
    }

    public static final class Builder {
        private boolean adEnabled;
        private String androidId;
        private String oaid;

        public Builder adEnabled(boolean adEnabled) {
            this.adEnabled = adEnabled;
            return this;
        }

        public Builder androidId(String androidId) {
            this.androidId = androidId;
            return this;
        }

        public Builder oaid(String oaid) {
            this.oaid = oaid;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
