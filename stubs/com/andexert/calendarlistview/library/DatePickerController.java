/*
 * Stand-in for com.andexert.calendarlistview.library.DatePickerController, as the app's fork of
 * the calendar library declares it (the library is not served): getMaxYear() is the last year to
 * show, onDayOfMonthSelected(year, month, day) is a tapped day, with a 0-based month, called on the
 * main thread; it answers whether the tap was taken.
 */
package com.andexert.calendarlistview.library;

public interface DatePickerController {

    int getMaxYear();

    boolean onDayOfMonthSelected(int year, int month, int day);
}
