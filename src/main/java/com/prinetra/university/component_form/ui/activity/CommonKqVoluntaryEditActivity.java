package com.prinetra.university.component_form.ui.activity;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.bean.FormNode;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.ui.VolunteerItemTouchCallback;
import com.prinetra.university.component_form.ui.adapter.CommenKqFormAdapter;
import com.prinetra.university.component_form.ui.adapter.UnivMajorNodeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits a form of universities with majors (tb_type "0"): each choice is a university and the
 * majors chosen at it.
 */
public class CommonKqVoluntaryEditActivity extends BaseVoluntaryEditActivity {
    /**
     * Whether the form on screen has changes that are not saved yet.
     */
    public static boolean kqVoluntary;

    public static void setEditEnabled(boolean enabled) {
        kqVoluntary = enabled;
    }

    /**
     * The form the smart fill made (seniorType and style are what it was set to).
     */
    public static void start(Context context, String pici, ArrayList<Univ> univList, String seniorType, String style) {
        context.startActivity(buildIntent(context, CommonKqVoluntaryEditActivity.class, pici, univList, seniorType, style, null));
    }

    /**
     * A saved form (report), or a new empty form of the batch when report is null.
     */
    public static void start(Context context, String pici, @Nullable ReportBean report) {
        context.startActivity(buildIntent(context, CommonKqVoluntaryEditActivity.class, pici, null, null, null, report));
    }

    @Override
    protected UnivMajorNodeAdapter createAdapter() {
        CommenKqFormAdapter kqFormAdapter = new CommenKqFormAdapter(this);
        touchHelper = new ItemTouchHelper(new VolunteerItemTouchCallback(kqFormAdapter));
        kqFormAdapter.setTouchHelper(touchHelper);
        return kqFormAdapter;
    }

    @Override
    protected FormNode[] buildNodes(List<Univ> univs) {
        return presenter.buildFormNodes(univs, count, majorCount);
    }

    @Override
    protected void openUnivChooser(int position, @Nullable Univ oldUniv) {
        FormUnivChooseSelfActivity.goHere(this, report, pici, adapter.getUnivList(), oldUniv, majorCount, getTitleText());
    }

    @Override
    protected void applyChoice(UnivMajorChosenEvent event) {
        UnivMajorChosenEvent.CommonUnivMajorUpdate update = event.getCommonUnivMajorUpdate();
        if (update == null) {
            return;
        }
        if (update.getOperate() == UnivMajorChosenEvent.CommonUnivMajorUpdate.Operate.UpdateMajor) {
            replaceMajor(update.getUniv(), update.getOldMajor(), update.getAddMajors());
        } else if (pendingPosition >= 0 && pendingPosition < adapter.getData().size()) {
            adapter.setUnivWithMajors(pendingPosition, update.getUniv(), fit(update.getAddMajors()));
        }
    }

    /**
     * Puts the first major added in the place of oldMajor at the university.
     */
    private void replaceMajor(Univ univ, Major oldMajor, List<Major> addMajors) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            FormNode node = adapter.getData().get(i);
            if (node.isUniv() && univ != null && univ.getCid().equals(node.getUniv().getCid())) {
                for (FormNode child : node.getChilds()) {
                    if (child.isMajor() && oldMajor != null && oldMajor.getMajor_code().equals(child.getMajor().getMajor_code()) && !addMajors.isEmpty()) {
                        child.setNodeValue(addMajors.get(0));
                    }
                }
                adapter.notifyItemChanged(i);
            }
        }
    }
}
