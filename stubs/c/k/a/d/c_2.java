// Stand-in for the manager of an obfuscated IM library (package c.k.a.d, the com.sd IM wrapper; the name the code
// calls): e() is the manager, a(conversation, data, callback) sends a message, handed on to the app's IMManager.
package c.k.a.d;

import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.FIMMsgData;
import com.sd.lib.im.msg.IMMessage;
import com.sd.lib.im.msg.b_2;

import core.lib.common.im.IMManager;

public final class c_2
{
    private static final c_2 INSTANCE = new c_2();

    private c_2()
    {
    }

    public static c_2 e()
    {
        return INSTANCE;
    }

    public void a(FIMConversation conversation, FIMMsgData data, final c.k.a.d.g.c_2<b_2> callback)
    {
        final IMManager.SendCallback sendCallback = callback == null ? null : new IMManager.SendCallback()
        {
            @Override
            public void onSuccess(IMMessage message)
            {
                callback.a(message);
            }

            @Override
            public void onError(int code, String desc)
            {
                callback.a(code, desc);
            }
        };
        if (conversation.getType() == FIMConversationType.Group)
            IMManager.getInstance().sendGroupMsg(conversation.getId(), data, sendCallback);
        else
            IMManager.getInstance().sendPrivateMsg(conversation.getId(), data, sendCallback);
    }
}
