/*
 * Describes one priced option with its category id, grade, year and price strings, and offers
 * static helpers that pick one row from a list. Prices are strings parsed through DataUtils: a
 * stored truePrice wins, otherwise the price is money minus reduce_money minus yhmoney. findMin
 * and getMinPriceBean compare derived prices, findMaxReduce compares summed discounts, and find
 * matches on category and an optional grade. The display getters floor prices at 1, while
 * getTruePriceValue keeps the raw difference.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;

import java.io.Serializable;
import java.util.List;

public class VipChooseCondition3Bean implements Serializable {
    /**
     * categoryId_none and categoryId_register share "0", so a TextUtils.equals check cannot tell
     * them apart.
     */
    public static final String categoryId_none = "0";
    public static final String categoryId_register = "0";
    public static final String categoryId_grade = "1";
    public static final String categoryId_18 = "2";
    public static final String categoryId_shengxue = "3";
    public static final String categoryId_duokui = "4";
    public static final String categoryId_zhuanjia = "5";
    public static final String categoryId_dream = "6";
    public static final String categoryId_gaokaotifen = "7";
    public static final String categoryId_abroad = "8";
    //开学红动就是17
    public static final String categoryId_kai_xue_hongdong_2021 = "17";
    public static final String categoryId_cooperation_super = "15"; //合作优享包
    public static final String categoryId_cooperation_atleast = "16"; //合作至少包
    private String id;
    private String category_id;
    private String name;
    private String explains;
    private String remark;
    private String hGrade_name;
    private String hGrade;
    private String year_name;
    private String gk_year;
    private String num;
    private String money;
    private String original_money;
    //这里的truePrice是真实传的 不是减免后的价格
    private String truePrice;
    private String etime;
    private String yhtitle;
    private String yhid;
    private String yhmoney;
    //满减
    private String reduce_money;
    private String fit_range;
    private String fit_batch;

    /**
     * Returns the row with the largest getAllReduceMax; the strict comparison keeps the earliest
     * row on ties, an empty list gives null, and the list itself is not null-checked.
     */
    public static VipChooseCondition3Bean findMaxReduce(List<VipChooseCondition3Bean> list) {
        VipChooseCondition3Bean r = null;
        for (VipChooseCondition3Bean bean : list) {
            if (r == null || bean.getAllReduceMax() > r.getAllReduceMax()) {
                r = bean;
            }
        }
        return r;
    }

    /**
     * Returns the cheapest row, comparing parsed money when originalPriceFirst is set and
     * getTruePriceValue otherwise; ties keep the earlier row and an empty list gives null. For
     * money "100", reduce_money "20", yhmoney "10" and no truePrice, the second mode compares 70.
     */
    public static VipChooseCondition3Bean findMin(List<VipChooseCondition3Bean> list, boolean originalPriceFirst) {
        VipChooseCondition3Bean r = null;
        for (VipChooseCondition3Bean bean : list) {
            if (r == null) {
                r = bean;
            } else if (originalPriceFirst) {
                if (DataUtils.str2Double(bean.getMoney()) < (DataUtils.str2Double(r.getMoney()))) {
                    r = bean;
                }
            } else {
                if (getTruePriceValue(bean) < (getTruePriceValue(r))) {
                    r = bean;
                }
            }
        }
        return r;
    }

    /**
     * Returns the first row whose category matches; an empty or null hGrade matches any grade, and
     * a null list or no match gives null.
     */
    public static VipChooseCondition3Bean find(List<VipChooseCondition3Bean> list, String category_id, String hGrade) {
        if (list != null) {
            for (VipChooseCondition3Bean bean : list) {
                if (TextUtils.equals(bean.getCategory_id(), category_id) && (TextUtils.isEmpty(hGrade) || TextUtils.equals(bean.gethGrade(), hGrade))) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Compares the string getTruePrice, which is floored at 1, so rows priced 0.5 and 0.8 both
     * count as 1 and the earlier one wins; rows of other categories are ignored.
     */
    public static VipChooseCondition3Bean getMinPriceBean(List<VipChooseCondition3Bean> beanList, String categoryId) {
        VipChooseCondition3Bean minPrice = null;
        if (beanList != null) {
            for (VipChooseCondition3Bean bean : beanList) {
                if (TextUtils.equals(bean.getCategory_id(), categoryId)) {
                    if (minPrice == null || DataUtils.str2Double(bean.getTruePrice()) < DataUtils.str2Double(minPrice.getTruePrice())) {
                        minPrice = bean;
                    }
                }
            }
        }
        return minPrice;
    }

    /**
     * When ObjectUtils.isEmpty(truePrice) holds, derives money minus reduce_money minus yhmoney as doubles;
     * otherwise parses truePrice.
     */
    public static double getTruePriceValue(VipChooseCondition3Bean bean) {
        // Unlike getTruePrice, no floor at 1 is applied and fractions stay: money "5.5",
        // reduce_money "10", yhmoney "0" gives -4.5.
        return ObjectUtils.isEmpty(bean.truePrice) ? DataUtils.str2Double(bean.getMoney()) - DataUtils.str2Double(bean.getReduce_money()) - DataUtils.str2Double(bean.getYhmoney()) : DataUtils.str2Double(bean.truePrice);
    }

    public String getTruePrice() {
        // The derived branch parses with str2Int rather than str2Double, then either branch passes
        // through the floor below; money "99", reduce_money "20", yhmoney "10" gives "69".
        return ObjectUtils.isEmpty(truePrice) ? getTruePrice(String.valueOf(DataUtils.str2Int(getMoney()) - DataUtils.str2Int(getReduce_money()) - DataUtils.str2Int(getYhmoney()))) : getTruePrice(truePrice);
    }

    /**
     * Any value below 1, negatives included, becomes "1"; other values come back as the original
     * string with its formatting unchanged.
     */
    private String getTruePrice(String truePriceStr) {
        if (DataUtils.str2Double(truePriceStr) < 1) {
            return "1";
        }
        return truePriceStr;
    }

    public int getAllReduceMax() {
        // Both discounts empty gives 0; otherwise their sum is clamped at 0 and truncated, so
        // "12.8" plus "5" gives 17.
        return (int) Math.max(TextUtils.isEmpty(reduce_money) && TextUtils.isEmpty(yhmoney) ? 0 : DataUtils.str2Double(reduce_money) + DataUtils.str2Double(yhmoney), 0);
    }

    /**
     * Integer sum of both discounts, with no clamp at 0.
     */
    public int getAllYhPrice() {
        return DataUtils.str2Int(getReduce_money()) + DataUtils.str2Int(getYhmoney());
    }

    public String getMoneyMin() {
        // Floors at 1 before truncating: money "50" with reduce_money "60" gives -10, then "1";
        // money "49.9" with no discounts gives "49".
        return String.valueOf((int) Math.max(TextUtils.isEmpty(reduce_money) && TextUtils.isEmpty(yhmoney) ? DataUtils.str2Double(money) : DataUtils.str2Double(money) - DataUtils.str2Double(reduce_money) - DataUtils.str2Double(yhmoney), 1));
    }

    public boolean is2021KaiXueHongDong() {
        return TextUtils.equals(category_id, categoryId_kai_xue_hongdong_2021);
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getEtime() {
        return etime;
    }

    public String getFit_batch() {
        return fit_batch;
    }

    public String getFit_range() {
        return fit_range;
    }

    public String getGk_year() {
        return gk_year;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getOriginal_money() {
        return original_money;
    }

    public String getReduce_money() {
        return reduce_money;
    }

    public String getRemark() {
        return remark;
    }


    public String getYear_name() {
        return year_name;
    }

    public String getYhid() {
        return yhid;
    }

    public String getYhmoney() {
        return yhmoney;
    }

    public String getYhtitle() {
        return yhtitle;
    }

    public String gethGrade() {
        return hGrade;
    }

    public void sethGrade(String hGrade) {
        this.hGrade = hGrade;
    }

    public void setYhtitle(String yhtitle) {
        this.yhtitle = yhtitle;
    }

    public void setYear_name(String year_name) {
        this.year_name = year_name;
    }

    public String gethGrade_name() {
        return hGrade_name;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setTruePrice(String truePrice) {
        this.truePrice = truePrice;
    }
}
