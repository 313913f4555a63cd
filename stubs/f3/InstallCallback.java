// Stand-in for the OpenInstall attribution SDK's install callback (obfuscated package f3, not
// served): hears the install's attribution data.
package f3;

import com.fm.openinstall.model.AppData;

public interface InstallCallback {
    void onInstall(AppData appData);
}
