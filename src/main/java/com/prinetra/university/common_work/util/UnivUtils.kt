/*
 * Turns university and major records into display text and rounded tag spans, keeps a small
 * per-user search history in shared preferences, and updates recommendation flags. Subject
 * requirements arrive either as a ready-made mark string or as per-subject "1" flags. The flag
 * paths build a string of subject characters and hand it to buildTagSpans, which may split it and
 * wrap each part in a background span, joined by 或 or 且. The history functions share one cached
 * list and the name of the preferences file it came from. Add, remove and clear first reload
 * through loadSearchHistory when the cache is empty or belongs to another file, then write the
 * whole list back as JSON.
 */
package com.prinetra.university.common_work.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.bean.Major
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.bean.VoluntaryDetailBean
import com.prinetra.university.common_work.bean.eventbus.UnivTJEvent
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.baselibrary.utils.temp.DataUtils
import com.prinetra.university.plugwidget.view.RoundBgSpan

object UnivUtils {

    /**
     * Key under which the history list is stored as JSON in each user's preferences file.
     */
    private const val SEARCH_HISTORY_KEY = "UNIV_SEARCH_HISTORY"
    /**
     * Cached history for the file named in searchHistoryFile; each pair is (uid, uname), oldest
     * first, so index 0 is the one evicted.
     */
    private var searchHistory = mutableListOf<Pair<String, String>>()
    // the preferences file that searchHistory was read from
    private var searchHistoryFile = ""

    /**
     * Subclassing TypeToken keeps the generic list-of-Pair type at runtime, which Gson needs to
     * rebuild the list from JSON in loadSearchHistory.
     */
    class HistoryListType : TypeToken<MutableList<Pair<String, String>>>()

    /**
     * Returns college_mark when present. Otherwise an empty or "1" unlimit means no subject limit,
     * and any other unlimit lists the subjects flagged "1" in fixed order, joined by "/" when
     * unlimit is "2" and by "+" for every other value.
     */
    fun getUnivCategory(univ: Univ): String {
        if (!TextUtils.isEmpty(univ.college_mark)) {
            return univ.college_mark
        } else if (TextUtils.isEmpty(univ.unlimit) || TextUtils.equals(univ.unlimit, "1")) {
            return "不限"
        } else {
            val jointag = if (TextUtils.equals(univ.unlimit, "2")) "/" else "+"
            val builder = StringBuilder()
            if (TextUtils.equals(univ.wuli, "1")) {
                builder.append("物").append(jointag)
            }
            if (TextUtils.equals(univ.hx, "1")) {
                builder.append("化").append(jointag)
            }
            if (TextUtils.equals(univ.sw, "1")) {
                builder.append("生").append(jointag)
            }
            if (TextUtils.equals(univ.ls, "1")) {
                builder.append("史").append(jointag)
            }
            if (TextUtils.equals(univ.dl, "1")) {
                builder.append("地").append(jointag)
            }
            if (TextUtils.equals(univ.zz, "1")) {
                builder.append("政").append(jointag)
            }
            if (TextUtils.equals(univ.js, "1")) {
                builder.append("技").append(jointag)
            }
            // Drops the trailing joiner: unlimit "2" with wuli and hx flagged builds "物/化/" and
            // returns "物/化". With no flags set the result is an empty string.
            if (builder.isNotEmpty()) {
                builder.deleteCharAt(builder.length - 1)
            }
            return builder.toString()
        }
    }

    /**
     * Uses "-" as the fallback text and hides the tag whenever that fallback is shown.
     */
    fun buildDisplayTextDefault(text: String?, tag: String?): SpannableStringBuilder {
        return buildDisplayText(text, "-", tag, true)
    }

    /**
     * @param text 实际显示内容
     * @param defaultShow  当实际显示内容为空的时候的默认显示内容
     * @param important  当实际显示内容默认显示内容的情况下是否要隐藏tag,防止歧义出现
     */
    fun buildDisplayText(
        text: String?,
        defaultShow: String,
        tag: String?,
        important: Boolean
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val content = CommonUtils.valueOrDefault(text, defaultShow)
        builder.append(CommonUtils.buildStyledText(content, ColorUtils.getColor(R.color.color_333333), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_28)))
        // The tag is appended in the smaller font unless important is set and the content equals
        // defaultShow, so a real value that equals defaultShow also loses its tag.
        if (!important || !TextUtils.equals(content, defaultShow)) {
            builder.append(CommonUtils.buildStyledText(" %s".format(tag), ColorUtils.getColor(R.color.color_333333), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_18)))
        }
        return builder
    }

    fun formatTime(time: String): String {
        // time is taken as seconds since the epoch; multiplying by 1000 gives the milliseconds
        // TimeUtils expects, so "60" means one minute after the epoch.
        return TimeUtils.millis2String(DataUtils.str2Long(time) * 1000, CommonUtils.DASH_DATE_FORMAT)
    }

    fun joinPairValues(data: List<Pair<String, Any>?>): String {
        data.map { it?.first }.joinToString(",")
        // Returns the second of each pair joined by commas. Every second must be a String, since
        // the cast fails for any other type, and a null pair or null second fails it too.
        return data.map { it?.second as String }.joinToString(",")
    }

    fun joinAndroidPairKeys(data: List<android.util.Pair<String, Any>?>): String {
        // Keys are joined by commas; a null pair contributes the text "null".
        val keys = data.map { it?.first }.joinToString(",")
        data.map { it?.second as String }.joinToString(",")
        return keys
    }

    fun joinAndroidPairValues(data: List<android.util.Pair<String, Any>?>): String {
        data.map { it?.first }.joinToString(",")
        // Same result as joinPairValues, but for android.util.Pair; ConditionValues.joinValues
        // passes straight through to it.
        return data.map { it?.second as String }.joinToString(",")
    }

    fun buildMajorText(
        context: Context,
        major: Major,
        keyword: String?,
        tagType: String?
    ): SpannableStringBuilder {
        // A non-empty major_mark is shown as given. Otherwise the wl…js flags equal to "1" are
        // turned into subject characters by buildSubjectTagSpans.
        return if (TextUtils.isEmpty(major.major_mark)) {
            buildSubjectTagSpans(
                context, TextUtils.equals(major.wl, "1"), TextUtils.equals(major.hx, "1"),
                TextUtils.equals(major.sw, "1"),
                TextUtils.equals(major.ls, "1"),
                TextUtils.equals(major.dl, "1"),
                TextUtils.equals(major.zz, "1"),
                TextUtils.equals(major.js, "1")
                , keyword, tagType
            )
        } else {
            buildTagSpans(context, major.major_mark, keyword, tagType)
        }
    }

    fun buildUnivMajorText(
        context: Context,
        univ: Univ,
        keyword: String?,
        tagType: String?
    ): SpannableStringBuilder {
        // Same choice as buildMajorText, but reads the university's major_mark and its wuli…js
        // flags.
        return if (TextUtils.isEmpty(univ.major_mark)) {
            buildSubjectTagSpans(
                context, TextUtils.equals(univ.wuli, "1"), TextUtils.equals(univ.hx, "1"),
                TextUtils.equals(univ.sw, "1"),
                TextUtils.equals(univ.ls, "1"),
                TextUtils.equals(univ.dl, "1"),
                TextUtils.equals(univ.zz, "1"),
                TextUtils.equals(univ.js, "1")
                , keyword, tagType
            )
        } else
            buildTagSpans(context, univ.major_mark, keyword, tagType)
    }


    /**
     * keyword decides the highlight when parts are split: each part that occurs in keyword gets
     * the primary background, and the rest get the grey dddddd one. A null keyword leaves every
     * part grey.
     */
    fun buildTagSpans(
        context: Context,
        orgStr: String?,
        keyword: String?,
        tagType: String?
    ): SpannableStringBuilder {
        val str = orgStr ?: ""
        var flagStr = keyword ?: ""
        // Without an explicit tagType the type is guessed from orgStr: "2" (parts joined by 或)
        // when it contains "/", "3" (joined by 且) when it contains "+", else "1". orgStr "不限" or
        // null always gives "1". For example, "物/化" gives "2".
        var ttype =
            if (TextUtils.isEmpty(tagType)) if (!TextUtils.equals(orgStr, "不限")) if (orgStr?.contains(
                    "/"
                ) == true
            ) "2" else if (orgStr?.contains("+") == true) "3" else "1" else "1" else tagType

        if (TextUtils.equals(ttype, "1")) {
            // Type "1" keeps the whole string as one span, with "不限" shown for an empty string.
            // Space-separated subjects like "物 化" therefore stay together unless a tagType asks
            // for splitting.
            val spannable = SpannableStringBuilder(if (TextUtils.isEmpty(str)) "不限" else str)
            spannable.setSpan(
                RoundBgSpan(
                    context, ContextCompat.getColor(context, R.color.white),
                    R.drawable.shape_rectangle_solid_primary_corner_4,
                    CommonUtils.getDimensionPixelSize2(R.dimen.dimen_16),
                    CommonUtils.getDimensionPixelSize2(R.dimen.dimen_16),
                    CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4),
                    CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4)
                ),
                0,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The trailing space sits outside the span.
            spannable.append(" ")
            return spannable
        } else {
            // The separator is chosen by content, not by ttype: "/" first, then "+" escaped for
            // the regex, else a space. So buildSubjectTagSpans output "物 化" with tagType "3"
            // splits on the space and reads "物且化".
            val _str =
                if (str.contains("/")) "/" else (if (str.contains("+")) "\\+" else " ")
            val ss = str.split(Regex(_str))
            val spannable = SpannableStringBuilder()
            ss.forEach {
                spannable.append(it)
                if (flagStr.contains(it)) {
                    // The span covers only the part just appended, from the current length minus
                    // that part's length to the end.
                    spannable.setSpan(
                        RoundBgSpan(
                            context, ContextCompat.getColor(context, R.color.white),
                            R.drawable.shape_rectangle_solid_primary_corner_4,
                            CommonUtils.getDimensionPixelSize2(R.dimen.dimen_2),
                            CommonUtils.getDimensionPixelSize2(R.dimen.dimen_2),
                            CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4),
                            CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4)
                        ),
                        spannable.length - it.length,
                        spannable.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannable.setSpan(
                        RoundBgSpan(
                            context, ContextCompat.getColor(context, R.color.white),
                            R.drawable.shape_rectangle_solid_dddddd_corner_4,
                            CommonUtils.getDimensionPixelSize2(R.dimen.dimen_2),
                            CommonUtils.getDimensionPixelSize2(R.dimen.dimen_2),
                            CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4),
                            CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4)
                        ),
                        spannable.length - it.length,
                        spannable.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // A connector follows every part, including the last one; the deletion after the
                // loop removes that final connector.
                if (TextUtils.equals(ttype, "2")) {
                    spannable.append("或")
                } else if (TextUtils.equals(ttype, "3")) {
                    spannable.append("且")
                }
            }

            // Example: "物/化" with keyword "化" gives "物或化", with 化 on the primary background,
            // followed by a trailing space.
            if (spannable.isNotEmpty()) {
                spannable.delete(spannable.length - 1, spannable.length)
            }
            spannable.append(" ")
            return spannable
        }
    }

    fun buildSubjectTagSpans(
        context: Context,
        wuli: Boolean,
        hx: Boolean,
        sw: Boolean,
        ls: Boolean,
        dl: Boolean,
        zz: Boolean,
        js: Boolean,
        keyword: String?,
        tagType: String?
    ): SpannableStringBuilder {
        // Flagged subjects are joined by spaces in fixed order, so no "/" or "+" is present and
        // the tag type comes from tagType or defaults to "1".
        val orgStr = StringBuilder()
        if (wuli) {
            orgStr.append("物").append(" ")
        }
        if (hx) {
            orgStr.append("化").append(" ")
        }
        if (sw) {
            orgStr.append("生").append(" ")
        }
        if (ls) {
            orgStr.append("史").append(" ")
        }
        if (dl) {
            orgStr.append("地").append(" ")
        }
        if (zz) {
            orgStr.append("政").append(" ")
        }
        if (js) {
            orgStr.append("技").append(" ")
        }
        // Removes the trailing space. With no flags set the string is "不限", which buildTagSpans
        // treats as type "1" unless tagType says otherwise.
        if (orgStr.isNotEmpty()) {
            orgStr.delete(orgStr.length - 1, orgStr.length)
        } else {
            orgStr.append("不限")
        }

        return buildTagSpans(context, orgStr.toString(), keyword, tagType)
    }

    fun addHistory(
        careEnrollCty: Boolean = false,
        uid: String, uname: String
    ) {
        // The file name is the user id plus "_univ" when careEnrollCty is set, so each user and
        // mode keeps a separate history. The cache is reloaded when it belongs to another name.
        if (CollectionUtils.isEmpty(searchHistory) || searchHistoryFile != "${UserUtils.getUid()}${if (careEnrollCty)"_univ" else ""}") {
            searchHistory = loadSearchHistory(careEnrollCty)
        }
        val pair = Pair(uid, uname)
        // An entry already present is left where it is, so repeating a search neither duplicates
        // nor moves it. Only a new pair causes a write.
        if (!searchHistory.contains(pair)) {
            // keep at most five entries, dropping the oldest
            if (searchHistory.size >= 5) {
                searchHistory.removeAt(0)
            }
            searchHistory.add(pair)
            SPUtils.getInstance("${UserUtils.getUid()}${if (careEnrollCty)"_univ" else ""}")
                .put(SEARCH_HISTORY_KEY, Gson().toJson(searchHistory))
        }
    }

    fun removeHistory(
        careEnrollCty: Boolean = false,
        uid: String, uname: String
    ) {
        if (CollectionUtils.isEmpty(searchHistory) || searchHistoryFile != "${UserUtils.getUid()}${if (careEnrollCty)"_univ" else ""}") {
            searchHistory = loadSearchHistory(careEnrollCty)
        }
        // An entry is removed only when both uid and uname match. With no match the list stays as
        // it is but is still written back.
        val h = searchHistory.find { it.first == uid && it.second == uname }
        searchHistory.remove(h)
        SPUtils.getInstance("${UserUtils.getUid()}${if (careEnrollCty)"_univ" else ""}").put(SEARCH_HISTORY_KEY, Gson().toJson(searchHistory))
    }

    fun clearHistory(careEnrollCty: Boolean = false) {
        if (CollectionUtils.isEmpty(searchHistory) || searchHistoryFile != "${UserUtils.getUid()}${if (careEnrollCty)"_univ" else ""}") {
            searchHistory = loadSearchHistory(careEnrollCty)
        }
        searchHistory.clear()
        // An empty string is stored instead of a JSON array; loadSearchHistory reads an empty
        // value as an empty list.
        SPUtils.getInstance("${UserUtils.getUid()}${if (careEnrollCty)"_univ" else ""}").put(SEARCH_HISTORY_KEY, "")
    }

    fun loadSearchHistory(careEnrollCty: Boolean = false): MutableList<Pair<String, String>> {
        try {
            // Preferences are read while the cached list is empty or was read from another file
            // (the other careEnrollCty or another user). Otherwise the cached list is returned.
            if(searchHistory.isNullOrEmpty() || searchHistoryFile != "${UserUtils.getUid()}${if (careEnrollCty)"_univ" else ""}") {
                // The file name is recorded before reading, so after a failed parse the cache is
                // empty and tied to this name.
                searchHistoryFile = "${UserUtils.getUid()}${if (careEnrollCty)"_univ" else ""}"
                val str = SPUtils.getInstance(searchHistoryFile).getString(SEARCH_HISTORY_KEY, "")
                searchHistory = if (!ObjectUtils.isEmpty(str)) {
                    Gson().fromJson<MutableList<Pair<String, String>>>(str, HistoryListType().type)
                } else {
                    mutableListOf()
                }
            }
        } catch (e: Exception) {
            // Any failure, such as JSON that does not parse, yields an empty history instead of an
            // exception.
            searchHistory = mutableListOf()
            e.printStackTrace()
        }

        // The cached list object itself is returned, so a caller that changes it also changes what
        // the other history functions see.
        return searchHistory
    }

    /**
     * Sets is_tj on the event's univ and on the first entry of detailBean.info that Univ.isEqual
     * matches by cid and college_code. Later matches are left unchanged, and with no match only
     * the event's univ changes.
     */
    fun updateTjStatus(detailBean: VoluntaryDetailBean, univTJEvent: UnivTJEvent) {
        val univ = univTJEvent.univ
        univ.is_tj = if(univTJEvent.isToTJ) "1" else "0"
        for (item in detailBean.info) {
            if(Univ.isEqual(univ.cid, univ.college_code, item.cid, item.college_code)) {
                item.is_tj = if(univTJEvent.isToTJ) "1" else "0"
                break
            }
        }
    }

    /**
     * The values of the filter conditions: a section's chosen values joined for a request, and a
     * value shown with its unit.
     */
    object ConditionValues {
        @JvmStatic
        fun joinValues(data: List<android.util.Pair<String, Any>?>): String = joinAndroidPairValues(data)

        /**
         * "" for an empty value, else the value with its unit ("4" and "年" give "4年").
         */
        @JvmStatic
        fun withUnit(value: String?, unit: String): String = CommonUtils.formatIfNotEmpty(value, "", "", unit)

        /**
         * defaultValue for an empty value (with the unit when unitOnDefault), else the value with
         * its unit.
         */
        @JvmStatic
        fun withUnitOrDefault(value: String?, defaultValue: String, unit: String, unitOnDefault: Boolean): String =
            CommonUtils.formatIfNotEmpty(value, if (unitOnDefault) defaultValue + unit else defaultValue, "", unit)
    }
}
