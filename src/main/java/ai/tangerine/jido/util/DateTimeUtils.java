/*
 * Converts GMT timestamp strings of the form "yyyy-MM-dd HH:mm:ss" and epoch-millisecond strings
 * into display text such as "Today, 11:47 AM", "24th Feb '14, 11:47 AM" or "24 Feb 2014, 12:48
 * PM". Most conversions parse the input, shift it by the device zone's current offset from
 * getTimeZoneOffsetMinutes, and then read the fields back out of Date.toString() or a
 * SimpleDateFormat. getFormattedDateTime builds on convertGmtToLocal, isToday, isYesterday,
 * getDayWithSuffix and convertGmtToLocalTime. The month lookups map zero-padded numbers to full
 * names and three-letter abbreviations to 1–12. A nested dialog fragment opens a date picker that
 * stops 18 years before today.
 */
package ai.tangerine.jido.util;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

import timber.log.Timber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Stateless static helpers. Every conversion reads the zone offset for the moment of the call, not
 * for the timestamp being converted, so a date on the other side of a DST change is shifted by the
 * offset in force now.
 */
public class DateTimeUtils {

    /**
     *
     * @param strGmtDateTime ex: 2014-02-24 16:47:46
     * @param difference unused, the device time zone offset is applied instead
     * @return formatted date ex: Today, 03:30 AM
     */
    @SuppressLint("SimpleDateFormat")
    public static String getFormattedDateTime(String strGmtDateTime, int difference) {
        // Null or empty input returns "" before any parsing happens.
        if(TextUtils.isEmpty(strGmtDateTime)){
            return "";
        }
        // The helpers called below ignore their int argument and read the offset again themselves.
        int offsetMs = getTimeZoneOffsetMinutes();
        String date =convertGmtToLocal(strGmtDateTime, offsetMs);;
        // Date.toString() has the form "EEE MMM dd HH:mm:ss zzz yyyy", so index 1 is the month
        // abbreviation, index 2 the zero-padded day and index 5 the year.
        String[] seperatedDate = date.split(" ");
        int year = Integer.valueOf(seperatedDate[5]);
        // Holds the year minus 2000, so 2014 becomes "14", which is printed after an apostrophe as
        // a two-digit year.
        String currentDay = String.valueOf(Integer.valueOf(seperatedDate[5]) - 2000);
        String currentMonth = seperatedDate[1];
        String currentDate = seperatedDate[2];
        // The month is passed as its abbreviation, such as "Feb", and isToday turns it into a
        // number with getMonthNumber.
        if (isToday(String.valueOf(year), currentMonth, currentDate, offsetMs)){
            return "Today, " + convertGmtToLocalTime(strGmtDateTime, offsetMs);
        } else if (isYesterday(String.valueOf(year), currentMonth, currentDate, offsetMs)){
            return "Yesterday, " + convertGmtToLocalTime(strGmtDateTime, offsetMs);
        } else {
            // For example, "2014-02-24 16:47:46" at offset -300 becomes 11:47 local on Feb 24, and
            // if that day is neither today nor yesterday the result is "24th Feb '14, 11:47 AM".
            return String.format("%s %s '%s, %s", getDayWithSuffix(currentDate), currentMonth, currentDay, convertGmtToLocalTime(strGmtDateTime, offsetMs));
        }
    }

    /**
     * Matches only two-digit, zero-padded days, as Date.toString() produces them, so "11", "12"
     * and "13" fall through to "th".
     */
    public static String getDayWithSuffix(final String day){
        switch (day){
            case "01":
            case "21":
            case "31":
                return day + "st";
            case "02":
            case "22":
                return day + "nd";
            case "03":
            case "23":
                return day + "rd";
            default:
                return day + "th";
        }
    }

    /**
     * Keys are zero-padded month numbers "01" to "12"; anything else, including unpadded "1",
     * returns "".
     */
    public static String getMonthName(String month){
        switch (month){
            case "01" :
                return "January";
            case "02" :
                return "February" ;
            case "03" :
                return "March";
            case "04" :
                return "April";
            case "05" :
                return "May";
            case "06" :
                return "June";
            case "07" :
                return "July";
            case "08" :
                return "August";
            case "09" :
                return "September";
            case "10" :
                return "October";
            case "11" :
                return "November";
            case "12" :
                return "December";
        }
        return "";
    }

    /**
     * Takes the year and day as decimal strings and the month as a three-letter abbreviation, and
     * compares them with the current local calendar date; Integer.parseInt throws
     * NumberFormatException on non-numeric text.
     */
    public static boolean isToday(String year, String month, String date, int difference){
        int offsetMs = getTimeZoneOffsetMinutes();;
        int timeZoneOffsetMs = getTimeZoneOffsetMs();
        long nowMS = System.currentTimeMillis()-timeZoneOffsetMs + offsetMs*60*1000;
        // Calendar.getInstance() uses the default zone, so the fields read below are the local
        // wall-clock date.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(nowMS);

        int tmpYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to line up with getMonthNumber's 1–12.
        int tmpMonth = c.get(Calendar.MONTH) + 1;
        int tmpDate = c.get(Calendar.DAY_OF_MONTH);

        // An unrecognised abbreviation maps to 0, which never equals a month of 1–12, so the
        // result is false.
        return Integer.parseInt(year) == tmpYear && getMonthNumber(month) == tmpMonth && Integer.parseInt(date) == tmpDate;
    }

    public static boolean isYesterday(String year, String month, String date, int difference){
        int offsetMs = getTimeZoneOffsetMinutes();;
        int timeZoneOffsetMs = getTimeZoneOffsetMs();

        long nowMS = System.currentTimeMillis() - timeZoneOffsetMs + offsetMs*60*1000;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(nowMS);
        // Subtracting a day rolls over the month and year as needed, e.g. 1 Mar becomes 28 or 29
        // Feb, and 1 Jan becomes 31 Dec of the previous year.
        c.add(Calendar.DATE, -1);

        int tmpYear = c.get(Calendar.YEAR);
        int tmpMonth = c.get(Calendar.MONTH) + 1;
        int tmpDate = c.get(Calendar.DAY_OF_MONTH);

        return tmpYear == Integer.parseInt(year) && getMonthNumber(month) == tmpMonth && Integer.parseInt(date) == tmpDate;
    }

    /**
     * Takes the MM part of "yyyy-MM-dd ...", so "2014-02-24 16:47:46" gives "02" and then
     * "February"; input whose first field has no '-' throws ArrayIndexOutOfBoundsException.
     */
    public static String getMonthNameFromDateTime(String strGmtDateTime){
        String[] datetime = strGmtDateTime.split(" ");
        String[] date = datetime[0].split("-");

        return getMonthName(date[1]);
    }

    /**
     * Abbreviations as they appear in Date.toString(); any other text returns 0.
     */
    private static int getMonthNumber(String month){
        switch (month){
            case "Jan" :
                return 1;
            case "Feb" :
                return 2 ;
            case "Mar" :
                return 3;
            case "Apr" :
                return 4;
            case "May" :
                return 5;
            case "Jun" :
                return 6;
            case "Jul" :
                return 7;
            case "Aug" :
                return 8;
            case "Sep" :
                return 9;
            case "Oct" :
                return 10;
            case "Nov" :
                return 11;
            case "Dec" :
                return 12;
        }
        return 0;
    }

    /**
     *
     * @param strGmtDateTime ex: 2014-02-24 16:47:46
     * @param difference unused, the device time zone offset is applied instead
     * @return formatted date ex: Mon Feb 24 16:47:46 EST 2014
     */
    @SuppressLint("SimpleDateFormat")
    public static String convertGmtToLocal(String strGmtDateTime, int difference) {
        int offsetMs = getTimeZoneOffsetMinutes();
        Timber.d("offsetMinutes %s", offsetMs);
        String result = "";
        // The format is built on each call and parses in the device's default zone;
        // SimpleDateFormat instances are not thread-safe.
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dt.parse(strGmtDateTime);
            long dateTime = date.getTime();
            // For example, at offset -300 this subtracts 18,000,000 ms, so a parsed 16:47:46
            // becomes 11:47:46.
            dateTime = dateTime + offsetMs*60*1000;
            date.setTime(dateTime);

            // Concatenation calls Date.toString(), which prints in the default zone, e.g. "Mon Feb
            // 24 11:47:46 EST 2014".
            result = date + "";
        } catch (ParseException e) {
            // On a ParseException only the stack trace is printed and the method returns "".
            e.printStackTrace();
        }
        Timber.d("convertGMTtoLocal %s", result);

        return result;
    }

    /**
     *
     * @param strGmtDateTime ex: 2014-02-24 16:47:46
     * @param difference unused, the device time zone offset is applied instead
     * @return formatted date ex: 24th Feb, 16:47
     */
    public static String formatOBDLastUpdateTime(String strGmtDateTime, int difference){
        String date = convertGmtToLocal(strGmtDateTime, getTimeZoneOffsetMinutes()); // this gives a date like this -> Mon Feb 17 12:00:00 EST 2014
        Timber.d("formatOBDLastUpdateTime %s", date);
        String [] seperatedDate = date.split(" ");
        // A parse failure gives "", which splits into a single element, so the method returns ""
        // here.
        if (seperatedDate.length < 3) {
            return "";
        }
        String time = seperatedDate[3];
        String [] hourMinute = time.split(":");

        // Uses the 24-hour time from Date.toString(), e.g. "24th Feb, 11:47".
        return String.format("%s %s, %s",getDayWithSuffix(seperatedDate[2]), seperatedDate[1], hourMinute[0]+":"+hourMinute[1]);
    }

    /**
     *
     * @param strLocalTime ex: 1392446925180
     * @param differece unused, the device time zone offset is applied instead
     * @return java date object ex: Get a Date object for your devices default timezone for specifed date
     */
    public static Date getLocalDate(String strLocalTime, int differece){

        int offsetMs = getTimeZoneOffsetMinutes();
        // Long.parseLong throws NumberFormatException for empty or non-numeric input.
        long lastUpdateTime = Long.parseLong(strLocalTime);

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis((lastUpdateTime-getTimeZoneOffsetMs()) + (offsetMs*60*1000));
        Date localLastUpdateTime = c.getTime();

        return localLastUpdateTime;
    }

    /**
     *
     * @param strLocalTime ex: 1392446925180
     * @param differece unused, the device time zone offset is applied instead
     * @return formatted date ex: 24 Feb 2014, 12:48 PM
     */
    public static String getFormattedLocalDateTime(String strLocalTime, int differece){
        String dateFormat = "%s %s %s, %s";

        Date localLastUpdateTime = getLocalDate(strLocalTime, differece);
        String[] separatedDate = localLastUpdateTime.toString().split(" ");
        // Day (index 2), month (index 1) and year (index 5) come from the six space-separated
        // fields of Date.toString(); any other field count returns "".
        if (separatedDate.length == 6){
            // For example, "24 Feb 2014, 12:48 PM"; the day keeps its zero padding, as in "05".
            return String.format(dateFormat, separatedDate[2], separatedDate[1], separatedDate[5], formatTime(localLastUpdateTime));
        } else {
            return "";
        }
    }

    public static String getFormattedLocalTime(String strLocalTime, int differece){
        String dateFormat = "%s";

        Date localLastUpdateTime = getLocalDate(strLocalTime, differece);
        String[] separatedDate = localLastUpdateTime.toString().split(" ");
        if (separatedDate.length == 6){
            // The result is exactly formatTime's output; the "%s" wrapper adds nothing.
            return String.format(dateFormat, formatTime(localLastUpdateTime));
        } else {
            return "";
        }
    }

    public static String formatTime(Date date){
        // "hh" is the 12-hour clock from 01 to 12, and "a" takes its marker text from the default
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        String strNewDate = sdf.format(date);

        String amString = "am";
        String pmString = "pm";
        String format = "AM";
        String pm2String = "p.m.";
        String amString2 = "a.m.";
        String format2 = "PM";
        // Normalises lower-case and dotted markers, so "03:05 p.m." and "03:05 pm" both become
        // "03:05 PM"; markers that are already upper case pass through unchanged.
        strNewDate = strNewDate.replace(amString, format);
        strNewDate = strNewDate.replace(amString2, format);
        strNewDate = strNewDate.replace(pm2String, format2);
        strNewDate = strNewDate.replace(pmString, format2);

        return strNewDate;
    }

    public static String getFormattedLocalTimeWithSeconds(String strLocalTime, int differece){
        Date date = getLocalDate(strLocalTime, differece);

        // Repeating the pattern letter as "aa" gives the same marker as "a", e.g. "03:05:09 PM"
        // after the replacements below.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss aa");
        String strNewDate = sdf.format(date);

        String amString = "am";
        String pmString = "pm";
        String format = "AM";
        String pm2String = "p.m.";
        String amString2 = "a.m.";
        String format2 = "PM";
        strNewDate = strNewDate.replace(amString, format);
        strNewDate = strNewDate.replace(amString2, format);
        strNewDate = strNewDate.replace(pm2String, format2);
        strNewDate = strNewDate.replace(pmString, format2);

        return strNewDate;
    }

    public static String getCurrentMonthName(){
        Calendar c = Calendar.getInstance();
        // MONTH is zero-based, so March gives 2 + 1 = 3.
        int month = c.get(Calendar.MONTH) + 1;

        String strMonth = String.valueOf(month);
        if (month <= 9){
            // Pads to two digits, e.g. 3 becomes "03", because getMonthName only matches
            // zero-padded keys.
            strMonth = "0" + month;
        }

        String strCurrentMonth = getMonthName(strMonth);
        return strCurrentMonth;
    }

    /**
     * Converts gmt time to local time
     * @param strGmtDateTime ex: 2014-02-24 16:47:46
     * @param difference unused, the device time zone offset is applied instead
     * @return formatted time ex: 12:42 AM
     */
    @SuppressLint("SimpleDateFormat")
    public static String convertGmtToLocalTime(String strGmtDateTime, int difference) {

        int offsetMs = getTimeZoneOffsetMinutes();;
        String result = "";
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
            Date date = dt.parse(strGmtDateTime); // here you need to pass string date
            long dateTime = date.getTime(); // returns epoch time in milliseconds
            dateTime = dateTime + offsetMs*60*1000; // add difference to get local time
            date.setTime(dateTime);

            // Formats in the default zone with the 12-hour pattern, e.g. "11:47 AM".
            result = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String amString = "am";
        String pmString = "pm";
        String format = "AM";
        String pm2String = "p.m.";
        String amString2 = "a.m.";
        String format2 = "PM";
        // If parsing failed, result is still "" and the replacements leave it empty.
        result = result.replace(amString, format);
        result = result.replace(amString2, format);
        result = result.replace(pm2String, format2);
        result = result.replace(pmString, format2);

        return result;
    }

    public static int getTimeZoneOffsetMinutes(){
        // Includes the zone's DST amount only while DST applies now, and integer division
        // truncates toward zero. New York gives -240 in summer and -300 in winter.
        int offset  = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        int offSetMinutes = offset/60000;
        return offSetMinutes;
    }

    private static int getTimeZoneOffsetMs(){
        // The same current offset in milliseconds. It equals the minutes value times 60000 for whole-minute
        // zones, which is what lets the terms cancel in isToday, isYesterday and getLocalDate.
        int timeZoneOffsetMs = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        return timeZoneOffsetMs;
    }

    /**
     * The hosting activity must implement DatePickerDialog.OnDateSetListener, or the cast of
     * getActivity() throws ClassCastException.
     */
    public static class DatePickerFragment extends DialogFragment {

        // Use the current date as the default date in the picker
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();
            final int year = c.get(Calendar.YEAR);
            // Left zero-based because DatePickerDialog expects months from 0 to 11.
            final int month = c.get(Calendar.MONTH);
            final int day = c.get(Calendar.DAY_OF_MONTH);
            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), (DatePickerDialog.OnDateSetListener) getActivity(), year, month, day);
            // Moves c back 18 years only after today's fields have been read for the dialog's
            // initial date.
            c.add(Calendar.YEAR, -18);

            // No date later than the same day 18 years ago can be picked.
            dialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            return dialog;
        }
    }
}
