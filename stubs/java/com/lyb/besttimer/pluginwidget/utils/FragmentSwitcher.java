// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): shows one fragment at a
// time in a container. A fragment is found by its tag, or, with a null tag, as the one shown in the
// container. Transactions run at once, so a fragment can be looked up right after it is shown.
package com.lyb.besttimer.pluginwidget.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentSwitcher {

    /**
     * Shows the fragment with this tag (or, with a null tag, of this class) in the container,
     * adding a new one with the arguments if there is none, and hides the others there.
     */
    public static void showFragment(FragmentManager fm, int containerId, Class<? extends Fragment> cls, Bundle args, String tag) {
        Fragment target = null;
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : fm.getFragments()) {
            if (f.getId() != containerId) {
                continue;
            }
            boolean same = tag != null ? tag.equals(f.getTag()) : f.getClass() == cls;
            if (same && target == null) {
                target = f;
            } else if (!f.isHidden()) {
                ft.hide(f);
            }
        }
        if (target == null) {
            ft.add(containerId, createFragment(cls, args), tag);
        } else {
            ft.show(target);
        }
        commit(fm, ft);
    }

    public static void show(FragmentManager fm, int containerId, Class<? extends Fragment> cls, Bundle args, String tag) {
        showFragment(fm, containerId, cls, args, tag);
    }

    public static void switchFragment(FragmentManager fm, int containerId, Class<? extends Fragment> cls, Bundle args, String tag) {
        showFragment(fm, containerId, cls, args, tag);
    }

    /** Puts a new fragment made with the arguments in the container, in place of what it held. */
    public static void replaceFragment(FragmentManager fm, int containerId, Class<? extends Fragment> cls, Bundle args, String tag) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(containerId, createFragment(cls, args), tag);
        commit(fm, ft);
    }

    public static void replace(FragmentManager fm, int containerId, Class<? extends Fragment> cls, Bundle args, String tag) {
        replaceFragment(fm, containerId, cls, args, tag);
    }

    /** The fragment in the container with this tag, or with a null tag the one shown there; or null. */
    public static Fragment findFragment(FragmentManager fm, int containerId, String tag) {
        Fragment found = null;
        for (Fragment f : fm.getFragments()) {
            if (f.getId() != containerId) {
                continue;
            }
            if (tag != null ? tag.equals(f.getTag()) : !f.isHidden()) {
                found = f;
            }
        }
        return found;
    }

    public static Fragment getFragment(FragmentManager fm, int containerId, String tag) {
        return findFragment(fm, containerId, tag);
    }

    public static Fragment getCurrentFragment(FragmentManager fm, int containerId, String tag) {
        return findFragment(fm, containerId, tag);
    }

    /** A new fragment of the class, with the arguments (which may be null). */
    public static <T extends Fragment> T createFragment(Class<T> cls, Bundle args) {
        try {
            T fragment = cls.getDeclaredConstructor().newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make fragment " + cls.getName(), e);
        }
    }

    private static void commit(FragmentManager fm, FragmentTransaction ft) {
        try {
            ft.commitNowAllowingStateLoss();
        } catch (IllegalStateException busy) {
            // The manager is running its own transactions (a call from inside a fragment
            // callback): this one runs right after them.
            ft.commitAllowingStateLoss();
        }
    }
}
