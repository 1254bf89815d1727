/*
 * Builds styled text for the score-line screen. buildControlTitle joins year, province label and
 * the first-choice subject, coloring only the subject part. highlightSubject colors the last 理科 or
 * 文科 in a given string. Both read colors from the same resource.
 */
package com.prinetra.university.component_match.presenter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.bean.ControlListBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.view.MatchLoadingView;
import com.prinetra.university.util.CommonUtils;

public class MatchControlPresenter extends BasePresent<MatchLoadingView> {
    private Context context;
    public MatchControlPresenter(Context _Context){
        context = _Context;
    }

    /**
     * For a 4-character year, a 2-character province and the 6-character "（首选物理）", the span runs
     * from 6 to 12, covering only the first-choice part. When neither subject is flagged, first is
     * empty and the span has zero length.
     */
    public SpannableString buildControlTitle(ControlListBean bean){
        UserInstance userInstance = UserInstance.getInstance();
        String ysid = bean.getYear();                   //年份
        String kqid = userInstance.getKQ();             //考区
        String prov = CommonUtils.getProvinceLabel(kqid);

        GradeRankBean gradeRankBean = userInstance.getSelectGrade();
        String wuli = gradeRankBean.getWuli();
        String ls = gradeRankBean.getLs();
        // Physics wins when both wuli and ls are "1"; if neither is "1", no subject label is
        // added.
        String first = "1".equals(wuli) ? "物理" : ("1".equals(ls) ? "历史" : "");
        if(!ObjectUtils.isEmpty(first)){
            first = "（首选" + first + "）";
        }
        SpannableString ss = new SpannableString(ysid +prov+ first + "分数线");
        int end = ysid.length() + prov.length()+ first.length();
        ss.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_0077ff)),
                ysid.length()+prov.length(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public SpannableStringBuilder highlightSubject(String str){
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        ForegroundColorSpan englishColor = new ForegroundColorSpan(context.getResources().getColor(R.color.color_0077ff));
        String lastChar = "";
        // If the string contains both words, 文科 is checked second and wins. The last occurrence of
        // the chosen word is colored.
        if(str.contains("理科")){
            lastChar = "理科";
        }
        if(str.contains("文科")){
            lastChar = "文科";
        }
        if(!ObjectUtils.isEmpty(lastChar)) {
            int last_index = str.lastIndexOf(lastChar);
            ssb.setSpan(englishColor, last_index, last_index + lastChar.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }
}
