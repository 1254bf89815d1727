/*
 * Fills BGABanner pages with recommended topics: each ZtBean becomes a rounded cover image, title,
 * click count and publish date. A throttled tap logs an analytics event, then runs a SingleCall
 * whose callback opens the topic page, with a LoginRule added to the chain. The adapter keeps only
 * the Context, which serves both the event tracker and the login rule.
 */
package com.prinetra.university.component_hp.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.bingoogolapple.bgabanner.BGABanner
import com.blankj.utilcode.util.TimeUtils
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.university.common_work.bean.HomePageBean
import com.prinetra.university.common_work.util.CommonUtil
import com.prinetra.university.common_work.util.ConfigUtil
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.common_work.valid.error.LoginRule
import com.prinetra.university.component_hp.R
import com.prinetra.university.util.EventTracker
import com.prinetra.university.util.clickWithThrottle
import java.util.Date

class NewHpSubjectRecyclerAdapter2(var mContext: Context) : BGABanner.Adapter<View, HomePageBean.ZtBean> {

    override fun fillBannerItem(banner: BGABanner?, view: View?, model: HomePageBean.ZtBean?, position: Int) {
        // If model or app_tjimg is null, string concatenation appends the text "null" to the image
        // host.
        val imgUrl = ConfigUtil.getImgUrl() + model?.app_tjimg
        val subjectIv = view?.findViewById<ImageView>(R.id.subjectIv)
        val subjectTitleTv = view?.findViewById<TextView>(R.id.subjectTitleTv)
        val tvCount = view?.findViewById<TextView>(R.id.tv_count)
        val tvTime = view?.findViewById<TextView>(R.id.tv_time)

        ImageLoaderUtil.getInstance().loadCornerImg(
            imgUrl,
            subjectIv,
            R.drawable.shape_rectangle_solid_eeeeee_corner_4dp,
            4
        );

        subjectTitleTv?.text = model?.title
        tvCount?.text = model?.click_count
        // time is in seconds
        tvTime?.text= TimeUtils.date2String((if (model?.time != null) Date(model.time.toLong() * 1000) else Date(0)),
            CommonUtil.TIME_FORMAT_14
        )

        view?.clickWithThrottle {
            // The event is recorded before the SingleCall chain runs, whatever that chain decides.
            EventTracker.onEvent(mContext,"1DC21_0cfDLJL7EU","首页--推荐专题置顶页面")
            SingleCall.getDefault().addFirst(object : ValidCallback {
                override fun call() {
                    // model?.id passes null on to SubjectIdParameter when no model was bound.
                    ComponentRouter.navigate(ComponentParameter.SubjectIdParameter(model?.id))
                }
            })
                .addRuleLast(LoginRule(mContext))
                .execute()
        }
    }

}
