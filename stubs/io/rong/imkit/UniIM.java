// Stand-in for io.rong.imkit.UniIM, the bridge to the mini-program host's chat screens. No such host
// runs here: it has no screen to open for a conversation.
package io.rong.imkit;

import android.content.Intent;

public class UniIM {
    public static Intent listItemClickIntent(String targetId) {
        return null;
    }
}
