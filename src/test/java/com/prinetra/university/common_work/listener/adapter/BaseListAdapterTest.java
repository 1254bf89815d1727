/*
 * These Robolectric tests cover BaseListAdapter, SelectorAdapter and the ListItem helpers. setUp
 * makes a RecyclerView with a LinearLayoutManager the activity's content. layOut measures and lays
 * it out at 1080 by 1920, which is when the adapter creates and binds the row views. Layouts and
 * holder factories are registered per view type; rows from ListItem.ofList have type 0 and use the
 * ones registered without a type.
 */
package com.prinetra.university.common_work.listener.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.listener.CommonItemText2Binding;
import com.prinetra.university.common_work.listener.CommonItemTextBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list adapter of the shared layer: each row type gets its own data-binding layout and holder,
 * the holders bind the rows they show, and a SelectorAdapter row keeps one row selected.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseListAdapterTest {
    /**
     * This value differs from 0, the type ListItem.ofList gives its rows, so title rows pick up
     * their own layout and holder.
     */
    private static final int TYPE_TITLE = 1;

    private AppCompatActivity activity;
    private RecyclerView recyclerView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView);
    }

    /**
     * Call this after setAdapter and again after a click, since rows are created and rebound only
     * during layout.
     */
    private void layOut() {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
    }

    /** Binds the text of a row of common_item_text (the default layout). */
    private static class TextHolder extends BaseListAdapter.BindingHolder {
        /**
         * Cast from the binding given to initBinding; bind relies on it having been set.
         */
        CommonItemTextBinding binding;

        @Override
        public void initBinding(ViewDataBinding binding) {
            this.binding = (CommonItemTextBinding) binding;
        }

        @Override
        public void bind(List<ListItem> items, ListItem item, int position) {
            // super.bind runs first so the base holder's fields, such as item, are filled before
            // the text is set.
            super.bind(items, item, position);
            binding.textView.setText((String) item.getData());
        }
    }

    @Test
    public void eachRowTypeIsBoundThroughItsOwnLayoutAndHolder() {
        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.common_item_text);
        adapter.setLayout(TYPE_TITLE, R.layout.common_item_text_2);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new TextHolder();
            }
        });
        adapter.setHolderFactory(TYPE_TITLE, new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    CommonItemText2Binding binding;

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (CommonItemText2Binding) binding;
                    }

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        // Title rows wrap their data in dashes, which is how the assertion tells
                        // that this holder and not TextHolder bound the row.
                        binding.textView.setText("— " + item.getData() + " —");
                    }
                };
            }
        });
        List<ListItem> rows = new ArrayList<>();
        rows.add(ListItem.of(TYPE_TITLE, "院校"));
        rows.addAll(ListItem.ofList(Arrays.asList("北京大学", "清华大学")));
        adapter.setList(rows);
        recyclerView.setAdapter(adapter);
        layOut();

        // The three children are one title row and two text rows; child 0 uses the typed layout
        // and binding, child 2 the default ones.
        assertEquals(3, recyclerView.getChildCount());
        assertEquals(TYPE_TITLE, adapter.getItemViewType(0));
        assertEquals(0, adapter.getItemViewType(1));
        // DataBindingUtil.getBinding returns the binding of the layout inflated for that row, so
        // the cast checks which layout was used.
        CommonItemText2Binding title = DataBindingUtil.getBinding(recyclerView.getChildAt(0));
        assertEquals("— 院校 —", title.textView.getText().toString());
        CommonItemTextBinding second = DataBindingUtil.getBinding(recyclerView.getChildAt(2));
        assertEquals("清华大学", second.textView.getText().toString());
    }

    @Test
    public void aTapSelectsTheRowAndIsPassedOn() {
        SelectorAdapter adapter = new SelectorAdapter();
        adapter.setLayout(R.layout.common_item_text);
        final List<String> tapped = new ArrayList<>();
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                SelectorAdapter.SingleChoiceHolder holder = new SelectorAdapter.SingleChoiceHolder() {
                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        // The listener is set after super.bind and reads this.item, which that
                        // call filled, so each tap records the data of the row it belongs to.
                        clickListener = v -> tapped.add((String) this.item.getData());
                    }
                };
                return holder;
            }
        });
        adapter.setList(ListItem.ofList(Arrays.asList("本科一批", "本科二批")));
        recyclerView.setAdapter(adapter);
        layOut();
        // Before any tap, nothing is selected and getSelectedData is null.
        assertNull(adapter.getSelectedData());
        assertFalse(recyclerView.getChildAt(1).isSelected());

        recyclerView.getChildAt(1).performClick();
        // Laying out again rebinds the rows so that their selected state reflects the tap.
        layOut();

        assertEquals(1, adapter.getSelectedPosition());
        assertEquals("本科二批", adapter.getSelectedData());
        assertEquals(Arrays.asList("本科二批"), tapped);
        // Only the tapped row is selected; row 0 stays unselected.
        assertTrue(recyclerView.getChildAt(1).isSelected());
        assertFalse(recyclerView.getChildAt(0).isSelected());
    }

    @Test
    public void aRunOfRowsOfOneTypeEndsAtTheFirstRowOfAnother() {
        List<ListItem> rows = new ArrayList<>();
        rows.add(ListItem.of(TYPE_TITLE, "2023"));
        rows.addAll(ListItem.ofList(Arrays.asList("a", "b", "c")));
        rows.add(ListItem.of(TYPE_TITLE, "2022"));
        rows.addAll(ListItem.ofList(Arrays.asList("d")));

        // Rows are title, a, b, c, title, d. The call with 3 and false gives two rows, the same
        // call with true gives none, and the call with 5 in place of 3 also gives none.
        assertEquals(2, ListItem.collectSameType(rows, 0, 3, false).size());
        assertEquals(0, ListItem.collectSameType(rows, 0, 3, true).size());
        assertEquals(0, ListItem.collectSameType(rows, 0, 5, false).size());
        // filterByTypes keeps only the two title rows.
        assertEquals(2, ListItem.filterByTypes(rows, Arrays.asList(TYPE_TITLE)).size());
        // ofList of null gives an empty list, not null.
        assertTrue(ListItem.ofList(null).isEmpty());
    }
}
