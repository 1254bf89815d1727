/*
 * Describes one practice paper with its pid, name, question count, participant count and nandu. It
 * also builds the static practice-page URL from the caller's arguments plus the current uid and
 * membership level read through User and AppUtils.
 */
package com.prinetra.university.bean;

import android.content.Context;
import android.net.Uri;

import com.prinetra.university.util.AppUtils;

import java.io.Serializable;

public class ExamPraticeBean implements Serializable{

    // 做题页参数：
    // pid（试卷id）
    // title
    // xk_id（学科）
    // v_id（版本）
    // uid（当前userid）
    // is_lz是否vip_传值：普通用户=0；vip=2；超级vip=3
    // isCollect（是否是收藏）=1是；否=0
    // is_trial=1是；否=0
    // frombook=1是；否=0
    public static String practiceUrl(Context ctx, String pid, String title, int xk_id, int v_id, boolean isCollect, boolean frombook, boolean is_trial) {
        // Only the title goes through Uri.encode; pid and the ints are appended as given. The
        // super-VIP check runs first, so a member who is both gets 3. The query order is is_trial
        // then frombook, the reverse of the parameter order: isCollect=true, frombook=false,
        // is_trial=true gives "&isCollect=1&is_trial=1&frombook=0".
        return "http://www.exam-portal.example/yd/stapi/getZsdtimu?pid="
                + pid + "&title=" + Uri.encode(title) + "&xk_id=" + xk_id + "&v_id=" + v_id + "&uid=" + User.getUid(ctx) + "&is_lz=" +
                (AppUtils.isSuperVip(ctx) ? 3 : AppUtils.isVip(ctx) ? 2 : 0) + "&isCollect=" + (isCollect ? "1" : "0") + "&is_trial=" +
                (is_trial ? "1" : "0") + "&frombook=" + (frombook ? "1" : "0");
    }

    private String pid;
    private String name;
    private String total;//题数
    private String nums;//做题人数
    private String nandu;

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }

    public String getNums() {
        return nums;
    }

    public String getNandu() {
        return nandu;
    }
}
