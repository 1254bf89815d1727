/*
 * Shows a fixed two-paragraph description of the app under the about title, with the figures 2700
 * and 1500 drawn in a blue accent colour. Only the back button responds to clicks, and it closes
 * the screen.
 */
package com.prinetra.university.mine.setting;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.R;

public class UserAboutActivity extends MyActivity {
    private static final String TAG = "HpTempActivity";
    @BindView(R.id.tvTitle)
    TextView mTitleTv;
    @BindView(R.id.aboutTv)
    TextView aboutTv;

    @Override
    public int getLayoutResID() {
        return R.layout.user_about;
    }

    @Override
    public void myInit() {
        initView();
        initListener();
        initData();
    }

    private void initView() {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.user_about);
        // Each figure gets its own SpannableString so the span covers exactly its characters.
        // SPAN_EXCLUSIVE_EXCLUSIVE stops text that the builder appends next to it from taking the
        // colour.
        SpannableString ss1 = new SpannableString("2700");
        ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#5ba8ff")), 0, "2700".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString ss2 = new SpannableString("1500");
        ss2.setSpan(new ForegroundColorSpan(Color.parseColor("#5ba8ff")), 0, "1500".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder ssb=new SpannableStringBuilder();
        // The builder keeps the spans of the appended SpannableStrings, and the leading tab on
        // each paragraph indents its first line.
        ssb.append("\t报考大学是一款专业的高考志愿智能填报工具，根据分数为你量身定制志愿填报方案。基于高校大数据信息资源，采用先进的云计算方法，囊括").append(ss1).append("多所高校信息与").append(ss2).append("多个专业详情，让你知己知彼，填报志愿不再凭感觉。\n" +
                "\t报考大学依据院校往年录取分数与排名大数据，采用“多维区间法”给出录取概率，并且独创考分智能匹配学校，解决考生及家长们盲目择校、保守择校的痛点，让考生的每一分更有价值。报考大学独家推出互动社区，名师在线实时解答疑问，学长学姐分享亲身经验，还有高考命题组专家坐镇，为你的高三学习、志愿填报保驾护航。");
        aboutTv.setText(ssb);

    }

    private void initListener() {

    }

    private void initData() {

    }

    @OnClick({R.id.tvBack})
    public void onClick(View v) {
        if (v.getId() == R.id.tvBack) {
            finish();
        }
    }
}
