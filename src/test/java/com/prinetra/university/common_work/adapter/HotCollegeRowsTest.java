/*
 * Checks UnivListAdapter2 through a RecyclerView placed in a bare activity. Pages of JSON are
 * parsed by Gson into Univ lists, passed to updateUnivs, and the view is then measured and laid
 * out by hand so rows exist as children whose data bindings can be read. A second page given after
 * the first must leave only its own single row.
 */
package com.prinetra.university.common_work.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.UnivItemBinding2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The rows of the hot colleges list: each shows the university's name, where it is, and which of
 * the 985, 211 and 双一流 marks it has; a new page replaces the rows.
 */
@RunWith(RobolectricTestRunner.class)
public class HotCollegeRowsTest {
    /**
     * The first university has all three marks and the second only syl, so both the VISIBLE and
     * the GONE state of the 985 and 211 views get checked.
     */
    private static final String PAGE_1 = "["
            + "{\"cid\":\"1\",\"name\":\"北京大学\",\"location\":\"北京\",\"985\":true,\"211\":true,\"syl\":true},"
            + "{\"cid\":\"2\",\"name\":\"南京邮电大学\",\"location\":\"江苏南京\",\"985\":false,\"211\":false,\"syl\":true}]";
    private static final String PAGE_2 = "[{\"cid\":\"3\",\"name\":\"厦门大学\",\"location\":\"福建厦门\",\"985\":true,\"211\":true,\"syl\":true}]";

    /**
     * The anonymous TypeToken subclass carries the generic List<Univ> type, which Gson needs to
     * build Univ objects rather than plain maps.
     */
    private static List<Univ> univs(String json) {
        return new Gson().fromJson(json, new TypeToken<List<Univ>>() {
        }.getType());
    }

    /**
     * Rows are bound only once the view has been measured and laid out; the fixed exact size of
     * 1080 by 1920 leaves room for every row of both pages.
     */
    private static void layOut(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
    }

    @Test
    public void eachRowShowsTheNamePlaceAndMarksOfItsUniversity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        activity.setContentView(recyclerView);
        // bindUnivList sets the adapter on the view, which is why the test reads it back with
        // getAdapter and casts it.
        UnivListAdapter2.bindUnivList(recyclerView, false);
        UnivListAdapter2 adapter = (UnivListAdapter2) recyclerView.getAdapter();

        adapter.updateUnivs(null, univs(PAGE_1), true);
        layOut(recyclerView);

        assertEquals(2, recyclerView.getChildCount());
        UnivItemBinding2 first = DataBindingUtil.getBinding(recyclerView.getChildAt(0));
        assertEquals("北京大学", first.tvName.getText().toString());
        assertEquals("北京", first.tvLocation.getText().toString());
        assertEquals(View.VISIBLE, first.tv985.getVisibility());
        assertEquals(View.VISIBLE, first.tv211.getVisibility());
        UnivItemBinding2 second = DataBindingUtil.getBinding(recyclerView.getChildAt(1));
        assertEquals(View.GONE, second.tv985.getVisibility());
        assertEquals(View.GONE, second.tv211.getVisibility());
        assertEquals(View.VISIBLE, second.tvSyl.getVisibility());

        // Laying out again after the update is what lets the view drop the old rows; a child count
        // of 1 shows page 2 replaced page 1 rather than being added to it.
        adapter.updateUnivs(null, univs(PAGE_2), true);
        layOut(recyclerView);

        assertEquals(1, recyclerView.getChildCount());
        UnivItemBinding2 only = DataBindingUtil.getBinding(recyclerView.getChildAt(0));
        assertEquals("厦门大学", only.tvName.getText().toString());
    }
}
