/*
 * Helpers for views, activities and bundles: a throttled click listener built on RxBinding,
 * lookups of two title-bar AppBarLayouts by id, a bold toggle for TextView, and typed get and put
 * of Serializable values in a Bundle.
 */
@file:JvmName("ViewExtensionsKt")

package com.prinetra.university.util

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.prinetra.university.common_work.R
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * 防抖动点击扩展函数
 *
 * @param action 点击事件回调
 *
 * @return Disposable
 */
fun View.clickWithThrottle(action: () -> Unit): Disposable = RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { action.invoke() }


/**
 * Null when the layout has no view with this id.
 */
val Activity.getTitleBar
    get() = findViewById<AppBarLayout>(R.id.titleBar)

val Activity.getBindTitleBar
    get() = findViewById<AppBarLayout>(R.id.bind_titleBar)

/**
 * 设置文本加粗扩展
 *
 * @param isBold 是否加粗  true加粗， false不加粗
 */
fun TextView.setTextBold(isBold: Boolean) {
    // Uses the default typeface in the given style, so any custom typeface set earlier is
    // replaced.
    typeface = if (isBold) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
}

/**
 * Safe cast: a missing key or a value of another type gives null instead of throwing.
 */
inline fun <reified T : Serializable> Bundle.getSerializableObj(key: String): T? = getSerializable(key) as? T

fun <T : Serializable> Bundle.putSerializableObj(key: String, obj: T) {
    putSerializable(key, obj)
}
