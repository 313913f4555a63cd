/*
 * Writes reminder events into the device calendar through the CalendarContract provider.
 * addReminderEvent first resolves a calendar id. It prefers the first calendar the provider
 * returns, and otherwise creates an app-owned calendar whose id is cached in PreferenceStore. It
 * then inserts the event and an alert reminder for it. hasEventWithTitle scans non-deleted events
 * for an exact title match. All provider calls run on the calling thread and need the calendar
 * permissions granted.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.text.TextUtils;

import androidx.annotation.UiThread;

import common.PreferenceStore;

import java.util.TimeZone;

/**
 * des 日程提醒管理类
 */
public class CalendarReminderManager {

    private static final Uri calendarsUri = CalendarContract.Calendars.CONTENT_URI;
    private static final Uri eventsUri = CalendarContract.Events.CONTENT_URI;
    private static final Uri remindersUri = CalendarContract.Reminders.CONTENT_URI;

    /**
     * Returns the cached id whenever one was stored earlier (any value >= 0), without checking
     * that the calendar still exists. Otherwise it inserts a new calendar and caches the new id,
     * or -1 when the insert returns null, so a failed attempt is tried again on the next call.
     */
    private static long getOrCreateCalendar(Context context) {

        long calID = PreferenceStore.getDefault().getLong("key_calendar_count_is_add", -1);
        if (calID >= 0) {
            return calID;
        }
        TimeZone timeZone = TimeZone.getDefault();

        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, "housekeeper");
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, "样例应用");
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.housekeeper");
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "样例应用日程提醒");
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, "样例应用");
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // The provider only lets a sync adapter insert calendars, so the URI marks the caller as
        // one and names the same account name and type as the row values.
        Uri calendarUri = calendarsUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "样例应用")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.housekeeper")
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);

        long id = result == null ? -1 : ContentUris.parseId(result);
        PreferenceStore.getDefault().putLong("key_calendar_count_is_add", id);
        return id;
    }

    /**
     * 添加日程事件
     *
     * @param context            上下文
     * @param title              事件标题
     * @param description        事件描述
     * @param dtStart            开始时间
     * @param dtEnd              结束时间
     * @param aheadHour          提前提醒的分钟数
     */
    @UiThread
    public static void addReminderEvent(Context context, String title, String description,  long dtStart, long dtEnd, int aheadHour) {

        // A null context returns silently, and a missing calendar or a failed event insert also
        // returns without telling the caller.
        if (context == null) return;
        //初始化日历
        int calID = getCalendarId(context);

        if (calID < 0) {
            //获取日历失败，直接返回
            return;
        }

        //创建事件
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calID);
        event.put(Events.DTSTART, dtStart);
        event.put(Events.DTEND, dtEnd);
        event.put(Events.HAS_ALARM, 1);
        //设置有闹钟提醒
        event.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());     //这个是时区，必须有，

        //添加事件
        Uri newEvent;

        // Insert failures, such as a SecurityException when calendar write permission is missing,
        // are swallowed here. The reminder insert below is outside the try, so its exceptions
        // reach the caller.
        try {
            newEvent = context.getContentResolver().insert(eventsUri, event);
            if (newEvent == null) return;
        } catch (Exception e) {
            return;
        }

        //事件提醒的设定
        ContentValues values = new ContentValues();
        values.put(Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        // The value is stored as minutes, so passing 60 fires the alert one hour before dtStart.
        values.put(Reminders.MINUTES, aheadHour);   //需要提前多长时间对应的minutes填多少
        values.put(Reminders.METHOD, Reminders.METHOD_ALERT);
        context.getContentResolver().insert(remindersUri, values);
    }

    /**
     * Falls back to creating the app's own calendar only when no existing calendar is found. The
     * long id is narrowed to int, and -1 means neither path produced a calendar.
     */
    private static int getCalendarId(Context context) {

        int calID = queryCalendarId(context);
        if (calID >= 0) {
            return calID;
        }
        long id = getOrCreateCalendar(context);
        if (id >= 0) {
            return (int) id;
        }
        return -1;
    }

    private static int queryCalendarId(Context context) {
        int calID = -1;
        // No projection, selection or sort order is given, so the chosen row is whichever calendar
        // the provider lists first, from any account, and not necessarily the app's own calendar.
        Cursor userCursor = context.getContentResolver().query(calendarsUri, null, null, null, null);
        if (userCursor == null) {
            return calID;
        }
        try {
            int count = userCursor.getCount();

            if (count > 0) {   //存在现有账户，取得第一个账户
                userCursor.moveToFirst();
                calID = userCursor.getInt(userCursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } finally {
            userCursor.close();
        }
        return calID;
    }

    /**
     * Returns false as soon as a non-deleted event in any calendar has exactly the given title,
     * and true otherwise. That includes a null cursor and a null or empty title, which never
     * matches.
     */
    @UiThread
    public static boolean hasEventWithTitle(Context context,String title){
        Cursor userCursor = null;
        try {
            // The selection skips rows the provider keeps but flags as deleted.
            userCursor = context.getContentResolver().query(eventsUri, null, " (deleted != 1)", null, null);
            if (userCursor == null){
                return true;
            }
            if (userCursor.getCount() > 0) {
                userCursor.moveToFirst();

                while (!userCursor.isAfterLast()) {
                    String eventTitle = userCursor.getString(userCursor.getColumnIndex(Events.TITLE));
                    if (!TextUtils.isEmpty(title) && title.equals(eventTitle)) {
                        return false;
                    }
                    userCursor.moveToNext();
                }
            }
        }
        finally {
           if (userCursor != null){
               userCursor.close();
           }
        }
        return true;
    }

}
