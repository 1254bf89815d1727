/*
 * Builds a row of equal-width text nodes from a list of titles and shows one of them, the current
 * one, in bold. setData rebuilds every node and then applies the stored current index again, so
 * setCurrNodeNO may be called before or after the titles arrive. A click reaches the listener only
 * if one is set when the click happens.
 */
package com.prinetra.university.component_vip.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.PositionClickListener;
import com.prinetra.university.component_vip.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The progress bar over the VIP cards: one node a card title, in tab order. The current node is
 * shown bold; tapping a node tells the listener its title and position.
 */
public class MjVipOpenProgress extends LinearLayout {
    private final List<TextView> nodes = new ArrayList<>();
    private PositionClickListener<String> listener;
    /**
     * The index of the bold node, kept even when no node has it: an index past the end, or
     * negative, leaves every node normal.
     */
    private int currNodeNO;

    public MjVipOpenProgress(Context context) {
        this(context, null);
    }

    public MjVipOpenProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnClickListener(PositionClickListener<String> listener) {
        this.listener = listener;
    }

    /**
     * Drops the old nodes before adding the new ones, so repeated calls never stack rows, and an
     * empty list leaves the row empty.
     */
    public void setData(List<String> titles) {
        removeAllViews();
        nodes.clear();
        for (int i = 0; i < titles.size(); i++) {
            final String title = titles.get(i);
            // These final copies let each node's click report its own title and index.
            final int position = i;
            TextView node = new TextView(getContext());
            node.setText(title);
            node.setGravity(Gravity.CENTER);
            node.setTextColor(ColorUtils.getColor(R.color.vip_text));
            node.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so setting it after setData still works.
                    if (listener != null) {
                        listener.onClick(title, position);
                    }
                }
            });
            // Width 0 with weight 1 shares the row evenly, so four titles get a quarter each.
            addView(node, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            nodes.add(node);
        }
        // The new nodes start out normal, so the stored index is applied to them again here.
        setCurrNodeNO(currNodeNO);
    }

    public void setCurrNodeNO(int currNodeNO) {
        this.currNodeNO = currNodeNO;
        for (int i = 0; i < nodes.size(); i++) {
            nodes.get(i).setTypeface(null, i == currNodeNO ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
