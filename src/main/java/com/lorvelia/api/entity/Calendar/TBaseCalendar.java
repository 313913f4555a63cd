package com.lorvelia.api.entity.Calendar;

/**
 * The base of a calendar grid's cell (base's and the user centre's {@code CalendarDate}); the
 * cells hold their own dates and texts.
 */
public abstract class TBaseCalendar {
}
