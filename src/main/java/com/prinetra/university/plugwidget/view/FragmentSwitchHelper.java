package com.prinetra.university.plugwidget.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Puts fragments into a container view. A fragment is found again by its container and tag (a
 * null tag and "" are the same). showFragment replaces what the container shows; switchTo keeps
 * the fragments of the container and shows one, so a tab keeps its state.
 */
public class FragmentSwitchHelper {

    private static String key(int containerId, String tag) {
        return containerId + ":" + (tag == null ? "" : tag);
    }

    public static Fragment findFragment(FragmentManager fm, int containerId, String tag) {
        return fm.findFragmentByTag(key(containerId, tag));
    }

    /**
     * The fragment that the container shows now, or null.
     */
    public static Fragment getCurrentFragment(FragmentManager fm, int containerId, String tag) {
        for (Fragment fragment : fm.getFragments()) {
            if (fragment.getId() == containerId && !fragment.isHidden()) {
                return fragment;
            }
        }
        Fragment found = findFragment(fm, containerId, tag);
        return found != null && !found.isHidden() ? found : null;
    }

    private static Fragment create(FragmentManager fm, Class<? extends Fragment> clazz, Bundle args) {
        Fragment fragment = fm.getFragmentFactory().instantiate(clazz.getClassLoader(), clazz.getName());
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * Shows a fragment of this class in the container, replacing what is there; one of this class
     * and tag already there is kept as it is.
     */
    public static Fragment showFragment(FragmentManager fm, int containerId, Class<? extends Fragment> clazz, Bundle args, String tag) {
        Fragment existing = findFragment(fm, containerId, tag);
        if (existing != null && existing.getClass() == clazz) {
            if (existing.isHidden()) {
                fm.beginTransaction().show(existing).commitNowAllowingStateLoss();
            }
            return existing;
        }
        Fragment fragment = create(fm, clazz, args);
        fm.beginTransaction().replace(containerId, fragment, key(containerId, tag)).commitNowAllowingStateLoss();
        return fragment;
    }

    /**
     * Shows the fragment of this tag in the container, adding it the first time, and hides the
     * container's other fragments.
     */
    public static Fragment switchTo(FragmentManager fm, int containerId, Class<? extends Fragment> clazz, Bundle args, String tag) {
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment target = findFragment(fm, containerId, tag);
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != target && fragment.getId() == containerId && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        if (target == null) {
            target = create(fm, clazz, args);
            transaction.add(containerId, target, key(containerId, tag));
        } else {
            transaction.show(target);
        }
        transaction.commitNowAllowingStateLoss();
        return target;
    }

    public static Fragment switchFragment(FragmentManager fm, int containerId, Class<? extends Fragment> clazz, Bundle args, String tag) {
        return switchTo(fm, containerId, clazz, args, tag);
    }

    /**
     * Hides every fragment of the container except the one of keepTag.
     */
    public static void hideAll(FragmentManager fm, int containerId, String keepTag) {
        Fragment keep = findFragment(fm, containerId, keepTag);
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != keep && fragment.getId() == containerId && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }
}
