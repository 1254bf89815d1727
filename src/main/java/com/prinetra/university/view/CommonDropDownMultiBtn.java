/*
 * Keeps the confirmed choices in one list and edits a copy of them while the drop-down is open.
 * setDataList loads the beans and resets the confirmed choices to the default ones. A tap builds a
 * fresh popup with one row per bean; each tap on a row toggles the copy and repaints the rows, and
 * 确定 copies it back and reports it. Closing the popup any other way discards the copy.
 */
package com.prinetra.university.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.prinetra.university.common_work.bean.CommonMultiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter button over CommonMultiBeans: its title, and a tap drops down the choices to tick any
 * number of. The default choice ("不限") stands for none: ticking it unticks the others, ticking
 * another unticks it. 确定 hands the ticked beans to the adapter click.
 */
public class CommonDropDownMultiBtn extends LinearLayout {

    private final TextView titleView;
    private final List<CommonMultiBean> items = new ArrayList<>();
    /**
     * The confirmed choices; only setDataList and 确定 change it, and getSelectMultiBeans hands out
     * copies, so callers cannot change it through them.
     */
    private final List<CommonMultiBean> selected = new ArrayList<>();
    private ItemClickListener<List<CommonMultiBean>> adapterClick;

    public CommonDropDownMultiBtn(Context context) {
        this(context, null);
    }

    public CommonDropDownMultiBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setTextColor(0xFF333333);
        addView(titleView);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoices();
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setDataList(DataBuilder builder) {
        items.clear();
        items.addAll(builder.beans);
        // Every bean marked unlimited starts ticked; with no default bean the selection starts
        // empty.
        selected.clear();
        for (CommonMultiBean bean : items) {
            if (bean.isUnLimited()) {
                selected.add(bean);
            }
        }
    }

    public void setAdapterClick(ItemClickListener<List<CommonMultiBean>> adapterClick) {
        this.adapterClick = adapterClick;
    }

    public List<CommonMultiBean> getSelectMultiBeans() {
        return new ArrayList<>(selected);
    }

    private void toggle(List<CommonMultiBean> ticked, CommonMultiBean bean) {
        // A ticked bean is unticked and nothing else changes, so unticking the default can leave
        // the list empty. remove and contains match beans by their equals.
        if (ticked.remove(bean)) {
            return;
        }
        List<CommonMultiBean> others = new ArrayList<>();
        for (CommonMultiBean one : ticked) {
            // A ticked bean is dropped when its unlimited flag differs from the tapped one.
            // Example: from [不限], tapping A gives [A]; tapping B then gives [A, B]; tapping 不限
            // then gives [不限].
            if (one.isUnLimited() != bean.isUnLimited()) {
                others.add(one);
            }
        }
        ticked.removeAll(others);
        ticked.add(bean);
    }

    private void showChoices() {
        Context context = getContext();
        // A copy, so row taps change nothing in selected until 确定.
        final List<CommonMultiBean> ticked = new ArrayList<>(selected);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(VERTICAL);
        final List<TextView> rows = new ArrayList<>();
        for (final CommonMultiBean bean : items) {
            final TextView row = new TextView(context);
            row.setText(bean.getShowText());
            row.setPadding(24, 20, 24, 20);
            // The tag carries the bean, so paint can check each row against the ticked list.
            row.setTag(bean);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(ticked, bean);
                    paint(rows, ticked);
                }
            });
            rows.add(row);
            list.addView(row);
        }
        paint(rows, ticked);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        // Height 0 with weight 1 lets the scroll view take the space left above the 确定 row.
        content.addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(24, 24, 24, 24);
        confirm.setTextColor(0xFF2E7CF6);
        content.addView(confirm);
        // Focusable and given a background drawable, so a touch outside or Back closes the popup
        // without confirming.
        final PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable());
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ticked copy replaces the confirmed list only here, and the listener gets a
                // copy of it.
                popup.dismiss();
                selected.clear();
                selected.addAll(ticked);
                if (adapterClick != null) {
                    adapterClick.onClick(getSelectMultiBeans());
                }
            }
        });
        popup.showAsDropDown(this);
    }

    private static void paint(List<TextView> rows, List<CommonMultiBean> ticked) {
        for (TextView row : rows) {
            // Ticked rows take the blue of 确定, the others the grey of the title.
            row.setTextColor(ticked.contains(row.getTag()) ? 0xFF2E7CF6 : 0xFF333333);
        }
    }

    /**
     * The choices: {id, name} pairs and a default choice that stands for none.
     */
    public static class DataBuilder {
        private final List<CommonMultiBean> beans = new ArrayList<>();

        public static DataBuilder create() {
            return new DataBuilder();
        }

        public DataBuilder withItems(String[][] items) {
            for (String[] item : items) {
                // Each row needs at least two strings, index 0 the id and index 1 the shown text;
                // a shorter row throws ArrayIndexOutOfBoundsException.
                beans.add(new CommonMultiBean().setId(item[0]).setShowText(item[1]));
            }
            return this;
        }

        public DataBuilder withEntries(String[][] entries) {
            return withItems(entries);
        }

        public DataBuilder withDefault(String id, String showText) {
            // Inserted at position 0 so the default lists first; calling it twice adds two
            // defaults, and setDataList ticks both.
            beans.add(0, new CommonMultiBean().setId(id).setShowText(showText).setUnLimited(true));
            return this;
        }
    }
}
