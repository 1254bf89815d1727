package com.prinetra.university.common_work.http.callback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.okGo.httpOkGo.base.ApiBaseCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * The callback of most requests: the reply is converted into T (a code other than "200" becomes
 * a BaseException), a loading dialog shows while the request runs (the animated one when
 * cartoon), and the result goes to onSimpleSuccess or onSimpleError. The server's message is
 * shown only where showErrorFromServer / showSuccessFromServer say so.
 */
public abstract class SimpleResponseCallback<T> extends ApiBaseCallback<T> {

    protected Context context;
    private final boolean showProgressDialog;
    private final boolean cartoonDialog;
    private final boolean canCancelDialog;
    private Dialog progressDialog;

    public SimpleResponseCallback(Context context) {
        this(context, true, false, true);
    }

    /**
     * For a fragment: its activity is the context.
     */
    public SimpleResponseCallback(Fragment fragment) {
        this(fragment.getActivity());
    }

    public SimpleResponseCallback(Context context, boolean showProgressDialog, boolean cartoonDialog, boolean canCancelDialog) {
        this.context = context;
        this.showProgressDialog = showProgressDialog;
        this.cartoonDialog = cartoonDialog;
        this.canCancelDialog = canCancelDialog;
    }

    public boolean isShowProgressDialog() {
        return showProgressDialog;
    }

    public boolean isCartoonDialog() {
        return cartoonDialog;
    }

    public boolean isCanCancelDialog() {
        return canCancelDialog;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        if (showProgressDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = cartoonDialog ? new DialogUtils.CustomProgressDialog(context) : new DialogUtils.DefaultProgressDialog(context);
            progressDialog.setCancelable(canCancelDialog);
            progressDialog.show();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    public void onSuccess(Response<T> response) {
        super.onSuccess(response);
        if (showSuccessFromServer() && response.body() instanceof BaseBean) {
            showMessage(((BaseBean<?>) response.body()).getMessage());
        }
        onSimpleSuccess(response);
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        onSimpleError(response);
    }

    public void onSimpleSuccess(Response<T> response) {
    }

    public void onSimpleError(Response<T> response) {
        if (showErrorFromServer() && response != null && response.getException() instanceof BaseException) {
            showMessage(((BaseException) response.getException()).getErrorMsg());
        }
    }

    /**
     * Whether a failed reply's message is shown to the user.
     */
    protected boolean showErrorFromServer() {
        return false;
    }

    /**
     * Whether a successful reply's message is shown to the user.
     */
    protected boolean showSuccessFromServer() {
        return false;
    }

    private static void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }
}
