// Stand-in for the conversation of an obfuscated IM library (package c.k.a.d, the com.sd IM wrapper; the name the
// code calls): a peer and its kind, built with b_2 (a(id), a(type), a(boolean) whether to make it, a() builds).
package c.k.a.d.h;

import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;

public class a_2 extends FIMConversation
{
    public a_2(String peer, FIMConversationType type)
    {
        super(peer, type);
    }

    public static class b_2
    {
        private String mPeer;
        private FIMConversationType mType = FIMConversationType.C2C;

        public b_2 a(String peer)
        {
            mPeer = peer;
            return this;
        }

        public b_2 a(FIMConversationType type)
        {
            mType = type;
            return this;
        }

        /**
         * Whether the conversation is made when missing; a conversation here always is.
         */
        public b_2 a(boolean create)
        {
            return this;
        }

        public a_2 a()
        {
            return new a_2(mPeer, mType);
        }
    }
}
