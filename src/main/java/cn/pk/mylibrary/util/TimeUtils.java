/*
 * Date and time helpers built on SimpleDateFormat and Calendar in the device's default time zone,
 * mostly exchanging text in "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" form. Each method creates its
 * own formatter, so no formatter state is shared between calls or threads. Parsing failures are
 * swallowed and replaced by a fallback: an empty string, null, zero or the current time.
 * timeIsInRange ties the rest together: it builds the check-in window on a given day and the next
 * day with getnexttime, gates on getDayDiffer1, converts with getStringToDate, and compares
 * against the current time from getnowtimeHHmmss.
 */
package cn.pk.mylibrary.util;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static final String DF_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    /**
     * Millisecond spans used by formatFriendly: year is 372 days (12 × 31), month is 31 days, day
     * is 24 hours.
     */
    private static final long year = 32140800000L;
    private static final long month = 2678400000L;
    private static final long day = 86400000L;
    private static final long hour = 3600000L;
    private static final long minute = 60000L;



    public static String getnowtime() {// 只取出年月日
        Date day = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(day);
    }

    public static String getnowHHmm(){
        Date day = new Date();
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        return df.format(day);
    }

    /**
     * Returns the "yyyy-MM-dd" date one day later; Calendar.add rolls the month and year over, so
     * the last day of a month becomes the first of the next. DateFormat.parse(String) ignores
     * trailing text, so a full timestamp also works, and any failure yields an empty string.
     */
    public static String getnexttime(String yyyyMMdd){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            //将日期转换为 java.util.Calendar 便于操作
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(yyyyMMdd));  //设置时间日期

            calendar.add(Calendar.DAY_OF_MONTH, 1);		//下一天
            return sdf.format(calendar.getTime());

        }
        catch (Exception e){
            return "";
        }


    }



    public static String getnowtimeHHmmss() {
        Date day = new Date();
        SimpleDateFormat df = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        return df.format(day);
    }


    /**
     * 时间友好显示格式
     * @param time
     * @return
     */
    public static String formatFriendly(String time) {


        // Expects "yyyy-MM-dd HH:mm:ss"; text that does not parse leaves date null, and the method
        // then returns null.
        DateFormat dateFormat =new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);

        Date date = null;
        try {
            date = dateFormat.parse(time);
        } catch (ParseException e) {

        }

        if (date == null) {
            return null;
        }
        // Elapsed milliseconds up to now; a future time gives a negative diff, fails every
        // threshold and reads as 刚刚. Each check is strictly greater, so exactly one hour (3600000)
        // is still reported as 60分钟.
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        if (diff > year) {
            r = (diff / year);
            // Leftover months are whole months modulo 12: 400 days is 34560000000 ms, so r = 1 and
            // 34560000000 / 2678400000 truncates to 12, which is 0 mod 12, giving 1年.
            int m = (int) (diff / month) % 12;
            if (m > 0) {
                return r +"年" + m + "个月";
            } else {
                return r +"年";
            }

        }
        if (diff > month) {
            r = (diff / month);
            return r +"个月";
        }
        if (diff > day) {
            r = (diff / day);
            return r +"天";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r +"个小时";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟";
        }
        return "刚刚";
    }

    /***
     *
     * 获取日期是星期几
     * @param time
     * @return
     */
    public static int getDayofWeek(String time){


        // An empty string selects today, and null would throw on equals. Text that does not parse
        // leaves c at the current time, so it also reports today's weekday as a Calendar constant
        // from 1 (Sunday) to 7 (Saturday).
        String strDate = time;
        Calendar c = Calendar.getInstance();
        if (strDate.equals("")) {
            c.setTime(new Date(System.currentTimeMillis()));
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = null;
            try {
                date = sdf.parse(strDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(date  != null) {
                c.setTime(new Date(date.getTime()));
            }
        }
        return c.get(Calendar.DAY_OF_WEEK);


    }

    public static String Week(String time){

        String str_week="";
        // Maps the Calendar constant to a short Chinese weekday name, so empty or unparseable
        // input labels today.
        switch(getDayofWeek(time)){

            case Calendar.SUNDAY:
                str_week="周日";
                break;

            case Calendar.MONDAY:
                str_week="周一";
                break;

            case Calendar.TUESDAY:
                str_week="周二";
                break;

            case Calendar.WEDNESDAY:
                str_week="周三";
                break;

            case Calendar.THURSDAY:
                str_week="周四";
                break;

            case Calendar.FRIDAY:
                str_week="周五";
                break;

            case Calendar.SATURDAY:
                str_week="周六";
                break;


            default:
                break;

        }

        return str_week;

    }


    // 获取时间戳
    public static long getStringToDate(String dateString) {
        // Parses "yyyy-MM-dd HH:mm:ss" to epoch milliseconds; date starts as now, so a parse
        // failure returns the current time instead of an error.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        return date.getTime();
    }


    // 比较时间差
    public static int getDayDiffer(String time1, String time2) {

        // Absolute whole-day distance between two "yyyy-MM-dd HH:mm:ss" times, truncated: times 36
        // hours apart give 1, whatever the argument order. Any parse failure returns 0.
        int day = 0;

        DateFormat df = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);

        try {
            Date date2 = df.parse(time2);
            Date date1 = df.parse(time1);

            Long diff;
            long days = 0;
            if (date2.getTime() > date1.getTime()) {
                diff = date2.getTime() - date1.getTime();
                days = diff / (1000 * 60 * 60 * 24);

            } else {

                diff = date1.getTime() - date2.getTime();
                days = diff / (1000 * 60 * 60 * 24);

            }

            day = Long.valueOf(days).intValue();

        } catch (Exception e) {
            return day;

        }
        return day;

    }

    /**
     * 比较时间差
     * @param time1
     * @param time2
     * @return
     */
    public static int getDayDiffer1(String time1, String time2) {

        // Works like getDayDiffer but parses only "yyyy-MM-dd". Trailing text is ignored, so a
        // full timestamp counts as midnight of its date and the result is a count of calendar
        // days.
        int day = 0;

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date date2 = df.parse(time2);
            Date date1 = df.parse(time1);

            Long diff;
            long days = 0;
            if (date2.getTime() > date1.getTime()) {
                diff = date2.getTime() - date1.getTime();
                days = diff / (1000 * 60 * 60 * 24);

            } else {

                diff = date1.getTime() - date2.getTime();
                days = diff / (1000 * 60 * 60 * 24);

            }

            day = Long.valueOf(days).intValue();

        } catch (Exception e) {
            return day;

        }
        return day;

    }

    /**
     * 判断日期是否在打卡范围内
     * @param beginTime       //开始时间
     * @param endTime         //结束时间
     * @param beginFlag       //开始时间是否为次日：1 次日，0 当日
     * @param endFlag         //结束时间是否为次日：1 次日，0 当日
     * @param nowDate         //当前日期：格式-yyyy-MM-dd
     * @return
     */

    public static int timeIsInRange(String beginTime , String endTime , int beginFlag , int endFlag , String nowDate){//beginTime格式: yyyy-MM-dd HH:mm:ss
        // Keeps only the HH:mm:ss part (from index 11) of each bound, so their own dates are
        // ignored; bounds shorter than 11 characters throw, and nowDate needs at least 10.
        String HHmmss_beginTime = beginTime.substring(11,beginTime.length());
        String HHmmss_endTime = endTime.substring(11,endTime.length());
        String currentTimeStr = getnowtimeHHmmss();
        String HHmmss_currentTime = currentTimeStr.substring(11,currentTimeStr.length());
        String yyyymmdd1 = nowDate.substring(0,10);


        // Pins those times of day to nowDate and, for the _next variants, to the day after it.
        String yyyyMMdd_beginTime = yyyymmdd1 + " " + HHmmss_beginTime;
        String yyyyMMdd_endTime = yyyymmdd1 + " " + HHmmss_endTime;

        String yyyyMMdd_beginTime_next = getnexttime(nowDate) + " " + HHmmss_beginTime;
        String yyyyMMdd_endTime_next = getnexttime(nowDate) + " " + HHmmss_endTime;

        // Return codes are 0 before the window, 1 inside it (both bounds inclusive, to the second)
        // and 2 past it or not allowed. For example, with beginFlag 0, endFlag 1, begin 22:00:00
        // and end 06:00:00, the window runs from 22:00 on nowDate to 06:00 the next day, so 23:30
        // on nowDate returns 1.
        if (beginFlag == 1 && endFlag == 1){//开始时间和结束时间都是次日

            /**
             * 先判断日期是否超过2天  否：可打卡  是：不可打卡
             * 判断当前时间在考勤开始时间之前就是未到打卡时间 0
             * 之后就是在打卡范围内
             */

            if(getDayDiffer1(currentTimeStr,nowDate) >= 2  ) {//日期超过2天不设置打卡
                Log.i("test13","无法打卡");
                return 2;
            }else{
                long begin_time = getStringToDate(yyyyMMdd_beginTime_next);
                long end_time = getStringToDate(yyyyMMdd_endTime_next);

                long current_time = getStringToDate(currentTimeStr);

                Log.i("test13","yyyyMMdd_beginTime_next=" + yyyyMMdd_beginTime_next);
                Log.i("test13","yyyyMMdd_endTime_next=" + yyyyMMdd_endTime_next);
                Log.i("test13","currentTimeStr=" + currentTimeStr);
                if (current_time < begin_time){
                    Log.i("test13","未到打卡时间");
                    return 0;//未到打卡时间
                }else if (current_time > end_time){
                    Log.i("test13","超过打卡时间");
                    return 2;//超过打卡时间
                }else {
                    Log.i("test13","在打卡时间之内");
                    return 1;//在打卡时间之内
                }
            }
        }

        else if (beginFlag == 0 && endFlag == 1){//开始时间是当日  结束时间是次日

            if(getDayDiffer1(currentTimeStr,nowDate) >= 2) {
                Log.i("test13","无法打卡");
                return 2;//无法打卡
            }else{
                long begin_time = getStringToDate(yyyyMMdd_beginTime);
                long end_time = getStringToDate(yyyyMMdd_endTime_next);

                long current_time = getStringToDate(currentTimeStr);

                Log.i("test13","yyyyMMdd_beginTime=" + yyyyMMdd_beginTime);
                Log.i("test13","yyyyMMdd_endTime_next=" + yyyyMMdd_endTime_next);
                Log.i("test13","currentTimeStr=" + currentTimeStr);

                if (current_time < begin_time){
                    Log.i("test13","未到打卡时间");
                    return 0;//未到打卡时间
                }else if (current_time > end_time){
                    Log.i("test13","超过打卡时间");
                    return 2;//超过打卡时间
                }else {
                    Log.i("test13","在打卡时间之内");
                    return 1;//在打卡时间之内
                }
            }

        }else if (beginFlag == 0 && endFlag == 0){//开始时间和结束时间都是当日

            if(getDayDiffer1(currentTimeStr,nowDate) >= 2) {
                Log.i("test13","无法打卡");
                return 2;
            }else{
                long begin_time = getStringToDate(yyyyMMdd_beginTime);
                long end_time = getStringToDate(yyyyMMdd_endTime);

                long current_time = getStringToDate(currentTimeStr);

                Log.i("test13","yyyyMMdd_beginTime=" + yyyyMMdd_beginTime);
                Log.i("test13","yyyyMMdd_endTime=" + yyyyMMdd_endTime);
                Log.i("test13","currentTimeStr=" + currentTimeStr);

                if (current_time < begin_time){
                    Log.i("test13","未到打卡时间");
                    return 0;//未到打卡时间
                }else if (current_time > end_time){
                    Log.i("test13","超过打卡时间");
                    return 2;//超过打卡时间
                }else {
                    Log.i("test13","在打卡时间之内");
                    return 1;//在打卡时间之内
                }
            }

        }
        // Only the three flag pairs above are handled; any other pair, such as beginFlag 1 with
        // endFlag 0, returns 2.
        return 2;




    }


}
