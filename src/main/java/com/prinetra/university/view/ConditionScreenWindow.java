/*
 * Builds one full-height dialog at the end edge of the screen: a scrolling column of filter
 * sections above a two-button bar. The Builder collects sections in the order of its add calls,
 * and the constructor has each one draw its title row and choice grid into the column. Every
 * Section keeps its own chosen flags and repaints its cells whenever they change. Because the
 * dialog is built only once, choices survive between show calls until a reset. Confirm closes the
 * dialog, then hands getChosen, one list per section, to the listener if one is set.
 */
package com.prinetra.university.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prinetra.university.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A filter window of sections, each a set of {id, name} choices (single or multiple) behind a
 * title, in a grid or a list; head choices such as "不限" stand for no filter and exclude the
 * others. 确定 hands the chosen {name, id} pairs of every section (the id is the pair's value, what a
 * request sends), in the order the sections were added, to the confirm listener; 重置 (and a section's RESET button) goes back to the defaults.
 */
public class ConditionScreenWindow {

    /**
     * Created once in the constructor; show and dismiss reuse it, so the views and choices are the
     * same each time the window opens.
     */
    private final Dialog dialog;
    /**
     * The Builder's own list, received as is; its order sets both the layout order and the order
     * of the lists in getChosen.
     */
    private final List<Section> sections;
    /**
     * Null until set; confirm then only closes the window.
     */
    private Function1<List<? extends List<? extends Pair<String, Object>>>, Unit> onConfirmListener;

    private ConditionScreenWindow(Context context, List<Section> sections) {
        this.sections = sections;
        dialog = new Dialog(context, R.style.SimpleShowDialog);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        ScrollView scrollView = new ScrollView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Converted to pixels by dp(), e.g. 12 dp at density 2.0 gives 24 px.
        int pad = dp(context, 12);
        content.setPadding(pad, pad, pad, pad);
        for (Section section : sections) {
            section.addTo(content);
        }
        scrollView.addView(content);
        // Zero height with weight 1 gives the scroll area all the height the button bar leaves, so
        // the bar stays at the bottom however many sections there are.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView reset = button(context, "重置");
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each section's reset also repaints its cells; the window stays open.
                for (Section section : ConditionScreenWindow.this.sections) {
                    section.reset();
                }
            }
        });
        TextView confirm = button(context, "确定");
        confirm.setBackgroundColor(0xFF2E7CF6);
        confirm.setTextColor(0xFFFFFFFF);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is closed before the listener runs, so the listener always sees it
                // dismissed.
                dialog.dismiss();
                if (onConfirmListener != null) {
                    onConfirmListener.invoke(getChosen());
                }
            }
        });
        // Equal weights on zero widths give reset and confirm half the bar each.
        buttons.addView(reset, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Full width and height with END gravity: the window covers the screen and sits
            // against its end edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.END);
        }
    }

    public void setOnConfirmListener(Function1<List<? extends List<? extends Pair<String, Object>>>, Unit> onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * The chosen {name, id} pairs of each section, in the order of the sections.
     */
    public List<List<Pair<String, Object>>> getChosen() {
        // One entry per section even when that section has nothing chosen (an empty list), so
        // index i always belongs to the i-th section added.
        List<List<Pair<String, Object>>> result = new ArrayList<>();
        for (Section section : sections) {
            result.add(section.chosen());
        }
        return result;
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        int pad = dp(context, 14);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static int dp(Context context, int dp) {
        // The cast truncates, e.g. 12 dp at density 1.5 gives 18 px, and 1 dp at 0.75 gives 0.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Holds the head items first, then the items, in choices; chosen and views run parallel to
     * choices by index, so any index below headCount is a head choice.
     */
    private static final class Section {
        final String title;
        final String opText;
        final Builder.OP op;
        /**
         * Each entry is {id, name}: [0] is matched against defaultId and returned as the pair's
         * value, [1] is the text shown.
         */
        final List<String[]> choices = new ArrayList<>();
        final int headCount;
        /**
         * Compared with TextUtils.equals, so a null default matches only a choice whose id is
         * null; with no match, reset leaves the section with nothing chosen.
         */
        final String defaultId;
        final int columns;
        final boolean multiple;
        /**
         * Empty until addTo runs, so a refresh before then changes nothing; this is what lets the
         * constructor call reset.
         */
        final List<TextView> views = new ArrayList<>();
        final boolean[] chosen;

        Section(String title, String opText, Builder.OP op, String[][] items, String[][] headItems,
                String defaultId, int columns, boolean multiple) {
            this.title = title;
            this.opText = opText;
            this.op = op;
            if (headItems != null) {
                for (String[] item : headItems) {
                    choices.add(item);
                }
            }
            headCount = choices.size();
            if (items != null) {
                for (String[] item : items) {
                    choices.add(item);
                }
            }
            this.defaultId = defaultId;
            // A count of 0 or less becomes 1, giving a single column.
            this.columns = Math.max(1, columns);
            this.multiple = multiple;
            // Sized only after both arrays are added, so it has one flag per choice; reset then
            // ticks the default.
            chosen = new boolean[choices.size()];
            reset();
        }

        void addTo(LinearLayout parent) {
            Context context = parent.getContext();
            LinearLayout header = new LinearLayout(context);
            header.setOrientation(LinearLayout.HORIZONTAL);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(0xFF333333);
            header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            // Only a RESET op with non-empty text gets the title button; grid and list sections
            // pass a null op and never get one.
            if (op == Builder.OP.RESET && !TextUtils.isEmpty(opText)) {
                TextView opView = new TextView(context);
                opView.setText(opText);
                opView.setTextColor(0xFF2E7CF6);
                opView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reset();
                    }
                });
                header.addView(opView);
            }
            parent.addView(header);
            GridLayout grid = new GridLayout(context);
            grid.setColumnCount(columns);
            int pad = dp(context, 8);
            for (int i = 0; i < choices.size(); i++) {
                // The loop index is copied into a final local so each click listener keeps its own
                // cell's index.
                final int index = i;
                TextView view = new TextView(context);
                view.setText(choices.get(i)[1]);
                view.setGravity(Gravity.CENTER);
                view.setPadding(pad, pad, pad, pad);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choose(index);
                    }
                });
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                // Zero width with column weight 1 shares each row equally among the columns, e.g.
                // three columns each get a third.
                params.width = 0;
                params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
                grid.addView(view, params);
                views.add(view);
            }
            parent.addView(grid);
            // The chosen flags were set before these cells existed, so they are painted here for
            // the first time.
            refresh();
        }

        /**
         * A head choice, or any choice of a single-choice section, replaces the choice; another
         * choice of a multiple-choice section is toggled and clears the head choices, and taking
         * back the last one returns to the default.
         */
        void choose(int index) {
            // Example: a multiple section with head 不限 and items A and B. Tapping A clears 不限 and
            // ticks A; tapping A again leaves nothing ticked, so reset selects the default again.
            if (!multiple || index < headCount) {
                java.util.Arrays.fill(chosen, false);
                chosen[index] = true;
            } else {
                for (int i = 0; i < headCount; i++) {
                    chosen[i] = false;
                }
                chosen[index] = !chosen[index];
                // chosen() rebuilds the pair list; an empty result means no flag is set.
                if (chosen().isEmpty()) {
                    reset();
                }
            }
            refresh();
        }

        void reset() {
            java.util.Arrays.fill(chosen, false);
            for (int i = 0; i < choices.size(); i++) {
                // Stops at the first match, so if two choices share the default id, only the first
                // is chosen.
                if (TextUtils.equals(choices.get(i)[0], defaultId)) {
                    chosen[i] = true;
                    break;
                }
            }
            refresh();
        }

        void refresh() {
            // Walks the views, not the choices, so it is safe before addTo has made any cells.
            for (int i = 0; i < views.size(); i++) {
                views.get(i).setSelected(chosen[i]);
                views.get(i).setTextColor(chosen[i] ? 0xFF2E7CF6 : 0xFF666666);
            }
        }

        List<Pair<String, Object>> chosen() {
            List<Pair<String, Object>> result = new ArrayList<>();
            for (int i = 0; i < choices.size(); i++) {
                if (chosen[i]) {
                    // The name goes in first and the id in second, so a caller reads the id from
                    // Pair.second.
                    result.add(new Pair<String, Object>(choices.get(i)[1], choices.get(i)[0]));
                }
            }
            return result;
        }
    }

    public static class Builder {

        /**
         * What the button beside a section's title does.
         */
        public enum OP {
            /**
             * The only value; addTo checks for it before showing the title button.
             */
            RESET
        }

        private final Context context;
        /**
         * Order of the add calls, which becomes the window's section order.
         */
        private final List<Section> sections = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A grid section with a button beside its title (RESET sets the section back to its
         * default).
         */
        public Builder addOpSection(String title, String opText, OP op, String[][] items, String[][] headItems,
                                    String defaultId, String defaultName, int columns, boolean multiple, boolean fold) {
            sections.add(new Section(title, opText, op, items, headItems, defaultId, columns, multiple));
            return this;
        }

        public Builder addGridSection(String title, String[][] items, String[][] headItems, String defaultId,
                                      String defaultName, int columns, boolean multiple, boolean fold) {
            sections.add(new Section(title, null, null, items, headItems, defaultId, columns, multiple));
            return this;
        }

        public Builder addListSection(String title, String[][] items, String[][] headItems, String defaultId,
                                      String defaultName, boolean multiple) {
            // A list section is a grid of one column.
            sections.add(new Section(title, null, null, items, headItems, defaultId, 1, multiple));
            return this;
        }

        public ConditionScreenWindow build() {
            // Hands over this builder's list itself.
            return new ConditionScreenWindow(context, sections);
        }
    }
}
