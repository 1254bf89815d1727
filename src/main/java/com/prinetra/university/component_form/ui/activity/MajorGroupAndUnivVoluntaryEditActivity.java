/*
 * Fills the BaseVoluntaryEditActivity hooks for single-major forms. The adapter is
 * MajorGroupAndUnivFormEditAdapter with a VolunteerItemTouchCallback drag helper, rows are built
 * by sort for count slots, and choosing a slot opens FormUnivChooseSelfBySpecialActivity. Results
 * come back as the SpecialUpdate of a UnivMajorChosenEvent, which either rebuilds the whole list
 * or swaps one choice in place.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.bean.FormNode;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.ui.VolunteerItemTouchCallback;
import com.prinetra.university.component_form.ui.adapter.MajorGroupAndUnivFormEditAdapter;
import com.prinetra.university.component_form.ui.adapter.UnivMajorNodeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Edits a form of single majors at universities (tb_type "2"): each choice is a university and
 * one of its majors.
 */
public class MajorGroupAndUnivVoluntaryEditActivity extends BaseVoluntaryEditActivity {

    public static void start(Context context, String pici, ArrayList<Univ> univList, String seniorType, String style) {
        context.startActivity(buildIntent(context, MajorGroupAndUnivVoluntaryEditActivity.class, pici, univList, seniorType, style, null));
    }

    public static void start(Context context, String pici, @Nullable ReportBean report) {
        context.startActivity(buildIntent(context, MajorGroupAndUnivVoluntaryEditActivity.class, pici, null, null, null, report));
    }

    @Override
    protected UnivMajorNodeAdapter createAdapter() {
        MajorGroupAndUnivFormEditAdapter univAdapter = new MajorGroupAndUnivFormEditAdapter(this);
        // The helper is stored in the inherited touchHelper field and also handed to the adapter,
        // which uses it to start drags.
        touchHelper = new ItemTouchHelper(new VolunteerItemTouchCallback(univAdapter));
        univAdapter.setTouchHelper(touchHelper);
        return univAdapter;
    }

    @Override
    protected FormNode[] buildNodes(List<Univ> univs) {
        // Returns an empty array if called before the adapter exists, since buildNodesBySort is on
        // the adapter.
        return adapter == null ? new FormNode[0] : adapter.buildNodesBySort(univs, count);
    }

    @Override
    protected void openUnivChooser(int position, @Nullable Univ oldUniv) {
        // The chooser gets the 1-based place as text (position 0 is sent as "1") together with the
        // slot count.
        FormUnivChooseSelfBySpecialActivity.goHere(this, report, pici, adapter.getUnivList(), oldUniv, String.valueOf(position + 1), count);
    }

    @Override
    protected void applyChoice(UnivMajorChosenEvent event) {
        UnivMajorChosenEvent.SpecialUpdate update = event.getSpecialUpdate();
        if (update == null) {
            return;
        }
        // A full list in the update wins and rebuilds every row from it. Otherwise one choice is
        // swapped only when both replaced and replacement are present.
        if (update.getUnivList() != null) {
            adapter.setNewInstance(new ArrayList<>(Arrays.asList(buildNodes(update.getUnivList()))));
        } else if (update.getReplaced() != null && update.getReplacement() != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                FormNode node = adapter.getData().get(i);
                Univ univ = node.getUniv();
                // Both cid and major code of each row are compared against the replaced choice
                // through isEqualBySpecial.
                if (univ != null && Univ.isEqualBySpecial(univ.getCid(), univ.getMajor_code(), update.getReplaced().getCid(), update.getReplaced().getMajor_code())) {
                    // The replacement takes the old choice's sort, so its place in the form stays
                    // the same.
                    update.getReplacement().setSort(univ.getSort());
                    node.setNodeValue(update.getReplacement());
                    // Each matching row is updated and redrawn, not only the first.
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }
}
