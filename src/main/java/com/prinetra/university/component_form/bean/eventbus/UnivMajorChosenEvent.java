package com.prinetra.university.component_form.bean.eventbus;

import android.content.Context;

import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.ui.activity.FormMajorChooseSelfByGroupActivity;
import com.prinetra.university.component_form.ui.activity.FormMajorChooseSelfBySpecialActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * What the user chose for the form being edited, posted on the EventBus when a choice is confirmed:
 * a university (or a major group of it) with majors for the chosen place (common / major-group
 * forms), or the new list of a form of single majors. The edit screen applies it and the choosing
 * screens close on it.
 */
public class UnivMajorChosenEvent {
    private CommonUnivMajorUpdate commonUnivMajorUpdate;
    private MajorGroupUnivMajorUpdate majorGroupUnivMajorUpdate;
    private SpecialUpdate specialUpdate;

    public CommonUnivMajorUpdate getCommonUnivMajorUpdate() {
        return commonUnivMajorUpdate;
    }

    public void setCommonUnivMajorUpdate(CommonUnivMajorUpdate commonUnivMajorUpdate) {
        this.commonUnivMajorUpdate = commonUnivMajorUpdate;
    }

    public MajorGroupUnivMajorUpdate getMajorGroupUnivMajorUpdate() {
        return majorGroupUnivMajorUpdate;
    }

    public void setMajorGroupUnivMajorUpdate(MajorGroupUnivMajorUpdate majorGroupUnivMajorUpdate) {
        this.majorGroupUnivMajorUpdate = majorGroupUnivMajorUpdate;
    }

    public SpecialUpdate getSpecialUpdate() {
        return specialUpdate;
    }

    public void setSpecialUpdate(SpecialUpdate specialUpdate) {
        this.specialUpdate = specialUpdate;
    }

    /**
     * A university was tapped in a list of a common form: choose its majors. chosenUniv is the
     * university of the place being edited (null for an empty place), maxMajor the majors a place
     * holds.
     */
    public static void chooseUniv(Context context, Univ univ, ReportBean report, String pici, ArrayList<Univ> univList, Univ chosenUniv,
                                  int maxMajor, String title) {
        FormMajorChooseSelfByGroupActivity.goHere(context, report, pici, univ, null, maxMajor, title, univList,
                chosenMajors(univ, chosenUniv), null, false, false, false);
    }

    /**
     * A university (and, when known, one of its major groups) was tapped in a list of a
     * major-group form: choose the group and its majors.
     */
    public static void chooseUnivByGroup(Context context, Univ univ, Univ majorGroup, ReportBean report, String pici, ArrayList<Univ> univList,
                                         Univ chosenUniv, int maxMajor, String title) {
        FormMajorChooseSelfByGroupActivity.goHere(context, report, pici, univ, majorGroup, maxMajor, title, univList,
                chosenMajors(majorGroup, chosenUniv), null, false, false, true);
    }

    /**
     * A university was tapped in a list of a form of single majors: choose among its majors.
     */
    public static void chooseUnivBySpecial(Context context, Univ univ, ReportBean report, String pici, ArrayList<Univ> univList,
                                           Univ chosenUniv, int limit) {
        FormMajorChooseSelfBySpecialActivity.goHere(context, report, pici, univ, limit, univList, chosenUniv);
    }

    /**
     * The majors already chosen when the place being edited holds the same university.
     */
    private static ArrayList<Major> chosenMajors(Univ univ, Univ chosenUniv) {
        if (univ != null && chosenUniv != null && chosenUniv.getTb_major() != null
                && Univ.isEqualByMajorGroup(univ.getCid(), univ.getMajor_group_code(), chosenUniv.getCid(), chosenUniv.getMajor_group_code())) {
            return new ArrayList<>(chosenUniv.getTb_major());
        }
        return new ArrayList<>();
    }

    /**
     * A university with majors for a place of a common form; UpdateMajor replaces oldMajor of the
     * university in the form with the majors added.
     */
    public static class CommonUnivMajorUpdate {
        public enum Operate {
            AddUniv, UpdateMajor
        }

        private Operate operate;
        private Univ univ;
        private Major oldMajor;
        private List<Major> addMajors = new ArrayList<>();

        public Operate getOperate() {
            return operate;
        }

        public void setOperate(Operate operate) {
            this.operate = operate;
        }

        public Univ getUniv() {
            return univ;
        }

        public void setUniv(Univ univ) {
            this.univ = univ;
        }

        public Major getOldMajor() {
            return oldMajor;
        }

        public void setOldMajor(Major oldMajor) {
            this.oldMajor = oldMajor;
        }

        public List<Major> getAddMajors() {
            return addMajors;
        }

        public void setAddMajors(List<Major> addMajors) {
            this.addMajors = addMajors;
        }
    }

    /**
     * A major group (a row of targetUniv) with majors for a place of a major-group form;
     * UpdateMajor replaces oldMajor in the group with the majors added.
     */
    public static class MajorGroupUnivMajorUpdate {
        public enum Operate {
            AddUniv, UpdateMajor
        }

        private Operate operate;
        private Univ targetUniv;
        private Univ majorGroup;
        private Major oldMajor;
        private List<Major> addMajors = new ArrayList<>();

        public Operate getOperate() {
            return operate;
        }

        public void setOperate(Operate operate) {
            this.operate = operate;
        }

        public Univ getTargetUniv() {
            return targetUniv;
        }

        public void setTargetUniv(Univ targetUniv) {
            this.targetUniv = targetUniv;
        }

        public Univ getMajorGroup() {
            return majorGroup;
        }

        public void setMajorGroup(Univ majorGroup) {
            this.majorGroup = majorGroup;
        }

        public Major getOldMajor() {
            return oldMajor;
        }

        public void setOldMajor(Major oldMajor) {
            this.oldMajor = oldMajor;
        }

        public List<Major> getAddMajors() {
            return addMajors;
        }

        public void setAddMajors(List<Major> addMajors) {
            this.addMajors = addMajors;
        }
    }

    /**
     * The choices of a form of single majors after the change (each a university and one major),
     * in order; or one choice to put in place of another (replaced by replacement).
     */
    public static class SpecialUpdate {
        private List<Univ> univList;
        private Univ replaced;
        private Univ replacement;

        public List<Univ> getUnivList() {
            return univList;
        }

        public void setUnivList(List<Univ> univList) {
            this.univList = univList;
        }

        public Univ getReplaced() {
            return replaced;
        }

        public void setReplaced(Univ replaced) {
            this.replaced = replaced;
        }

        public Univ getReplacement() {
            return replacement;
        }

        public void setReplacement(Univ replacement) {
            this.replacement = replacement;
        }
    }
}
