/*
 * Subclasses first hand their row views to setupLevels, which hides every row, and must do so
 * before the loader answers through onChooseCondition, which indexes those arrays. initData asks
 * the subclass's loader for the category's conditions. onChooseCondition keeps one condition per
 * school year in rowConditions, which runs parallel to the view arrays. The checked row drives the
 * validity text and what confirm sends to the pay component. Only a successful pay result sets
 * paySuccess, which onDestroy reports back to the starting call.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.TimeUtils;
import com.kyle.radiogrouplib.NestedRadioGroup;
import com.kyle.radiogrouplib.NestedRadioLayout;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.guide.presenter.VipChooseConditionLoader;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_vip.R;

import java.util.List;

/**
 * The price chooser of one VIP category (the OPEN_DIALOG_* actions): one row for each school year
 * of the card (高三, 高二, 高一, hGrade "3", "2", "1") with its price. Confirming hands the chosen
 * price to the pay page (OPEN_PAY); once that reports the card paid, the page closes and the caller
 * that started it with its call id (KEY_CALL_ID) hears success. Closing it unpaid answers the caller
 * with an error.
 */
public abstract class AbstractVipOpenChooseDialogActivity<V, P extends BasePresent<V>> extends BaseMvpActivity<V, P> {
    /**
     * Row order of the page: index 0 is year "3", index 2 is year "1"; each view array passed to
     * setupLevels must follow it.
     */
    private static final String[] GRADES = {"3", "2", "1"};

    /**
     * Null when the page was not started through a component call; then onDestroy answers no one.
     */
    private String callId;
    /**
     * Set only by a successful pay result, just before finish, so onDestroy reads it after it is
     * set.
     */
    private boolean paySuccess;
    /**
     * Null at an index whose school year has no price, so such a row can never yield a condition.
     */
    private final VipChooseCondition3Bean[] rowConditions = new VipChooseCondition3Bean[GRADES.length];
    private NestedRadioGroup levelGroup;
    private NestedRadioLayout[] levelLayouts;
    private View[] priceLayouts;
    private TextView[] priceTexts;
    private View[] oldPriceLayouts;
    private TextView[] oldPriceTexts;
    private TextView selectValidText;

    /**
     * The VIP category whose prices the page offers.
     */
    protected abstract String getCategoryId();

    /**
     * Its load is expected to answer through onChooseCondition.
     */
    protected abstract VipChooseConditionLoader getConditionLoader();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Read here rather than in onDestroy so the id is kept for the whole life of the page.
        callId = getIntent().getStringExtra("KEY_CALL_ID");
    }

    /**
     * The rows of the page's layout, in the order of GRADES, and the click listener that its binding
     * puts on the close and confirm buttons.
     */
    protected ViewClickListener setupLevels(NestedRadioGroup group, NestedRadioLayout[] levels, View[] priceLayouts,
                                            TextView[] priceTexts, View[] oldPriceLayouts, TextView[] oldPriceTexts,
                                            TextView selectValid) {
        levelGroup = group;
        levelLayouts = levels;
        this.priceLayouts = priceLayouts;
        this.priceTexts = priceTexts;
        this.oldPriceLayouts = oldPriceLayouts;
        this.oldPriceTexts = oldPriceTexts;
        selectValidText = selectValid;
        // Rows stay hidden until onChooseCondition finds a price for them.
        for (NestedRadioLayout level : levels) {
            level.setVisibility(View.GONE);
        }
        // Keeps the validity line in step with whatever row the user checks.
        group.setOnCheckedChangeListener(new NestedRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestedRadioGroup radioGroup, int checkedId) {
                showValidity(getCheckedCondition());
            }
        });
        // Any clicked view other than iv_close is treated as confirm.
        return new ViewClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.iv_close) {
                    finish();
                } else {
                    confirm();
                }
            }
        };
    }

    @Override
    public void initData() {
        // Needs setupLevels to have run already, since the answer fills its arrays.
        getConditionLoader().load(this, getCategoryId());
    }

    /**
     * One row a school year that has a price; the user's own year is checked first, else the first
     * row shown.
     */
    public void onChooseCondition(List<VipChooseCondition3Bean> conditions) {
        // Compared as text with GRADES to pick the row checked first.
        String userGrade = UserInstance.getInstance().getProfile().gethGrade();
        int checkRow = -1;
        for (int i = 0; i < GRADES.length; i++) {
            VipChooseCondition3Bean condition = VipChooseCondition3Bean.find(conditions, getCategoryId(), GRADES[i]);
            rowConditions[i] = condition;
            levelLayouts[i].setVisibility(condition == null ? View.GONE : View.VISIBLE);
            if (condition == null) {
                continue;
            }
            priceLayouts[i].setVisibility(View.VISIBLE);
            priceTexts[i].setText(condition.getTruePrice());
            // The old price text is always written, but shows only when there is a reduction above
            // zero.
            boolean reduced = condition.getAllYhPrice() > 0;
            oldPriceLayouts[i].setVisibility(reduced ? View.VISIBLE : View.GONE);
            oldPriceTexts[i].setText(String.format("￥%s", condition.getMoney()));
            // First shown row wins unless a later one is the user's year: with prices for "2" and
            // "1" and user year "1", checkRow goes 1 then 2.
            if (checkRow < 0 || TextUtils.equals(GRADES[i], userGrade)) {
                checkRow = i;
            }
        }
        // Set directly as well, so the first validity text does not depend on the change listener
        // firing.
        if (checkRow >= 0) {
            levelGroup.check(levelLayouts[checkRow].getId());
            showValidity(rowConditions[checkRow]);
        } else {
            toast("暂无可开通的价格");
        }
    }

    /**
     * Returns the first checked row's condition, or null when none is checked.
     */
    private VipChooseCondition3Bean getCheckedCondition() {
        for (int i = 0; i < levelLayouts.length; i++) {
            if (levelLayouts[i].isChecked()) {
                return rowConditions[i];
            }
        }
        return null;
    }

    private void showValidity(VipChooseCondition3Bean condition) {
        if (condition != null) {
            // etime is taken as seconds, so it is multiplied by 1000 before formatting; a null
            // condition leaves the text unchanged.
            selectValidText.setText(String.format("有效期至：%s", TimeUtils.millis2String(DataUtils.str2Long(condition.getEtime()) * 1000L, CommonUtils.DASH_DATE_FORMAT)));
        }
    }

    private void confirm() {
        VipChooseCondition3Bean condition = getCheckedCondition();
        if (condition == null) {
            toast("请选择开通时长");
            return;
        }
        // A failed or cancelled payment leaves the page open for another try.
        ComponentRouter.callAsync(new ComponentParameter.VipPayParameter(condition, ""), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    paySuccess = true;
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Answers the starting call once per page, whichever way it closed.
        if (callId != null) {
            CC.sendCCResult(callId, paySuccess ? CCResult.success() : CCResult.error("取消开通"));
        }
        super.onDestroy();
    }
}
