// Stand-in for the OpenInstall attribution SDK's wake-up callback (obfuscated package f3, not
// served): hears the attribution data of a link that opened the installed app.
package f3;

import com.fm.openinstall.model.AppData;

public interface WakeUpCallback {
    void onWakeUp(AppData appData);
}
