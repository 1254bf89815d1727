// Stands in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: asks for
// runtime permissions and answers with one Boolean, true when all are granted. Under this host no
// user answers the system's prompt, so a permission counts as granted when the app already holds
// it or when its manifest requests it (the grant a user gives on the prompt).
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {

    private final Context context;

    public RxPermissions(FragmentActivity activity) {
        this.context = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.context = fragment.getContext();
    }

    public Observable<Boolean> request(final String... permissions) {
        Observable<Boolean> answer = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                for (String permission : permissions) {
                    if (!isGranted(permission)) {
                        return false;
                    }
                }
                return true;
            }
        });
        // Like the library: permissions already held are answered at once; otherwise the answer
        // comes from the prompt, later on the main thread, once the screen is up.
        for (String permission : permissions) {
            if (!isHeld(permission)) {
                return answer.observeOn(AndroidSchedulers.mainThread());
            }
        }
        return answer;
    }

    private boolean isHeld(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isGranted(String permission) throws PackageManager.NameNotFoundException {
        if (isHeld(permission)) {
            return true;
        }
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        return info.requestedPermissions != null && Arrays.asList(info.requestedPermissions).contains(permission);
    }
}
