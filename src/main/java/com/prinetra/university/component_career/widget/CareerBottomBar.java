package com.prinetra.university.component_career.widget;

import android.view.View;
import android.widget.TextView;

import com.prinetra.university.component_career.R;

/**
 * The bottom bar of the smart subject choice: its state and the text of its button.
 */
public class CareerBottomBar {
    private final View bar;
    private final TextView button;

    public CareerBottomBar(View bar) {
        this.bar = bar;
        this.button = bar.findViewById(R.id.tv_bottom_button);
    }

    public void setSelectedState(boolean selected) {
        bar.setSelected(selected);
    }

    public void setButtonText(String text) {
        button.setText(text);
    }
}
