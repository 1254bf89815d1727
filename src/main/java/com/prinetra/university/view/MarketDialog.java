/*
 * Builds its content in onCreate, which Dialog runs on the first show, and wires the layout's
 * three buttons to the listener. The dialog never dismisses itself on a tap. If no listener is
 * set, the taps do nothing and it stays open.
 */
package com.prinetra.university.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.prinetra.university.R;

/**
 * Asks the user to rate the app in the market: praise, complain, or not now. Each answer goes to
 * the ActionListener, which closes the dialog.
 */
public class MarketDialog extends Dialog {

    /**
     * Read at tap time, so it may be set before or after show.
     */
    private ActionListener actionListener;

    public MarketDialog(Context context) {
        super(context, R.style.SimpleShowDialog);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three ids below must exist in this layout, or findViewById returns null and the
        // setOnClickListener call fails.
        setContentView(R.layout.common_dialog_market);
        findViewById(R.id.tv_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onPositive();
                }
            }
        });
        findViewById(R.id.tv_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onNegative();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onCancel();
                }
            }
        });
    }

    public interface ActionListener {
        void onPositive();

        void onNegative();

        void onCancel();
    }
}
