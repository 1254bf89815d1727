/*
 * Before each test, builds a SearchUnivAdapter on a RecyclerView in a bare activity, with a click
 * listener that collects tapped universities into opened, the keyword "北京", and two parsed
 * universities whose hasZs values differ. After a manual measure and layout, each test reads one
 * row's binding by child position, checks its marks and selector state, then clicks the row and
 * looks at what opened holds.
 */
package com.prinetra.university.common_work.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.ProbItemSearchBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the university search result: a university that enrols in the user's province is
 * marked so and can be opened, one that does not is greyed and a tap on it does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchUnivRowsTest {
    /**
     * The university at position 0 has hasZs true and the one at position 1 has it false, the
     * order the two tests rely on.
     */
    private static final String UNIVS = "["
            + "{\"cid\":\"1\",\"name\":\"北京大学\",\"hasZs\":true},"
            + "{\"cid\":\"2\",\"name\":\"北京体育学院\",\"hasZs\":false}]";

    private RecyclerView recyclerView;
    /**
     * Filled by the listener through opened::add; JUnit makes a new instance for each test, so it
     * starts empty every time.
     */
    private final List<Univ> opened = new ArrayList<>();

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        activity.setContentView(recyclerView);
        SearchUnivAdapter.setup(recyclerView);
        SearchUnivAdapter adapter = (SearchUnivAdapter) recyclerView.getAdapter();
        adapter.setOnItemClickListener(opened::add);
        adapter.setKeyword("北京");
        List<Univ> univs = new Gson().fromJson(UNIVS, new TypeToken<List<Univ>>() {
        }.getType());
        adapter.setData(univs, true);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Rows exist only after measure and layout; the two rows fit in 1920, so child positions
        // match data positions.
        recyclerView.layout(0, 0, 1080, 1920);
    }

    private ProbItemSearchBinding row(int position) {
        // getBinding returns the binding attached to the row's view, which is why a row can be
        // read by its child index.
        return DataBindingUtil.getBinding(recyclerView.getChildAt(position));
    }

    @Test
    public void aUniversityThatEnrolsOpensWhenTapped() {
        ProbItemSearchBinding row = row(0);
        assertEquals("北京大学", row.tvName.getText().toString());
        assertEquals(View.VISIBLE, row.viewZsAvailable.getVisibility());
        assertTrue(row.viewSelector.isSelected());

        // The listener must receive this row's own Univ, checked by its cid "1".
        row.getRoot().performClick();

        assertEquals(1, opened.size());
        assertEquals("1", opened.get(0).getCid());
    }

    @Test
    public void aUniversityThatDoesNotEnrolIsGreyedAndStaysClosed() {
        ProbItemSearchBinding row = row(1);
        assertEquals("北京体育学院", row.tvName.getText().toString());
        assertEquals(View.VISIBLE, row.viewZsUnavailable.getVisibility());
        assertFalse(row.viewSelector.isSelected());

        // A tap on the greyed row must reach no listener call, so opened stays empty.
        row.getRoot().performClick();

        assertTrue(opened.isEmpty());
    }
}
