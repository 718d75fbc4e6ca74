/* Stand-in for the push SDK's constants. */
package com.netease.push.utils;

public class PushConstants {
    /** Month-repeat mask of one day of the month: bit 0 is day 1 ... bit 30 is day 31. */
    public static int MONTH_DAY(int day) {
        return 1 << (day - 1);
    }
}
