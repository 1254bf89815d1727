package com.prinetra.university.component_form.ui.utils;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The choices of a form of single majors (tb_type "2") while they are being chosen: each choice is
 * a university row with one major (cid and major_code tell choices apart) and its place in the form
 * (sort). Saving hands the list to the edit screen through UnivMajorChosenEvent.
 */
public class FormSaveUtils {
    /**
     * The number of choices the form takes, as the last add was limited to (no limit before any add).
     */
    private static int limit = Integer.MAX_VALUE;

    private static boolean isSame(Univ univ, Univ other) {
        return Univ.isEqualBySpecial(univ.getCid(), univ.getMajor_code(), other.getCid(), other.getMajor_code());
    }

    /**
     * The choice of the list that is the same major of the same university, or null.
     */
    public static Univ findSame(List<Univ> list, Univ univ) {
        if (list != null) {
            for (Univ item : list) {
                if (isSame(item, univ)) {
                    return item;
                }
            }
        }
        return null;
    }

    public static boolean isSelected(List<Univ> list, Univ univ) {
        return findSame(list, univ) != null;
    }

    public static boolean contains(List<Univ> list, Univ univ) {
        return isSelected(list, univ);
    }

    public static boolean hasItems(List<Univ> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isEmpty(List<Univ> list) {
        return !hasItems(list);
    }

    public static int count(List<Univ> list) {
        return list == null ? 0 : list.size();
    }

    public static int countSelected(List<Univ> list) {
        return count(list);
    }

    public static boolean isFull(List<Univ> list) {
        return count(list) >= limit;
    }

    /**
     * The same choices in the same places.
     */
    public static boolean isSameList(List<Univ> list, List<Univ> other) {
        if (count(list) != count(other)) {
            return false;
        }
        for (int i = 0; i < count(list); i++) {
            if (!isSame(list.get(i), other.get(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSame(List<Univ> list, List<Univ> other) {
        return isSameList(list, other);
    }

    public static boolean isChanged(List<Univ> list, List<Univ> other) {
        return !isSameList(list, other);
    }

    /**
     * Adds the choice in the next place unless the form already holds max choices.
     */
    public static boolean addToForm(List<Univ> list, int max, Univ univ) {
        limit = max;
        if (list.size() >= max) {
            return false;
        }
        univ.setSort(String.valueOf(list.size() + 1));
        list.add(univ);
        return true;
    }

    public static boolean tryAdd(List<Univ> list, int max, Univ univ) {
        return addToForm(list, max, univ);
    }

    /**
     * Takes the choice out when it is there (the later ones move up a place), else adds it.
     */
    public static void toggle(List<Univ> list, Univ univ) {
        Univ same = findSame(list, univ);
        if (same == null) {
            univ.setSort(String.valueOf(list.size() + 1));
            list.add(univ);
            return;
        }
        list.remove(same);
        int sort = 1;
        for (Iterator<Univ> it = list.iterator(); it.hasNext(); sort++) {
            it.next().setSort(String.valueOf(sort));
        }
    }

    /**
     * The edited choices become the form's: the saved list takes them and the edit screen is told.
     */
    public static void syncForm(List<Univ> formList, List<Univ> updateList) {
        List<Univ> choices = new ArrayList<>(updateList);
        if (formList != updateList) {
            formList.clear();
            formList.addAll(choices);
        }
        UnivMajorChosenEvent event = new UnivMajorChosenEvent();
        UnivMajorChosenEvent.SpecialUpdate update = new UnivMajorChosenEvent.SpecialUpdate();
        update.setUnivList(choices);
        event.setSpecialUpdate(update);
        EventBus.getDefault().post(event);
    }

    public static void saveForm(List<Univ> formList, List<Univ> updateList) {
        syncForm(formList, updateList);
    }

    public static void save(List<Univ> formList, List<Univ> updateList) {
        syncForm(formList, updateList);
    }

    /**
     * Puts univ in the place of the choice target.
     */
    public static void replace(Univ target, Univ univ) {
        UnivMajorChosenEvent event = new UnivMajorChosenEvent();
        UnivMajorChosenEvent.SpecialUpdate update = new UnivMajorChosenEvent.SpecialUpdate();
        update.setReplaced(target);
        update.setReplacement(univ);
        event.setSpecialUpdate(update);
        EventBus.getDefault().post(event);
    }
}
