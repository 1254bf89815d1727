package com.prinetra.university.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Plain support fragment for the screens that make and bind their own view in onCreateView.
 * context is the one it is attached to; visible is true while it is resumed and not hidden.
 */
public class BaseFragment extends Fragment {
    protected Context context;
    protected boolean visible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        visible = !isHidden();
    }

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visible = !hidden && isResumed();
    }
}
