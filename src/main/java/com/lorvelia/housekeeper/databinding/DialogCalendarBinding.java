/*
 * Inflates or wraps dialog_calendar, a LinearLayout that holds one CalendarView, which bind finds
 * by id. If id_calendar is missing, bind throws a NullPointerException carrying its resource name
 * instead of returning a binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newhome.calendar.CalendarView;

public final class DialogCalendarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;


    @NonNull
    public final CalendarView idCalendar;

    private DialogCalendarBinding(
            @NonNull LinearLayout rootView,
            @NonNull CalendarView idCalendar
    ) {
        this.rootView = rootView;
        this.idCalendar = idCalendar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root. attachToParent true adds it to parent, which must
        // then be non-null.
        View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCalendarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.id_calendar;
            CalendarView idCalendar = ViewBindings.findChildViewById(rootView, id);
            if (idCalendar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
            return new DialogCalendarBinding((LinearLayout) rootView, idCalendar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
