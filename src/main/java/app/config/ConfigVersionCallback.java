/*
 * Callback interface that delivers a list of config versions when a request succeeds.
 */
package app.config;

import com.lorvelia.config.bean.ConfigVersion;

import java.util.List;

public interface ConfigVersionCallback {
    void onSuccess(List<ConfigVersion> response);
}
