/*
 * A single callback that hands a CareerDailySignBean result to the view; no failure callback is
 * declared here.
 */
package com.prinetra.university.common_work.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CareerDailySignBean;

/***
 * 每日签到
 */
public interface CareerDailySignView extends BaseView{
    void onDailySuccess(CareerDailySignBean body);
}
