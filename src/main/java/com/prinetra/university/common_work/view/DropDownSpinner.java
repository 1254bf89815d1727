/*
 * Lays out a value text and an arrow in a row and, when the row is tapped, opens a ListPopupWindow
 * anchored under it. setData replaces the items and forgets any pick. getSelectValue works out the
 * current item from the pick, the shown text or the first item. showList highlights that item and,
 * on a pick, writes the new item back into selectValue and the text. Both listener types can be
 * set at the same time, and both are called on a pick, ItemSelectListener first.
 */
package com.prinetra.university.common_work.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.DropDownAdapter;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.interfaces.OnSelectedListener;
import com.prinetra.university.listeners.ItemSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down choice: the chosen value with an arrow; a tap lists the items (DropDownAdapter) under
 * it, and picking one shows it, keeps it as the selected value and tells the listener.
 */
public class DropDownSpinner extends LinearLayout {

    /**
     * How the list looks: the plain list, or light text on a dark see-through list.
     */
    public enum UseUi {
        NORMAL, BLACK_TRANSLUCENT
    }

    private final TextView valueText;
    private final ImageView arrowView;
    /**
     * Holds a copy of the list given to setData; the adapter and the click handler both index into
     * this list.
     */
    private final List<IdAndName> items = new ArrayList<>();
    /**
     * Stays null until the user picks from the list, and setData resets it.
     */
    private IdAndName selectValue;
    private ItemSelectListener listener;
    private OnSelectedListener onSelectedListener;
    /**
     * Read each time the list opens, so a change takes effect at the next tap.
     */
    private UseUi uiStyle = UseUi.NORMAL;

    public DropDownSpinner(Context context) {
        this(context, null);
    }

    public DropDownSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        valueText = new TextView(context);
        valueText.setTextColor(getResources().getColor(R.color.color_333333));
        addView(valueText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        arrowView = new ImageView(context);
        arrowView.setImageResource(R.drawable.arrow_down_grey);
        addView(arrowView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The listener is on the whole row, so a tap on the text opens the list as well as a tap
        // on the arrow.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showList();
            }
        });
    }

    /**
     * The items to choose from; the shown value stays until one is picked.
     */
    public void setData(List<IdAndName> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // With the pick cleared, getSelectValue falls back to the shown text: with items A and B
        // and the text "B" it returns B, and with the text "X" it returns A.
        selectValue = null;
    }

    public void setValueText(String text) {
        valueText.setText(text);
    }

    public void setValueTextColor(int color) {
        valueText.setTextColor(color);
    }

    public void setValueLayoutBackground(Drawable background) {
        setBackground(background);
    }

    public void setArrowSrc(int resId) {
        arrowView.setImageResource(resId);
    }

    public void setUiStyle(UseUi uiStyle) {
        this.uiStyle = uiStyle;
    }

    public void setOnSelectedListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * The picked item; before any pick, the item whose name is the shown value, else the first
     * item (null without items).
     */
    public IdAndName getSelectValue() {
        if (selectValue != null) {
            return selectValue;
        }
        for (IdAndName item : items) {
            // TextUtils.equals compares characters, so the String name matches the CharSequence
            // text even when the two are different types.
            if (TextUtils.equals(item.getName(), valueText.getText())) {
                return item;
            }
        }
        return items.isEmpty() ? null : items.get(0);
    }

    private void showList() {
        // With no items the tap does nothing.
        if (items.isEmpty()) {
            return;
        }
        // A new popup and adapter are built on each tap, so items set by setData appear the next
        // time the list opens.
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        DropDownAdapter adapter = new DropDownAdapter(getContext(), items);
        IdAndName current = getSelectValue();
        // The adapter gets the current item's toString() form, or null when there are no items.
        adapter.setSelected(current == null ? null : current.toString());
        adapter.setUiStyle(uiStyle);
        popup.setAdapter(adapter);
        popup.setAnchorView(this);
        // Modal, so the popup takes touch focus while it is open.
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same items list that the adapter was built from.
                selectValue = items.get(position);
                valueText.setText(selectValue.getName());
                popup.dismiss();
                // Both listeners receive the popup's AdapterView and the position, not the item;
                // the item can be read back through getSelectValue.
                if (listener != null) {
                    listener.onItemSelected(parent, position);
                }
                if (onSelectedListener != null) {
                    onSelectedListener.onSelected(parent, position);
                }
            }
        });
        popup.show();
    }
}
