/*
 * Supplies the subject-specific pieces of MineCollectAbstractFragment. These are how the response
 * text becomes a Vector of Subject, which adapter shows it, the empty-state icon and text, and the
 * value returned from getRequestUrl. Tapping an item routes to that subject by its id with a
 * callback. The callback reloads the list when the routed call reports success.
 */
package com.prinetra.university.component_find.collect;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.ui.fragment.MineCollectAbstractFragment;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.CollectSubjectAdapter;

import java.util.Vector;

public class MineCollectSubjectFragment extends MineCollectAbstractFragment<Subject, CollectSubjectAdapter> {

    private static final String TAG2 = "MineCollectSubjectFragment";

    @Override
    public void onItemClicked(Vector<Subject> vector, int i) {
        Subject subject = vector.get(i);
        // Reloads only on a successful result, so a failed call leaves the current list untouched.
        IComponentCallback callback = new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult ccResult) {
                if (ccResult.isSuccess()) {
                    reload();
                }
            }
        };
        // The route carries only the tapped subject's id, taken from vector at index i.
        ComponentParameter.SubjectIdParameter subjectIdParameter = new ComponentParameter.SubjectIdParameter(subject.getId());
        ComponentRouter.startWithCallback(subjectIdParameter, callback);
    }

    @Override
    public Vector<Subject> parseList(String info) {
        // The TypeToken keeps the element type Subject, which Gson needs for a generic Vector;
        // with a raw Vector class it would build untyped map entries instead of Subject objects.
        return new Gson().fromJson(info, new TypeToken<Vector<Subject>>() {
        }.getType());
    }

    @Override
    public int getNoDataIcon() {
        return R.drawable.tip_collection_special;
    }

    @Override
    public String getNoDataText() {
        // Fills the shared tip_empty_6 template with the localized subject label; the topic and
        // update collect fragments use the same template with their own labels.
        return getString(R.string.tip_empty_6, getString(R.string.user_subject));
    }

    @Override
    public CollectSubjectAdapter createAdapter(Vector<Subject> list) {
        CollectSubjectAdapter adapter = new CollectSubjectAdapter(getContext(), list);
        // Edit mode is switched on before the base fragment receives the adapter.
        adapter.setEditMode(true);
        return adapter;
    }

    @Override
    public String getRequestUrl() {
        // Returned as-is to the base fragment; the topic and update collect fragments return "4"
        // and "3".
        return "5";
    }
}
