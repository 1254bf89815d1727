/*
 * Builds and immediately shows confirmation and message dialogs in two styles: buildSimpleDialog
 * inflates the app's dialog_simple layout into a plain Dialog, while the other builders use the
 * platform AlertDialog.Builder. The short show* methods only fill in default labels, titles or
 * colours and then delegate, so behaviour changes belong in buildSimpleDialog,
 * showViewDialogWithCancel, buildMessageDialog or showCustomDialog. Every button handler follows
 * one rule: with a DialogAction it calls dismiss() only when action() returns true, and with none
 * it dismisses straight away. The AlertDialog-based methods return the shown dialog, while
 * buildSimpleDialog returns nothing.
 */
package com.prinetra.university.common_work.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DialogAction;
import com.prinetra.university.common_work.R;

public class DialogUtils2 {


    /**
     * 标准样式提示弹窗，左右按钮为"取消","确定"
     */
    public static void showSimpleDialog(Context activity, String title, String content, DialogAction positiveClick, DialogAction negativeClick) {
        // Passes "取消" as the negative (left) label and "确定" as the positive one. Both colours are
        // 0, so both buttons fall back to color_999999, and the content keeps the layout's
        // gravity.
        buildSimpleDialog(activity, title, content, "取消", "确定", positiveClick, negativeClick, false, 0, 0);
    }


    /**
     * 标准样式提示弹窗，可以设置左右的text
     */
    public static void showSimpleDialogWithLabels(Context activity, String title, String content, String negative, String positive, DialogAction positiveClick, DialogAction negativeClick) {
        // Same defaults as showSimpleDialog, but with labels from the caller. A label for which
        // ObjectUtils.isEmpty holds hides that button in buildSimpleDialog.
        buildSimpleDialog(activity, title, content, negative, positive, positiveClick, negativeClick, false, 0, 0);
    }


    /**
     * 可以设置左右的text，resetGravity 为 true 时重置内容的对齐方式，确定按钮使用 colorPrimary
     */
    public static void showSimpleDialogWithGravity(Context activity, String title, String content, String negative, String positive, final DialogAction positiveClick, final DialogAction negativeClick, boolean resetGravity) {
        // Only this entry point passes a non-zero positive colour. The negative colour stays 0 and
        // is therefore grey.
        buildSimpleDialog(activity, title, content, negative, positive, positiveClick, negativeClick, resetGravity, 0, ContextCompat.getColor(activity, R.color.colorPrimary));
    }


    /**
     * 提示弹窗
     */
    public static void buildSimpleDialog(Context context, String title, String content, String negative, String positive, final DialogAction positiveClick, final DialogAction negativeClick, boolean resetGravity, int negativeColor, int positiveColor) {
        // Labels come negative first, then positive, while buildMessageDialog takes the positive
        // label first. A negativeColor or positiveColor of 0 means "use color_999999".
        final Dialog dialog = new Dialog(context, R.style.SimpleShowDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);

        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        View llOperates = contentView.findViewById(R.id.layout_operates);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        View view = contentView.findViewById(R.id.v_yn);
        TextView tvEnsure = contentView.findViewById(R.id.tv_ensure);
        dialog.setContentView(contentView);

        // A null title leaves the layout's default text, but the visibility check below still
        // hides the view, since ObjectUtils.isEmpty(null) is true.
        if (title != null) {
            tvTitle.setText(title);
        }

        tvContent.setText(content);
        // Because 0 is the default sentinel, a fully transparent colour (int 0) cannot be
        // requested; it turns into color_999999.
        if (negativeColor != 0) {
            tvCancel.setTextColor(negativeColor);
        } else {
            tvCancel.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        }
        if (positiveColor != 0) {
            tvEnsure.setTextColor(positiveColor);
        } else {
            tvEnsure.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        }
        // Only the true case changes gravity; false keeps whatever gravity the layout declares for
        // tv_content.
        if (resetGravity) {
            tvContent.setGravity(Gravity.NO_GRAVITY);
        }

        tvEnsure.setText(positive);
        // Calls positiveClick.action() first. Returning false keeps the dialog on screen, for
        // example when the caller's input check fails. With no action, the click just closes the
        // dialog.
        tvEnsure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (positiveClick != null) {
                    if (positiveClick.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });

        tvCancel.setText(negative);
        // Mirrors the positive handler for the negative button, using negativeClick.
        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (negativeClick != null) {
                    if (negativeClick.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });

        // Visibility is decided by ObjectUtils.isEmpty on the raw arguments, not on the TextView's text.
        tvTitle.setVisibility(ObjectUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setVisibility(ObjectUtils.isEmpty(content) ? View.GONE : View.VISIBLE);


        // When ObjectUtils.isEmpty holds for both labels, the whole button row is hidden. When it
        // holds for only one, that button and the v_yn divider are hidden.
        if (ObjectUtils.isEmpty(negative) && ObjectUtils.isEmpty(positive)) {
            //说明两个都没有
            llOperates.setVisibility(View.GONE);
        } else if (ObjectUtils.isEmpty(negative)) {
            //左侧view没有
            tvCancel.setVisibility(View.GONE);
            // v_yn separates the two buttons, so it is hidden whenever only one of them remains.
            view.setVisibility(View.GONE);
        } else if (ObjectUtils.isEmpty(positive)) {
            //右侧view没有
            tvEnsure.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }

        // Taps outside the window are ignored; this does not turn off cancelling with the back
        // key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The width is set after show(), replacing the window's width with the dimen_520 pixel
        // size; the height is left as the window had it.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_520);
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * 弹窗显示布局
     */

    public static Dialog showViewDialog(Context activity, String titleId, View view, final DialogAction handleClick) {
        // A null cancel action means the "取消" button only dismisses.
        return showViewDialogWithCancel(activity, titleId, view, handleClick, null);
    }


    public static Dialog showViewDialogWithCancel(Context activity, String titleId, View view, final DialogAction handleClick, final DialogAction cancelClick) {
        // Title, custom view and the fixed "确定"/"取消" buttons go on one AlertDialog. The view must
        // not already be attached to another parent, since setView attaches it to the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(titleId);
        builder.setView(view);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (handleClick != null) {
                    if (handleClick.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (cancelClick != null) {
                    if (cancelClick.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        // create() is followed by show(), so the returned dialog is already visible; callers keep
        // it only to dismiss or query it later.
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }


    public static Dialog showMessageDialog(Context activity, String messageId, final DialogAction handleClick) {
        // A null title makes buildMessageDialog skip setTitle, giving a message-only dialog. There
        // is no cancel action, so the negative button just dismisses.
        return showConfirmMessageDialog(activity, null, messageId, handleClick, null);
    }

    public static Dialog showTitledMessageDialog(Context activity, String titleId, String messageId, final DialogAction handleClick) {
        return showConfirmMessageDialog(activity, titleId, messageId, handleClick, null);
    }

    public static Dialog showConfirmMessageDialog(Context activity, String titleId, String messageId, final DialogAction handleClick, final DialogAction cancelClick) {
        // buildMessageDialog takes the positive label before the negative one, so "确定" is the
        // positive button here.
        return buildMessageDialog(activity, titleId, messageId, "确定", "取消", handleClick, cancelClick);
    }

    public static Dialog buildMessageDialog(Context activity, String titleId, String messageId, String positiveText, String negativeText, final DialogAction handleClick, final DialogAction cancelClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The title is set only when it is non-null; an empty string still reaches setTitle.
        if (titleId != null) {
            builder.setTitle(titleId);
        }
        builder.setMessage(messageId);
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (handleClick != null) {
                    if (handleClick.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (cancelClick != null) {
                    if (cancelClick.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        Dialog dialog = builder.create();
        // Of the AlertDialog builders here, only this one blocks dismissal by outside taps.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }


    /**
     * 显示自定义view并且有"确定"按钮
     */
    public static Dialog showCustomViewDialog(Context activity, String content, View view) {
        // A null buttonText falls back to "确定", and a null action makes the button only dismiss.
        // The content string is shown as the message above the view.
        return showCustomDialog(activity, content, null, view, null);
    }

    public static Dialog showTextDialog(Context activity, String content, String buttonText) {
        // No view and no action: a message with one button labelled buttonText.
        return showCustomDialog(activity, content, buttonText, null, null);
    }


    public static Dialog showCustomDialog(Context activity, String content, String buttonText, View view, final DialogAction positiveClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(content);

        // The view is optional; when given, it shows alongside the message rather than replacing
        // it.
        if (view != null) {
            builder.setView(view);
        }

        // When ObjectUtils.isEmpty(buttonText) is true, the label falls back to "确定".
        builder.setPositiveButton(ObjectUtils.isEmpty(buttonText) ? "确定" : buttonText, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (positiveClick != null) {
                    if (positiveClick.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });

        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }


    /**
     * Takes SpannableString so styled spans in the title and message reach the AlertDialog as
     * CharSequence; a null title is skipped.
     */
    public static Dialog showSpannableDialog(Context activity, SpannableString title, SpannableString message, final DialogAction handleClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (handleClick != null) {
                    if (handleClick.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }


    /**
     * One-button message dialog with the fixed label "确定". showOkMessageDialogWithLabel below is
     * the same, but takes the label from the caller without the empty-label fallback that
     * showCustomDialog applies.
     */
    public static Dialog showOkMessageDialog(Context activity, String title, String message, final DialogAction handleClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (handleClick != null) {
                    if (handleClick.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public static Dialog showOkMessageDialogWithLabel(Context activity, String title, String message, String positiveLabel, final DialogAction handleClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton(positiveLabel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (handleClick != null) {
                    if (handleClick.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }


}
