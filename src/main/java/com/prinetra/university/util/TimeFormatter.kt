/*
 * Turns millisecond durations into strings labeled with Chinese unit names for days, hours,
 * minutes and seconds, or into an mm:ss clock form. formatValue builds one unit part and returns
 * an empty string for a zero part, so zero units drop out of the joined result. The callers peel
 * off units from largest to smallest, dividing and keeping the remainder.
 */
package com.prinetra.university.util

import com.blankj.utilcode.util.TimeUtils
import java.util.Date

object TimeFormatter {

    /**
     * With value 5400000 and divisor 3600000, integer mode gives 1小时 and useDouble gives 1.5小时.
     */
    private fun formatValue(value: Long, divisor: Int, suffix: String, useDouble: Boolean = false): String {
        return if (useDouble) {
            val doubleValue = value.toDouble() / divisor
            if (doubleValue > 0) "$doubleValue$suffix" else ""
        } else {
            val intValue = value / divisor
            if (intValue > 0) "$intValue$suffix" else ""
        }
    }

    fun formatDays(duration: Long): String {
        return if (duration > 0) {
            // Rounds up to the next half day: 103680000 ms is 1.2 days, ceil(2.4)/2 gives 1.5天.
            val days = Math.ceil(duration.toDouble() / 86400000.0 * 2.0) / 2.0
            "${days}天"
        } else {
            ""
        }
    }

    fun formatDurationWithHours(duration: Long): String {
        var durationCopy = duration
        var result = ""
        if (durationCopy > 0) {
            // Rounds up to whole half hours: 61 minutes becomes (61+29)/30*30 = 90 minutes, which
            // prints as 1.5小时 with no day part.
            durationCopy = (durationCopy / 60000 + 29) / 30 * 30 * 60000
            result += formatValue(durationCopy, 86400000, "天", false) // 天
            durationCopy %= 86400000

            result += formatValue(durationCopy, 3600000, "小时", true) // 小时
            durationCopy %= 3600000
        }
        return result
    }

    fun formatMinutesSeconds(duration: Long): String {
        var res: String = ""
        // Minutes are not capped at 59: 3725000 ms gives 62:05.
        res += String.format("%02d:", duration / (60 * 1000)) // 分
        res += String.format("%02d", (duration % (60 * 1000)) / 1000) // 秒
        return res
    }

    fun formatDurationUpTo(duration: Long, maxUnit: Int): String {
        var result = ""
        var durationCopy = duration
        // maxUnit is the smallest unit to show, in ms. Each block runs when maxUnit is at or below
        // its unit, so 60000 shows days, hours and minutes but no seconds.
        if (maxUnit <= 86400000) {
            result += formatValue(durationCopy, 86400000, "天", false) // 天
            durationCopy %= 86400000
        }
        if (maxUnit <= 3600000) {
            result += formatValue(durationCopy, 3600000, "小时", false) // 小时
            durationCopy %= 3600000
        }
        if (maxUnit <= 60000) {
            result += formatValue(durationCopy, 60000, "分钟", false) // 分钟
            durationCopy %= 60000
        }
        if (maxUnit <= 1000) {
            result += formatValue(durationCopy, 1000, "秒", false) // 秒
            durationCopy %= 1000
        }
        if (maxUnit <= 1) {
            result += formatValue(durationCopy, 1, "毫秒", false) // 毫秒
            durationCopy %= 1
        }
        return result
    }

    fun formatTimeSpan(startTime: Date, endTime: Date, maxUnit: Int): String {
        // The span is taken in milliseconds (unit 1), matching formatDurationUpTo's input.
        val duration = TimeUtils.getTimeSpan(endTime, startTime, 1)
        return formatDurationUpTo(duration, maxUnit)
    }

    fun joinStrings(strList: List<String>): String {
        return strList.joinToString(",")
    }
}
