/*
 * Collects the popup's texts and button settings in fields through chained setters, and build
 * wraps an XPopup center popup around them. The inner popup reads those fields in onCreate, not at
 * build, and binds each button: a null text hides it, otherwise a click may dismiss and then runs
 * the action.
 */
package com.prinetra.university.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.prinetra.university.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds a confirm popup in the middle of the screen: a title, a message, and up to two buttons.
 * Each button runs its action and, when asked, closes the popup.
 */
public class CommonConfirmDialogBuilder {

    private String title;
    private CharSequence message;
    /**
     * The message gravity defaults to START, and both buttons dismiss on click unless their setter
     * passes false.
     */
    private int gravity = android.view.Gravity.START;
    private String negativeText;
    private boolean negativeDismiss = true;
    private Function0<Unit> negativeAction;
    private String positiveText;
    private boolean positiveDismiss = true;
    private Function0<Unit> positiveAction;

    public CommonConfirmDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonConfirmDialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * The gravity of the message text.
     */
    public CommonConfirmDialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * A null text hides the button; a null action leaves a click that only dismisses, or does
     * nothing when dismiss is false.
     */
    public CommonConfirmDialogBuilder setNegativeButton(String text, boolean dismiss, Function0<Unit> action) {
        negativeText = text;
        negativeDismiss = dismiss;
        negativeAction = action;
        return this;
    }

    public CommonConfirmDialogBuilder setPositiveButton(String text, boolean dismiss, Function0<Unit> action) {
        positiveText = text;
        positiveDismiss = dismiss;
        positiveAction = action;
        return this;
    }

    /**
     * The popup, ready to show.
     */
    public BasePopupView build(Context context) {
        // Each call makes a new popup over this builder's fields; the returned view still has to
        // be shown.
        return new XPopup.Builder(context).asCustom(new ConfirmPopup(context));
    }

    private class ConfirmPopup extends CenterPopupView {

        ConfirmPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.common_dialog_confirm;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ((TextView) findViewById(R.id.tv_title)).setText(title);
            TextView messageView = findViewById(R.id.tv_message);
            messageView.setText(message);
            messageView.setGravity(gravity);
            bindButton(findViewById(R.id.tv_negative), negativeText, negativeDismiss, negativeAction);
            bindButton(findViewById(R.id.tv_positive), positiveText, positiveDismiss, positiveAction);
        }

        private void bindButton(TextView button, String text, final boolean dismiss, final Function0<Unit> action) {
            // Hidden with GONE, so the missing button takes no space in the layout.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed before the action runs, so an action that opens
                    // another popup runs after this one starts closing.
                    if (dismiss) {
                        dismiss();
                    }
                    if (action != null) {
                        action.invoke();
                    }
                }
            });
        }
    }
}
