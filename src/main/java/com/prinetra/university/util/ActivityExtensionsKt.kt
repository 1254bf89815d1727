/*
 * Extension helpers let an Activity read a string extra, start another Activity with one string
 * extra (optionally for a result), look up colors and dimensions, and find an element's index in a
 * list. The start helpers and getStringParamFromBundle work as a pair through the same key name.
 */
@file:JvmName("ActivityExtensionsKt")

package com.prinetra.university.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.prinetra.university.common_work.util.CommonUtils

fun Activity.getStringParamFromBundle(paramTypeName: String): String {
    // Gives an empty string instead of null when the intent has no extras or the key is absent.
    return intent.extras?.getString(paramTypeName) ?: ""
}

inline fun <reified T : Any> Activity.startActivityWithStringParam(paramTypeName: String, paramValue: String) {
    // T is reified so its class can name the target Activity.
    startActivity(Intent(this, T::class.java).also { intent ->
        intent.putExtras(Bundle().also { bundle -> bundle.putString(paramTypeName, paramValue) })
    })
}

fun Activity.getColorById(id: Int): Int {
    return resources.getColor(id)
}

fun Activity.getDimenSizeById(id: Int): Int {
    return CommonUtils.getDimensionPixelSize2(id)
}

fun Activity.newBundle() = Bundle()

inline fun <reified T : Any> Activity.startActivityForResultWithStringParam(paramTypeName: String, paramValue: String, requestCode: Int) {
    startActivityForResult(Intent(this, T::class.java).also { intent ->
        intent.putExtras(Bundle().also { bundle -> bundle.putString(paramTypeName, paramValue) })
    }, requestCode)
}


/**
 * 扩展函数，获取元素所在list中的index,如果元素在list中不存在，则返回-1
 */
fun <T> List<T>.getObjPosition(obj: T) = kotlin.run {
    // Compares with ==, so the first equal element wins: in [a, b, a] the position of a is 0. The
    // labeled return leaves run with that index; otherwise the result is -1.
    forEachIndexed { index, any ->
        if (obj == any) return@run index
    }
    -1
}
