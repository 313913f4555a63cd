/*
 * Renders a post's title and body and turns "@name " mentions in the body into tappable links.
 * convert sets the plain texts and removes mentioned users with a repeated uid. addMentionLinks
 * then HTML-encodes the body and wraps each mention in an anchor whose href joins the name and uid
 * with mentionSeparator. buildClickableHtml parses that markup and swaps every URLSpan for a
 * MentionClickSpan that reports a click and routes to the user's router. spanCounts and
 * processedPositions are keyed by adapter position and carry state between binds, so each link
 * gets a position counted across bound items.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.provider

import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.util.CollectionUtils
import com.lorvelia.housekeeper.ugc.pic.detail.MentionTextUtils
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import app.util.toast.TsdkLogger
import common.DensityUtil

/**
 * @apiNote UGC图片正文
 */
class DiaryTextProvider() : BaseItemProvider<TUgcPicDetail2.TUgcContentItem, BaseViewHolder>() {

    /**
     * Set from the item on every bind and read when building spans and events, so it holds the
     * most recently bound item's id.
     */
    private var ugcId: Int = 0

    /**
     * Turns true after the first text with links is built; after that, this provider instance
     * reports no more show events.
     */
    private var reported = false

    /**
     * The last bound item's full mention list; findMentionedUser looks links up here, not in
     * uniqueMentions.
     */
    private var mentionedUsers: List<TUgcPicDetail2.SocialMentionedBean> = ArrayList()
    /**
     * Mentions with repeated uids removed, keeping the first of each; these are the names
     * addMentionLinks links.
     */
    private var uniqueMentions: List<TUgcPicDetail2.SocialMentionedBean> = ArrayList()

    /**
     * Placed between the name and the uid inside each link's href so findMentionedUser can split
     * them apart again.
     */
    private val mentionSeparator = "#&ttt8ttt&#"

    // 记录已处理的位置 <位置, 是否已处理>
    private val processedPositions = ArrayMap<Int, Boolean>()
    /**
     * Number of links found in each adapter position's text; realPosition sums the entries of
     * earlier positions.
     */
    private val spanCounts = ArrayMap<Int, Int>()

    override fun layout(): Int =
        R.layout.ugc_pic_detail_item_content

    override fun viewType(): Int =
        114

    /**
     * The title and plain body are set before the try block, so when there are no mentions or link
     * building throws, the view still shows the unlinked body.
     */
    override fun convert(helper: BaseViewHolder, item: TUgcPicDetail2.TUgcContentItem?, pos: Int) {
        item?.let {
            ugcId = item.ugcId
            val tvContent = helper.getView<TextView>(R.id.tv_detail_content)
            // Each view's visibility follows whether its text is present.
            helper.setText(R.id.tv_detail_title, item.title.orEmpty())
                .setGone(R.id.tv_detail_title, !item.title.isNullOrEmpty())
                .setText(R.id.tv_detail_content, item.contentStr.orEmpty())
                .setGone(R.id.tv_detail_content, !item.contentStr.isNullOrEmpty())
            if (!TextUtils.isEmpty(item.title)) {
                val layoutParams = helper.getView<TextView>(R.id.tv_detail_title)
                    .layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = DensityUtil.dp2px(8)
            }
            //底部留白时加大内边距
            if (item.isBottomEmpty) {
                helper.getView<ConstraintLayout>(R.id.constraint_root).setPadding(DensityUtil.dp2px(20), 0, DensityUtil.dp2px(20), DensityUtil.dp2px(10))
            }
            try {
                mentionedUsers = item.socialMentionedList ?: ArrayList()
                // let is inline, so this return leaves convert itself and nothing after it runs
                // for items without mentions.
                if (mentionedUsers.isEmpty()) return

                //去重 相同用户只保留第一个
                val uniqueUids: MutableSet<Int> = HashSet()
                val uniqueList: MutableList<TUgcPicDetail2.SocialMentionedBean> = ArrayList()

                for (bean in mentionedUsers) {
                    // add returns false for a uid already seen, so of two mentions with uid 42
                    // only the first bean is kept.
                    if (uniqueUids.add(bean.uid)) {
                        uniqueList.add(bean)
                    }
                }
                uniqueMentions = uniqueList

                //拼接需要跳转的链接
                val tagContent = addMentionLinks(item.contentStr.orEmpty(), uniqueMentions)
                //链接替换为跳转
                if (CollectionUtils.isEmpty(tagContent)) {
                    tvContent.text = item.contentStr
                } else {
                    tvContent.text = buildClickableHtml(tagContent, pos)
                    tvContent.isClickable = true
                    // LinkMovementMethod delivers taps to the ClickableSpans; without it the links
                    // would not respond.
                    tvContent.movementMethod = LinkMovementMethod.getInstance()
                }

            } catch (e: java.lang.Exception) {
                TsdkLogger.errorTagged("TUgcContentProvider", "handleKeywords Exception:" + e.localizedMessage)
            }
        }
    }

    /**
     * 1. html 加cue文本
     * 2. 附上正确的位置，点击处理
     */
    private fun buildClickableHtml(content: String, pos: Int): CharSequence {
        // Html.fromHtml turns each anchor into a URLSpan whose url is the href, e.g.
        // "@Ann#&ttt8ttt&#42".
        val sequence = Html.fromHtml(content)
        val spannableStringBuilder = SpannableStringBuilder(sequence)
        spannableStringBuilder.getSpans(0, sequence.length, URLSpan::class.java)?.let {
            if (it.isNotEmpty()) {
                // Recorded before the loop so realPosition already finds this position's own
                // count.
                spanCounts.put(pos, it.size)

                for (i in it.indices) {
                    var p = i
                    // Only on the first build for a given pos is the index offset by earlier
                    // positions' counts and a show event possibly reported; on later builds p
                    // stays the index within this text.
                    if (CollectionUtils.isEmpty(processedPositions[pos]) || !processedPositions[pos]!!) {
                        p = realPosition(pos, i);
                        TsdkLogger.warnTagged("getClickableHtml", "realPosition ==== >>> $p")
                        if (!reported) {
                            var bean: TUgcPicDetail2.SocialMentionedBean = findMentionedUser(it[i].url)
                            var userType = toUserType(bean.identityType)
                            //log
                            AppWidgetShowEvent.build()
                                .setWidgetUid("cue_follower_name")
                                .setWidgetTitle(bean.name)
                                .putString("widget_value", bean.uid.toString())
                                .putString("widget_type", userType)
                                .putString("content_id", ugcId.toString())
                                .putString("content_type", "ugc_photo")
                                .report()
                        }
                    }
                    applyMentionSpan(spannableStringBuilder, it[i], p)
                    // Removing the URLSpan leaves only the MentionClickSpan on the range, so a tap
                    // runs the custom click instead of opening the href as a URL.
                    spannableStringBuilder.removeSpan(it[i])
                }
                reported = true
                // Marks this pos so a rebind, e.g. after scrolling back, does not offset the
                // positions again.
                processedPositions[pos] = true
            }
        }

        return spannableStringBuilder
    }

    /**
     * 计算真实位置
     */
    private fun realPosition(start: Int, offset: Int): Int {
        // Adds the link counts of all adapter positions below start to offset; e.g. with
        // spanCounts {0: 2, 3: 1}, start 3 and offset 0 give 2 + 0 + 0 = 2. A start of 0 returns
        // offset unchanged, and missing earlier entries count as 0.
        var tempOffset = offset
        if (!CollectionUtils.isEmpty(spanCounts[start]) && start != 0) {
            var preCount = 0

            for (i in 0 until start) {
                val tempCount = spanCounts[i] ?: 0
                preCount += tempCount
            }

            tempOffset += preCount
        }

        return tempOffset
    }

    /**
     * Splits a link url back into name and uid, then returns the bean in mentionedUsers that
     * matches both; a new empty bean is returned when the list is empty or nothing matches.
     */
    private fun findMentionedUser(url: String): TUgcPicDetail2.SocialMentionedBean {
        if(CollectionUtils.isEmpty(mentionedUsers)) return  TUgcPicDetail2.SocialMentionedBean();

        var name: String
        var uid = 0
        var nameUid = url.removePrefix("@");
        val index = nameUid.indexOf(mentionSeparator)

        // Everything before the separator is the name, e.g. "Ann" for "@Ann#&ttt8ttt&#42".
        name = nameUid.substring(0, index)
        // The index comes from the string with "@" removed but is applied to the original url; the
        // extra 1 accounts for the removed "@", so "@Ann#&ttt8ttt&#42" gives uid 42.
        uid = url.substring(index + 1 + mentionSeparator.length).toInt()

        for (item in mentionedUsers) {
            if (name == item.name && uid == item.uid) {
                return item;
            }
        }
        return TUgcPicDetail2.SocialMentionedBean();
    }


    /**
     * identityType 14 maps to "cmp" and every other value to "t8t_designer", used as the events'
     * widget_type.
     */
    private fun toUserType(identityType: Int): String {
        return if (identityType == 14) "cmp" else "t8t_designer";
    }

    private fun addMentionLinks(
        content: String,
        uniqueMentions: List<TUgcPicDetail2.SocialMentionedBean>
    ): String {
        // Encoding first makes markup characters typed in the body stay as text when the result is
        // parsed as HTML; names are encoded the same way below so they still match.
        var newContent: String = TextUtils.htmlEncode(content)
        if (CollectionUtils.isEmpty(content) || CollectionUtils.isEmpty(uniqueMentions)
        )
            // With no content or no mentions, the encoded text is returned without the newline
            // conversion below.
            return newContent

        val count = uniqueMentions.size
        for (i in 0 until count) {
            //待链接的文本
            val mentionedName = "@" + TextUtils.htmlEncode(uniqueMentions[i].name) + " "
            val uid = uniqueMentions[i].uid
            val mentionHrefUrl = "<a href=\"" + mentionedName.trim() + mentionSeparator
            val checkHrefTag: Int = newContent.indexOf(mentionHrefUrl)
            //文本是否存在 及是否含有链接
            if (newContent.indexOf(mentionedName) > -1 && checkHrefTag < 0) {
                //跳转
                val mrefUrl = "<font color=\"#5B709C\"><a href=\"" + mentionedName.trim() + mentionSeparator + uid + "\">" + mentionedName + "</a></font>"
                // Every occurrence of the name is replaced; the name is escaped before it is used
                // as the pattern.
                newContent = MentionTextUtils.replaceAll(newContent, MentionTextUtils.escapeRegex(mentionedName), mrefUrl)
            }
        }

        // Done after all replacements so line breaks survive Html.fromHtml, which would otherwise
        // collapse them as HTML whitespace.
        newContent = newContent.replace("\n", "<br/>")
        return newContent
    }


    private fun applyMentionSpan(
        spannableString: SpannableStringBuilder,
        span: URLSpan, position: Int
    ) {
        val startSpan = spannableString.getSpanStart(span)
        val endSpan = spannableString.getSpanEnd(span)

        // The bean is resolved from the link's own url, so the click span carries that user's
        // name, router, uid and type.
        var bean: TUgcPicDetail2.SocialMentionedBean = findMentionedUser(span.url)
        var userType = toUserType(bean.identityType)

        val mentionSpan = MentionClickSpan(
            position,
            span.url,
            bean.name,
            bean.router,
            ugcId.toString(),
            bean.uid.toString(),
            userType
        )
        // getSpanStart and getSpanEnd return -1 for a span not attached to this text; in that case
        // no click span is set.
        if (startSpan > -1 && endSpan > -1) {
            spannableString.setSpan(
                mentionSpan,
                startSpan,
                endSpan,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }


    /**
     * 自定义链接跳转
     */
    private class MentionClickSpan : ClickableSpan {
        private var position: Int
        private var url: String
        private var mentionName: String = ""
        private var router: String = ""
        private var ugcId: String = ""
        private var userId: String = ""
        private var userType: String = ""


        constructor(
            position: Int,
            url: String,
            mentionName: String,
            router: String,
            ugcId: String,
            userId: String,
            userType: String
        ) {
            this.position = position
            this.url = url
            this.mentionName = mentionName
            this.router = router
            this.ugcId = ugcId
            this.userId = userId
            this.userType = userType
        }


        /**
         * Logs the url and position, reports a click event with the mention's name, uid and type,
         * and then opens router through TRoute.
         */
        override fun onClick(widget: View) {
            TsdkLogger.debugTagged(
                "CustomURLSpan",
                "onClick  Url=" + url + ", Position=" + position
            )

            //log
            AppWidgetClickEvent.build()
                .setWidgetUid("cue_follower_name")
                .setWidgetTitle(mentionName)
                .putString("widget_value", userId)
                .putString("widget_type", userType)
                .putString("content_id", ugcId)
                .putString("content_type", "ugc_photo")
                .report()

            TRoute.go(router);
        }

        /**
         * Every mention link is drawn in #6BA7F1 without an underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#6BA7F1")
            ds.isUnderlineText = false
        }
    }
}
