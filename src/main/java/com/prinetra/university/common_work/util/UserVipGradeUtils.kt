/*
 * Supplies the user's VIP grade, falling back to a fixed value when none is usable.
 */
package com.prinetra.university.common_work.util

import com.prinetra.university.common_work.userinfo.UserInstance

/**
 * 获取用户会员年级，未设置时默认为 "3"
 */
object UserVipGradeUtils{
    /**
     * Empty, non-numeric or "0" grades yield "3"; a value like "08" is returned as "08",
     * unnormalized.
     */
    fun getVipGradeOrDefault(): String = if ((UserInstance.getInstance().profile.vip_hGrade.toIntOrNull() ?: 0) != 0)
        UserInstance.getInstance().profile.vip_hGrade
    else
        "3"
}
