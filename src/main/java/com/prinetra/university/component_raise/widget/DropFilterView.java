package com.prinetra.university.component_raise.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemPositionClickListener;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.PositionClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down filter: it shows the chosen entry (or a title while none is), and a tap opens the
 * entries below the anchor view, led by the "all" entry when there is one. A pick is reported with
 * its index, -1 for "all".
 */
public class DropFilterView extends AppCompatTextView {
    private final List<String> dataList = new ArrayList<>();
    private View atView;
    private String allTitle;
    private String allTitleJustShow;
    private int currPos = -1;
    private PositionClickListener<String> positionClick;
    private ItemPositionClickListener<String> itemClick;

    public DropFilterView(Context context) {
        this(context, null);
    }

    public DropFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
    }

    /**
     * The view that the entries open below (this view when none is set).
     */
    public void setAtView(View atView) {
        this.atView = atView;
    }

    /**
     * The entry that stands for no filter; null leaves it out.
     */
    public void setAllTitle(String allTitle) {
        this.allTitle = allTitle;
        refreshText();
    }

    /**
     * What the view shows while "all" is chosen, instead of the "all" entry.
     */
    public void setAllTitleJustShow(String allTitleJustShow) {
        this.allTitleJustShow = allTitleJustShow;
        refreshText();
    }

    /**
     * The entries open in rows that wrap, rather than one per row; this plain view always shows
     * one per row.
     */
    public void setFlowManager(boolean flow) {
    }

    public void setDataList(List<String> data) {
        dataList.clear();
        dataList.addAll(data);
        refreshText();
    }

    public void setCurrPos(int currPos) {
        this.currPos = currPos;
        refreshText();
    }

    public int getCurrPos() {
        return currPos;
    }

    public void setAdapterClick(PositionClickListener<String> listener) {
        this.positionClick = listener;
    }

    public void setAdapterClick(ItemPositionClickListener<String> listener) {
        this.itemClick = listener;
    }

    private void refreshText() {
        if (currPos >= 0 && currPos < dataList.size()) {
            setText(dataList.get(currPos));
        } else if (allTitleJustShow != null) {
            setText(allTitleJustShow);
        } else if (allTitle != null) {
            setText(allTitle);
        } else {
            setText("");
        }
    }

    private void showPopup() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xffffffff);
        final PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable());
        if (allTitle != null) {
            list.addView(entry(allTitle, -1, popup));
        }
        for (int i = 0; i < dataList.size(); i++) {
            list.addView(entry(dataList.get(i), i, popup));
        }
        popup.showAsDropDown(atView != null ? atView : this);
    }

    private TextView entry(final String text, final int index, final PopupWindow popup) {
        TextView entry = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        entry.setPadding(padding, padding, padding, padding);
        entry.setText(text);
        entry.setTextColor(index == currPos ? 0xff0077ff : 0xff333333);
        entry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                currPos = index;
                refreshText();
                if (positionClick != null) {
                    positionClick.onClick(text, index);
                }
                if (itemClick != null) {
                    itemClick.onItemClick(text, index);
                }
            }
        });
        return entry;
    }
}
