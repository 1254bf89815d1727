/*
 * Holds one membership coupon as plain string fields and builds two validity texts from them. Both
 * texts switch on coupon_validity_type. A value of 1 means fixed start and end timestamps in
 * seconds, and any other value, null included, means a period of life_day days after the coupon is
 * received.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.util.CommonUtils;

public class MemberCouponBean {

    private String coupon_hGrade;
    private String coupon_validity_type;
    private String detail;
    private String id;
    private String is_receive;
    private String life_day;
    private String time;
    private String title;
    private String token;
    private String vip_list_category_id;
    private String yh;
    private String yhqtime;

    public String getCoupon_hGrade() {
        return coupon_hGrade;
    }

    public String getCoupon_validity_type() {
        return coupon_validity_type;
    }

    public String getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public String getIs_receive() {
        return is_receive;
    }

    public String getLife_day() {
        return life_day;
    }


    /**
     * For type 1, time and yhqtime are taken as seconds, multiplied by 1000 into milliseconds,
     * formatted with DASH_DATE_FORMAT and joined as start-end. Otherwise life_day goes into the
     * text, and a null life_day prints as null.
     */
    public String getStartEndTimeShow(){
        if (TextUtils.equals(coupon_validity_type,"1")){
            return String.format("%s-%s",
                    TimeUtils.millis2String(DataUtils.str2Long(time) * 1000,CommonUtils.DASH_DATE_FORMAT),
                    TimeUtils.millis2String(DataUtils.str2Long(yhqtime) * 1000,CommonUtils.DASH_DATE_FORMAT));
        }else{
            return String.format("领取后[有效期(%s天)]内有效",life_day);
        }
    }
    /**
     * Shorter form: for type 1 it shows only the end time yhqtime, formatted with DOT_DATE_FORMAT;
     * otherwise it gives the life_day text without brackets.
     */
    public String getStartEndTimeShow2(){
        if (TextUtils.equals(coupon_validity_type,"1")){
            return String.format("有效期至%s" ,TimeUtils.millis2String(DataUtils.str2Long(yhqtime) * 1000,CommonUtils.DOT_DATE_FORMAT));
        }else{
            return String.format("领取后有效期%s天内有效",life_day);
        }
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public String getVip_list_category_id() {
        return vip_list_category_id;
    }

    public String getYh() {
        return yh;
    }

    public String getYhqtime() {
        return yhqtime;
    }
}
