/*
 * Builds ARouter postcards for the "/tim/newtransfer" route to open group, private, company and
 * company Q&A chats, plus one TRoute jump to a designer list. Each chat method writes ids, page
 * uids and a module type into named extras and then calls navigation(), so the receiving screen
 * sees only what was put on the postcard before that call. The private-chat overloads go through
 * startPrivateChatFull, which fixes accountType to 3, into startPrivateChat. The text and company
 * variants build their own postcards, each with fixed accountType and bizType values. A
 * RichContentMessage card, when given, travels as the parcelable extra "flag_data".
 */
package app.caldabex;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;

import io.rong.message.RichContentMessage;

import java.util.ArrayList;

public class CaldaBexHelper {
    public static int CHAT_TYPE_PRIVATE = 1;
    public static int CHAT_TYPE_COMPANY = 5;
    public static int CHAT_TYPE_COMPANY_QA = 7;
    public static int CHAT_TYPE_DESIGNER = 8;

    /**
     * 按群id进入聊天
     */
    public static void startGroupChat(String groupId, int imType, int yid, int companyId) {
        // Group entry sends no accountId or accountType, only groupId, imType, yid and companyId,
        // so the screen has just these four extras to find the conversation.
        ARouter.getInstance().build("/tim/newtransfer")
                .withString("groupId", groupId)
                .withInt("imType", imType)
                .withInt("yid", yid)
                .withInt("companyId", companyId)
                .navigation();
    }

    //===========私聊===============
    /***
     * 私聊
     * @param accountId 账号id
     * @param activityId 活动ID
     */
    public static void startDesignerPrivateChat(int accountId, String activityId, RichContentMessage flag_data, String contentHash, String curPageUid, String nextPageUid, int moduleType) {
        // Designer chats pass bizType 2 with the plugin hidden and a null sourcePageInfo, which
        // startPrivateChat turns into an empty string.
        startPrivateChatFull(accountId, activityId, 2, false, flag_data, contentHash, curPageUid, nextPageUid, moduleType, null);
    }


    /**
     * 私聊 （带自定义源页）
     *
     * @param accountId
     * @param activityId
     * @param curPageUid
     * @param nextPageUid
     * @param contentHash
     * @param sourcePageInfo 自定义源页信息
     */
    public static void startDesignerPrivateChatWithSource(int accountId, String activityId, RichContentMessage flag_data
            , String contentHash, String curPageUid, String nextPageUid, int moduleType, String sourcePageInfo) {
        // Same as startDesignerPrivateChat except that sourcePageInfo is forwarded; bizType 2 and
        // the hidden plugin stay fixed.
        startPrivateChatFull(accountId, activityId, 2, false, flag_data, contentHash, curPageUid, nextPageUid, moduleType, sourcePageInfo);
    }


    /**
     * 私聊 (消息不带卡片)
     * @param activityId 活动ID
     */
    public static void startPrivateChatSimple(int accountId,String activityId,int bizType, boolean isShowPlugin,String curPageUid,String nextPageUid,int moduleType) {
        // Null card and null contentHash mean startPrivateChat skips its flag_data branch, so the
        // chat opens without a card; the caller picks bizType and plugin visibility.
        startPrivateChatFull(accountId,activityId,bizType,isShowPlugin,null,null,curPageUid,nextPageUid,moduleType,null);
    }

    /**
     * 私聊 (消息不带卡片)
     * @param activityId 活动ID
     * @param sourcePageInfo 自定义源页信息
     */
    public static void startPrivateChatSimpleWithSource(int accountId,String activityId,int bizType,boolean isShowPlugin,String curPageUid,String nextPageUid,int moduleType,String sourcePageInfo) {
        // Card-free variant that also forwards sourcePageInfo, which becomes "" when it is null or
        // empty.
        startPrivateChatFull(accountId,activityId,bizType,isShowPlugin,null,null,curPageUid,nextPageUid,moduleType,sourcePageInfo);
    }

    /**
     * 私聊 (消息带卡片&文本)
     * @param accountId 账号id
     * @param textmsg 聊天内容
     */
    public static void startDesignerPrivateChatWithText2(int accountId,String activityId,RichContentMessage flag_data,String contentHash,String curPageUid,String nextPageUid,int moduleType,String sourcePageInfo,String textmsg){
        // Logs every argument at debug level before routing, including the message text.
        Log.d("CaldaBexHelper", "startDesignerPrivateChatWithText() 444 bbc>> with: accountId = [" + accountId + "], activityId = [" + activityId + "], richContentMessage = [" + flag_data + "], contentHash = [" + contentHash + "], pageUid = [" + curPageUid + "], previousPageUid = [" + nextPageUid + "], moduleType = [" + moduleType + "], sourcePageInfo = [" + sourcePageInfo + "], textMsgContent = [" + textmsg + "]");
        RichContentMessage richContentMessage = flag_data;
        // Unlike startPrivateChat, this postcard also carries textMsgContent. accountType 3,
        // bizType 2 and isShowPlugin false are hard-coded here, matching what the designer
        // overloads get through startPrivateChatFull. The nextPageUid argument is sent under the
        // key "previousPage", and null or empty text and source info are sent as "".
        Postcard postcard = ARouter.getInstance().build("/tim/newtransfer")
                .withInt("accountId", accountId)//用户id
                .withInt("accountType", 3)// IM 标识
                .withString("activity_id", activityId)//活动id
                .withInt("bizType", 2)         //需要的卡片类型
                .withString("curPageUid",curPageUid)
                .withString("previousPage",nextPageUid)
                .withInt("moduleType",moduleType)
                .withString("sourcePageInfo",TextUtils.isEmpty(sourcePageInfo)?"":sourcePageInfo)
                .withString("textMsgContent",TextUtils.isEmpty(textmsg)?"":textmsg)
                .withBoolean("isShowPlugin",false);
        // With a null card no flag_data extra is added and contentHash plays no part; with a card,
        // flag_data is added after all other extras.
        if (richContentMessage != null) {
            TUserManager.getInstance().getuid();
            if (TextUtils.isEmpty(contentHash)) {
                richContentMessage.getUrl();
            }
            postcard.withParcelable("flag_data", richContentMessage);
        }
        // navigation() without a context argument performs the jump, so every extra has to be set
        // before this call.
        postcard.navigation();
    }


    /**
     * 跳 设计师列表界面
     *
     * @param targetIdList
     */
    public static void startDesignList (ArrayList < String > targetIdList) {
        // Goes through TRoute rather than ARouter and sends the id list under the key
        // targetIdList.
        TRoute.obtain("/design/list/act")
                .withStringArrayList("targetIdList", targetIdList)
                .navigation();
    }


    /**
     * @param accountid         账号id
     * @param isShowPlugin      是否显示扩展
     * @param richContentMessage 卡片
     * @param bizType           卡片类型
     */
    public static void startPrivateChatFull(int accountid, String activityId, int bizType, boolean isShowPlugin, RichContentMessage richContentMessage, String contentHash, String pageUid, String nextPageUid, int moduleType, String sourcePageInfo) {
        // Pins accountType to 3, the same value the text variant hard-codes, so every private-chat
        // overload in this class opens the same account kind.
        startPrivateChat(accountid, 3, activityId, bizType, isShowPlugin, richContentMessage, contentHash, pageUid, nextPageUid, moduleType, sourcePageInfo);
    }


    /**
     *
     * @param accountid         账号id
     * @param accountType       账号类型
     * @param isShowPlugin      是否显示扩展
     * @param richContentMessage 卡片
     * @param bizType           卡片类型
     */
    public static void startPrivateChat(int accountid, int accountType, String activityId, int bizType, boolean isShowPlugin,
                                        RichContentMessage richContentMessage, String contentHash, String pageUid, String nextPageUid, int moduleType, String sourcePageInfo) {
        Log.d("CaldaBexHelper", "startCommonPrivateChat() 555 bbc>> with: accountId = [" + accountid + "], accountType = [" + accountType + "], activityId = [" + activityId + "], bizType = [" + bizType + "], showPlugin = [" + isShowPlugin + "], richContentMessage = [" + richContentMessage + "], contentHash = [" + contentHash + "], pageUid = [" + pageUid + "], previousPageUid = [" + nextPageUid + "], moduleType = [" + moduleType + "], sourcePageInfo = [" + sourcePageInfo + "]");
        RichContentMessage richContentMessageParse = richContentMessage;
        // Extra keys differ from parameter names: activityId is sent as activity_id, pageUid as
        // curPageUid and nextPageUid as previousPage. Keep these keys in step with whatever reads
        // them on the other side.
        Postcard postcard = ARouter.getInstance().build("/tim/newtransfer")
                .withInt("accountId", accountid)
                .withInt("accountType", accountType)
                .withString("activity_id", activityId)
                .withInt("bizType", bizType)
                .withString("curPageUid", pageUid)
                .withString("previousPage", nextPageUid)
                .withInt("moduleType", moduleType)
                .withString("sourcePageInfo", TextUtils.isEmpty(sourcePageInfo) ? "" : sourcePageInfo)
                .withBoolean("isShowPlugin", isShowPlugin);
        // Same card branch as the other builders: flag_data is set only for a non-null card.
        if (richContentMessageParse != null) {
            TUserManager.getInstance().getuid();
            if (TextUtils.isEmpty(contentHash)) {
                richContentMessageParse.getUrl();
            }
            postcard.withParcelable("flag_data", richContentMessageParse);
        }
        postcard.navigation();
    }


    //===========公司群相关的==============

    /**
     * 公司群
     *
     * @param companyId     公司Id
     * @param customerId    账号Id
     * @param cmpName  公司名称
     */
    public static void startCompanyPrivateChat2 (String companyId, int customerId, String cmpName, String activityId, RichContentMessage richContentMessage2, String contentHash, String curPageUid, String nextPageUid, int moduleType) {
        Log.d("CaldaBexHelper", "startCompanyPrivateChat() 111 bbc>> with: companyId = [" + companyId + "], customerId = [" + customerId + "], cmpName = [" + cmpName + "], activityId = [" + activityId + "], richContentMessage = [" + richContentMessage2 + "], contentHash = [" + contentHash + "], pageUid = [" + curPageUid + "], previousPageUid = [" + nextPageUid + "], moduleType = [" + moduleType + "]");
        // Company chats send customerId as accountId, accountType 2, bizType 3, companyId as a
        // String and the company name. This variant sets neither sourcePageInfo nor isShowPlugin.
        Postcard postcard = ARouter.getInstance().build("/tim/newtransfer")
                .withInt("accountId", customerId)
                .withInt("accountType", 2)
                .withString("companyId", companyId)
                .withString("activity_id", activityId)
                .withString("companyName", cmpName)
                .withString("curPageUid", curPageUid)
                .withString("previousPage", nextPageUid)
                .withInt("moduleType", moduleType)
                .withInt("bizType", 3);
        if (richContentMessage2 != null) {
            TUserManager.getInstance().getuid();
            if (TextUtils.isEmpty(contentHash)) {
                richContentMessage2.getUrl();
            }
            postcard.withParcelable("flag_data", richContentMessage2);
        }
        postcard.navigation();
    }

    /**
     * 公司群(带自定义源页)
     *
     * @param companyId
     * @param customerId
     * @param cmpName
     * @param activityId
     * @param richContentMessage2
     * @param contentHash
     * @param curPageUid
     * @param nextPageUid
     * @param moduleType
     * @param sourcePageInfo 自定义源页信息
     */
    public static void startCompanyPrivateChatWithSource (String companyId, int customerId, String cmpName, String activityId, RichContentMessage richContentMessage2, String contentHash, String curPageUid, String nextPageUid, int moduleType,String sourcePageInfo) {
        Log.d("CaldaBexHelper", "startCompanyPrivateChat() 222 bbc>> with: companyId = [" + companyId + "], customerId = [" + customerId + "], cmpName = [" + cmpName + "], activityId = [" + activityId + "], richContentMessage = [" + richContentMessage2 + "], contentHash = [" + contentHash + "], pageUid = [" + curPageUid + "], previousPageUid = [" + nextPageUid + "], moduleType = [" + moduleType + "], sourcePageInfo = [" + sourcePageInfo + "]");
        // Same extras as startCompanyPrivateChat2 plus sourcePageInfo, which is sent as "" when
        // null or empty.
        Postcard postcard = ARouter.getInstance().build("/tim/newtransfer")
                .withInt("accountId", customerId)
                .withInt("accountType", 2)
                .withString("companyId", companyId)
                .withString("activity_id", activityId)
                .withString("companyName", cmpName)
                .withString("curPageUid", curPageUid)
                .withString("previousPage", nextPageUid)
                .withInt("moduleType", moduleType)
                .withString("sourcePageInfo", TextUtils.isEmpty(sourcePageInfo) ? "" : sourcePageInfo)
                .withInt("bizType", 3);
        if (richContentMessage2 != null) {
            TUserManager.getInstance().getuid();
            if (TextUtils.isEmpty(contentHash)) {
                richContentMessage2.getUrl();
            }
            postcard.withParcelable("flag_data", richContentMessage2);
        }
        postcard.navigation();
    }


    //===========公司QA相关的==============
    /**
     * 公司群-公司问答入口（消息带卡片&文本）
     * <p>
     *
     * @param companyId     公司Id
     * @param customerId    账号Id
     * @param cmpName  公司名称
     * @param activityId    活动id
     * @param richContentMessage2 RichContentMessage
     * @param textmsg       聊天内容
     */
    public static void startCompanyQAPrivateChat2 (String companyId, int customerId, String cmpName, String activityId, RichContentMessage richContentMessage2, String contentHash, String curPageUid, String nextPageUid, int moduleType,String textmsg) {
        Log.d("CaldaBexHelper", "startCompanyQAPrivateChat() 333 bbc>> with: companyId = [" + companyId + "], customerId = [" + customerId + "], cmpName = [" + cmpName + "], activityId = [" + activityId + "], richContentMessage = [" + richContentMessage2 + "], contentHash = [" + contentHash + "], pageUid = [" + curPageUid + "], previousPageUid = [" + nextPageUid + "], moduleType = [" + moduleType + "], textMsgContent = [" + textmsg + "]");
        // Q&A entry uses the same accountType 2 and bizType 3 as the company chat and adds
        // textMsgContent, defaulted to "". It sets no sourcePageInfo.
        Postcard postcard = ARouter.getInstance().build("/tim/newtransfer")
                .withInt("accountId", customerId)
                .withInt("accountType", 2)
                .withString("companyId", companyId)
                .withString("activity_id", activityId)
                .withString("companyName", cmpName)
                .withString("curPageUid", curPageUid)
                .withString("previousPage", nextPageUid)
                .withInt("moduleType", moduleType)
                .withString("textMsgContent", TextUtils.isEmpty(textmsg) ? "" : textmsg)
                .withInt("bizType", 3);
        if (richContentMessage2 != null) {
            TUserManager.getInstance().getuid();
            if (TextUtils.isEmpty(contentHash)) {
                richContentMessage2.getUrl();
            }
            postcard.withParcelable("flag_data", richContentMessage2);
        }
        postcard.navigation();
    }



}
