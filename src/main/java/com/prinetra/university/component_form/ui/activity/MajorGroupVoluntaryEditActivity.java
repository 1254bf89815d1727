/*
 * Fills the BaseVoluntaryEditActivity hooks for major-group forms: a MajorGroupFormEditAdapter
 * dragged through a UnivItemTouchCallback, rows built by the presenter for count slots of
 * majorCount majors, and FormUnivChooseSelfByGroupActivity to choose a group. The
 * MajorGroupUnivMajorUpdate of a returned event either replaces one major inside a matching group
 * or fills the pending slot with the group and its majors.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.bean.FormNode;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.ui.UnivItemTouchCallback;
import com.prinetra.university.component_form.ui.adapter.MajorGroupFormEditAdapter;
import com.prinetra.university.component_form.ui.adapter.UnivMajorNodeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits a form of major groups (tb_type "1"): each choice is one major group of a university and
 * the majors chosen in it.
 */
public class MajorGroupVoluntaryEditActivity extends BaseVoluntaryEditActivity {

    public static void start(Context context, String pici, ArrayList<Univ> univList, String seniorType, String style) {
        context.startActivity(buildIntent(context, MajorGroupVoluntaryEditActivity.class, pici, univList, seniorType, style, null));
    }

    public static void start(Context context, String pici, @Nullable ReportBean report) {
        context.startActivity(buildIntent(context, MajorGroupVoluntaryEditActivity.class, pici, null, null, null, report));
    }

    @Override
    protected UnivMajorNodeAdapter createAdapter() {
        UnivItemTouchCallback callback = new UnivItemTouchCallback();
        // The callback is made before the adapter and given it afterwards, because the adapter in
        // turn needs the helper built on that callback.
        touchHelper = new ItemTouchHelper(callback);
        MajorGroupFormEditAdapter groupAdapter = new MajorGroupFormEditAdapter(this);
        callback.setAdapter(groupAdapter);
        groupAdapter.setTouchHelper(touchHelper);
        return groupAdapter;
    }

    @Override
    protected FormNode[] buildNodes(List<Univ> univs) {
        return presenter.buildFormNodes(univs, count, majorCount);
    }

    @Override
    protected void openUnivChooser(int position, @Nullable Univ oldUniv) {
        FormUnivChooseSelfByGroupActivity.goHere(this, report, pici, adapter.getUnivList(), oldUniv, majorCount, getTitleText());
    }

    @Override
    protected void applyChoice(UnivMajorChosenEvent event) {
        UnivMajorChosenEvent.MajorGroupUnivMajorUpdate update = event.getMajorGroupUnivMajorUpdate();
        if (update == null) {
            return;
        }
        // UpdateMajor edits a major in place. Any other operation fills pendingPosition, and a
        // position outside the list, such as -1, drops the choice.
        if (update.getOperate() == UnivMajorChosenEvent.MajorGroupUnivMajorUpdate.Operate.UpdateMajor) {
            replaceMajor(update.getMajorGroup(), update.getOldMajor(), update.getAddMajors());
        } else if (pendingPosition >= 0 && pendingPosition < adapter.getData().size()) {
            // With no group in the update, the university itself fills the slot.
            // FormMajorChooseSelfByGroupActivity sends its selectedUniv here, which is null when
            // only the groups were listed.
            Univ group = update.getMajorGroup() != null ? update.getMajorGroup() : update.getTargetUniv();
            adapter.setUnivWithMajors(pendingPosition, group, fit(update.getAddMajors()));
        }
    }

    private void replaceMajor(Univ group, Major oldMajor, List<Major> addMajors) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            FormNode node = adapter.getData().get(i);
            // A row matches on both cid and major group code, so other groups of the same
            // university are left alone.
            if (node.isUniv() && group != null && Univ.isEqualByMajorGroup(group.getCid(), group.getMajor_group_code(),
                    node.getUniv().getCid(), node.getUniv().getMajor_group_code())) {
                for (FormNode child : node.getChilds()) {
                    // TextUtils.equals lets a null major code match a null one. Only the first
                    // added major is used, and every child with the old code is set to it.
                    if (child.isMajor() && oldMajor != null && TextUtils.equals(oldMajor.getMajor_code(), child.getMajor().getMajor_code()) && !addMajors.isEmpty()) {
                        child.setNodeValue(addMajors.get(0));
                    }
                }
                // The group row is redrawn whether or not a child matched.
                adapter.notifyItemChanged(i);
            }
        }
    }
}
