/*
 * Stand-in for com.andexert.calendarlistview.library.DatePickerController, as the app's fork of
 * the calendar library declares it (the library is not served): a() is the last year to show
 * (upstream getMaxYear), a(year, month, day) is a tapped day (upstream onDayOfMonthSelected), with
 * a 0-based month, called on the main thread; it answers whether the tap was taken.
 */
package com.andexert.calendarlistview.library;

public interface DatePickerController {

    int a();

    boolean a(int year, int month, int day);
}
