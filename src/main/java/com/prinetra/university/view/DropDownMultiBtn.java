/*
 * A horizontal button showing a name; each tap builds a new drop-down popup from data, with rows
 * for the {id, name} pairs. The popup works on a copy of the committed ids, so row taps and 重置
 * change only that copy. Only 确定 writes the copy back into chosenIds and then calls the listener.
 * Closing the popup any other way throws the edits away.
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

import java.util.ArrayList;
import java.util.List;

/**
 * A filter button: its name, and a tap drops down the {id, name} choices to tick any number of;
 * 确定 reports the ticked ids (or a clear when none is ticked), 重置 clears them.
 */
public class DropDownMultiBtn extends LinearLayout {

    private final TextView nameView;
    /**
     * Rows are {id, name}; starting from an empty array lets a tap before setData open an empty
     * list.
     */
    private String[][] data = new String[0][];
    /**
     * The committed ids, in the order they were ticked.
     */
    private final List<String> chosenIds = new ArrayList<>();
    private OnConfirmListener onConfirmListener;

    public DropDownMultiBtn(Context context) {
        this(context, null);
    }

    public DropDownMultiBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        nameView = new TextView(context);
        nameView.setTextColor(0xFF333333);
        addView(nameView);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoices();
            }
        });
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setData(String[][] data) {
        // New data drops the committed ids without calling the listener.
        this.data = data == null ? new String[0][] : data;
        chosenIds.clear();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public List<String> getChosenIds() {
        // A copy, so callers cannot change the button's state.
        return new ArrayList<>(chosenIds);
    }

    private void showChoices() {
        Context context = getContext();
        // Working copy for this popup only; it is dropped if the popup closes without 确定.
        final List<String> ticked = new ArrayList<>(chosenIds);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(VERTICAL);
        final List<TextView> rows = new ArrayList<>();
        for (final String[] item : data) {
            final TextView row = new TextView(context);
            row.setText(item[1]);
            row.setPadding(24, 20, 24, 20);
            // Rows whose id is already committed open in the confirm button's colour.
            row.setTextColor(ticked.contains(item[0]) ? 0xFF2E7CF6 : 0xFF333333);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove returns false when the id is absent, so this one call toggles it:
                    // absent ids are added, present ones removed.
                    if (!ticked.remove(item[0])) {
                        ticked.add(item[0]);
                    }
                    row.setTextColor(ticked.contains(item[0]) ? 0xFF2E7CF6 : 0xFF333333);
                }
            });
            rows.add(row);
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        content.addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(context);
        TextView reset = new TextView(context);
        reset.setText("重置");
        reset.setGravity(Gravity.CENTER);
        reset.setPadding(24, 24, 24, 24);
        reset.setTextColor(0xFF333333);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(24, 24, 24, 24);
        confirm.setTextColor(0xFF2E7CF6);
        buttons.addView(reset, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirm, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        content.addView(buttons);
        // Focusable, so a touch outside or back closes the popup without committing.
        final PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable());
        reset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the working copy and the row colours; the committed ids stay until
                // 确定.
                ticked.clear();
                for (TextView row : rows) {
                    row.setTextColor(0xFF333333);
                }
            }
        });
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                // The committed ids are replaced as a whole by the working copy.
                chosenIds.clear();
                chosenIds.addAll(ticked);
                if (onConfirmListener != null) {
                    // Nothing ticked calls onClear instead of onConfirm with an empty list.
                    if (chosenIds.isEmpty()) {
                        onConfirmListener.onClear();
                    } else {
                        // The listener gets its own copy.
                        onConfirmListener.onConfirm(new ArrayList<>(chosenIds));
                    }
                }
            }
        });
        // Shown under this button.
        popup.showAsDropDown(this);
    }

    public interface OnConfirmListener {
        void onConfirm(List<String> ids);

        void onClear();
    }
}
