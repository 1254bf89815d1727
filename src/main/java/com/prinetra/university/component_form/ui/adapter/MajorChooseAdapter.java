/*
 * Drives a RecyclerView in which the user picks majors of one university or major group. Majors
 * are either added and removed under a cap or, when an existing major is being replaced, swapped
 * one-for-one after confirmation. setupRecyclerView wires the row layouts and holder factories,
 * and setData must run before any tap because it fills the university, group, cap, row list and a
 * working copy of the chosen majors. Each holder attaches its tap handlers once, in initBinding,
 * through bindMajorGroupOrCommon, and fills row content on every bind through bindItem. Toggles
 * edit selectedMajors (the lowest free sort on insert, later sorts shifted down on removal) and
 * refresh the row, while swaps are only posted as a UnivMajorChosenEvent on the default EventBus.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.databinding.FormItemMajorChooseBinding;
import com.prinetra.university.component_form.databinding.FormItemMajorCommonBinding;
import com.prinetra.university.component_form.databinding.FormItemMajorGroupBinding;
import com.prinetra.university.component_form.databinding.FormItemMajorSpecialBinding;
import com.prinetra.university.component_form.dialog.MajorDetailDialog;
import com.prinetra.university.component_form.ui.view.SelectedCountView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ViewExtensionsKt;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MajorChooseAdapter extends BaseListAdapter {
    /**
     * Target university: its cid and type_id are copied onto majors picked in common mode, and it
     * is the univ sent in swap events and shown in the common detail dialog.
     */
    private Univ univ;
    /**
     * Major group sent with group-mode swap events and shown in group-mode detail dialogs.
     */
    private Univ majorGroup;
    /**
     * Non-null puts the adapter in replace mode: checkbox taps open a swap confirmation instead of
     * toggling, and setData moves already chosen majors below a split row.
     */
    private Major oldMajor;
    /**
     * Cap on the size of selectedMajors; with 0, no major can be added.
     */
    private int maxSelect;
    /**
     * COMMON rows are selectable majors, SPLIT is the divider row with null data, and GROUP rows
     * are the already chosen majors listed below it in replace mode.
     */
    private final static int VIEW_TYPE_COMMON = 1, VIEW_TYPE_SPLIT = 2, VIEW_TYPE_GROUP = 3;
    /**
     * Working selection, matched by major_code and inserted by sort value; setData replaces it
     * with a fresh copy of the chosen list.
     */
    private List<Major> selectedMajors = new ArrayList<>();
    /**
     * Chosen list exactly as passed to setData, the baseline for isSelectionUnchanged; the working
     * copy holds the same Major objects, so sort values rewritten there are visible here too.
     */
    private List<Major> originalMajors;

    /**
     * Both row kinds that carry majors use the same layout because each holder casts its binding
     * to FormItemMajorChooseBinding. The major type is fixed per RecyclerView and decides which
     * sub-layout of the row is shown.
     */
    public static void setupRecyclerView(RecyclerView recyclerView, KqType.MajorType majorType) {
        MajorChooseAdapter adapter = new MajorChooseAdapter();
        adapter.setLayout(VIEW_TYPE_COMMON, R.layout.form_item_major_choose);
        adapter.setLayout(VIEW_TYPE_SPLIT, R.layout.form_item_major_split_tip);
        adapter.setLayout(VIEW_TYPE_GROUP, R.layout.form_item_major_choose);
        adapter.setHolderFactory(VIEW_TYPE_COMMON, new MajorChooseItemType(adapter, majorType));
        // GROUP rows get the split holder, which binds them greyed and without checkbox toggling.
        adapter.setHolderFactory(VIEW_TYPE_GROUP, new MajorSplitItemType(adapter, majorType));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Runs once per holder from initBinding. It shows only the sub-layout matching the major type
     * and, for rows outside the split section, attaches a throttled checkbox handler. Handlers
     * read holder.item and holder.position when tapped, so they follow whatever the recycled
     * holder is bound to. SPECIAL leaves every sub-layout's visibility untouched and attaches
     * nothing.
     */
    final void bindMajorGroupOrCommon(KqType.MajorType majorType, FormItemMajorChooseBinding binding, BindingHolder holder, boolean split) {
        if (majorType == KqType.MajorType.SPECIAL) return;
        if (majorType == KqType.MajorType.MAJOR_GROUP) {
            binding.special.getRoot().setVisibility(View.GONE);
            binding.group.getRoot().setVisibility(View.VISIBLE);
            binding.common.getRoot().setVisibility(View.GONE);
            if (!split) {
                // Group mode attaches handlers only outside the split section; with split true,
                // neither the checkbox nor the row-tap detail handler is set.
                ViewExtensionsKt.clickWithThrottle(binding.group.checkBox, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Major major = ((Major) holder.item.getData());
                        // In replace mode the tap never changes selectedMajors. On confirm it
                        // posts an UpdateMajor event naming the univ, the group, the major being
                        // replaced and the tapped major as the only addition, and applying it is
                        // left to the event's subscriber.
                        if (oldMajor != null) {
                            DialogUtils.showTextsDialog(binding.group.checkBox.getContext(), "温馨提示", "是否替换成当前所选专业", "再想想", "替换", new ConfirmAction() {
                                @Override
                                public boolean action() {
                                    UnivMajorChosenEvent event = new UnivMajorChosenEvent();
                                    UnivMajorChosenEvent.MajorGroupUnivMajorUpdate update = new UnivMajorChosenEvent.MajorGroupUnivMajorUpdate();
                                    update.setOperate(UnivMajorChosenEvent.MajorGroupUnivMajorUpdate.Operate.UpdateMajor);
                                    update.setTargetUniv(univ);
                                    update.setMajorGroup(majorGroup);
                                    update.setOldMajor(oldMajor);
                                    update.setAddMajors(Collections.singletonList(major));
                                    event.setMajorGroupUnivMajorUpdate(update);
                                    EventBus.getDefault().post(event);
                                    return true;
                                }
                            }, null);
                            return null;
                        }
                        // Toggle by major_code: an existing match is removed and later sort values
                        // shift down; otherwise the major takes the lowest free sort value, or the
                        // cap refuses it and a toast reports the maximum.
                        if (containsMajor(major)) {
                            removeMajor(major);
                        } else {
                            if (!insertMajorWithSort(major))
                                ToastUtils.showSuccessFailToast(String.format("一个专业组\n最多选%s个专业", maxSelect), false);
                        }
                        // Hosts that implement SelectedCountView get the count after every tap
                        // that reaches here, including a refused insert.
                        if (binding.getRoot().getContext() instanceof SelectedCountView) {
                            ((SelectedCountView) binding.getRoot().getContext()).numOfSelected(getSelectedCount());
                        }
                        // Rebinds this row so its checkbox selected state is recomputed from
                        // containsMajor.
                        notifyItemChanged(holder.position);
                        return null;
                    }
                });
                // The row-tap detail dialog needs permission 005 or 002, and the context must
                // implement IActivityView for the cast.
                if (UserUtils.hasOperate("005") || UserUtils.hasOperate("002")) {
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new MajorDetailDialog(v.getContext(), ((IActivityView) binding.getRoot().getContext()).getContentView(), majorGroup, (Major) holder.item.getData(), KqType.MajorType.MAJOR_GROUP).show();
                        }
                    });
                }
            }

        } else {
            binding.special.getRoot().setVisibility(View.GONE);
            binding.group.getRoot().setVisibility(View.GONE);
            binding.common.getRoot().setVisibility(View.VISIBLE);

            if (!split) {
                ViewExtensionsKt.clickWithThrottle(binding.common.checkBox, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Major major = ((Major) holder.item.getData());
                        // Same swap confirmation as group mode, but the event carries a
                        // CommonUnivMajorUpdate with the univ and no group.
                        if (oldMajor != null) {
                            DialogUtils.showTextsDialog(binding.common.checkBox.getContext(), "温馨提示", "是否替换成当前所选专业", "再想想", "替换", new ConfirmAction() {
                                @Override
                                public boolean action() {
                                    UnivMajorChosenEvent event = new UnivMajorChosenEvent();
                                    UnivMajorChosenEvent.CommonUnivMajorUpdate update = new UnivMajorChosenEvent.CommonUnivMajorUpdate();
                                    update.setOperate(UnivMajorChosenEvent.CommonUnivMajorUpdate.Operate.UpdateMajor);
                                    update.setUniv(univ);
                                    update.setOldMajor(oldMajor);
                                    update.setAddMajors(Collections.singletonList(major));
                                    event.setCommonUnivMajorUpdate(update);
                                    EventBus.getDefault().post(event);
                                    return true;
                                }
                            }, null);
                            return null;
                        }
                        if (containsMajor(major)) {
                            removeMajor(major);
                        } else {
                            // Stamps the university's cid and type_id onto the major before it
                            // enters the selection, on the add path only.
                            major.setCid(univ.getCid());
                            major.setType_id(univ.getType_id());
                            if (!insertMajorWithSort(major))
                                ToastUtils.showSuccessFailToast("专业数量已超上限", false);
                        }
                        if (binding.getRoot().getContext() instanceof SelectedCountView) {
                            ((SelectedCountView) binding.getRoot().getContext()).numOfSelected(getSelectedCount());
                        }
                        notifyItemChanged(holder.position);
                        return null;
                    }
                });
            }

            // Unlike group mode, this detail handler sits outside the split check, so split rows
            // get it as well.
            if (UserUtils.hasOperate("005") || UserUtils.hasOperate("002")) {
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new MajorDetailDialog(v.getContext(), ((IActivityView) binding.getRoot().getContext()).getContentView(), univ, (Major) holder.item.getData(), KqType.MajorType.COMMON).show();
                    }
                });
            }
        }
    }

    /**
     * Matches by major_code with TextUtils.equals, so two null codes count as equal, and sort
     * values are ignored.
     */
    private boolean containsMajor(Major major) {
        for (Major chosenMajor : selectedMajors) {
            if (TextUtils.equals(major.getMajor_code(), chosenMajor.getMajor_code())) return true;
        }
        return false;
    }

    /**
     * Returns false and changes nothing when the selection already holds maxSelect entries.
     * Otherwise it expects selectedMajors ascending by sort and gives the new major the lowest
     * unused sort: before the first entry if that entry's sort exceeds 1, else right after the
     * first adjacent pair differing by more than 1, else at the end. Example: with sorts 1,2,4,
     * index 0 holds 1, index 1 differs by 1 and index 2 differs by 2, so the major gets sort 3 at
     * index 2, giving 1,2,3,4.
     */
    private boolean insertMajorWithSort(Major major) {
        if (selectedMajors.size() >= maxSelect) return false;
        boolean inserted = false;
        // 不是按顺序排序，以sort为准
        for (int i = 0; i < selectedMajors.size(); i++) {
            Major major1 = selectedMajors.get(i);
            if (i == 0) {
                if (DataUtils.str2Int(major1.getSort()) > 1) {
                    major.setSort("1");
                    selectedMajors.add(0, major);
                    inserted = true;
                    break;
                }
            } else {
                Major previous = selectedMajors.get(i - 1);
                if (DataUtils.str2Int(major1.getSort()) - DataUtils.str2Int(previous.getSort()) > 1) {
                    major.setSort(String.valueOf(DataUtils.str2Int(previous.getSort()) + 1));
                    selectedMajors.add(i, major);
                    inserted = true;
                    break;
                }
            }
        }
        // 如果没有指定位置，追加到后面
        if (!inserted) {
            // Reached only when no gap was found; an empty selection appends with sort 1, and
            // sorts running 1..n give n+1.
            major.setSort(String.valueOf(selectedMajors.size() + 1));
            selectedMajors.add(major);
        }
        return true;
    }

    /**
     * Removes entries whose major_code matches and decrements the sort of every entry after the
     * first match, closing the gap. Example: removing the entry with sort 2 from sorts 1,2,3,4
     * leaves 1,2,3. A major that is not selected leaves the list unchanged.
     */
    private void removeMajor(Major major) {
        boolean removed = false;
        for (Iterator<Major> it = selectedMajors.iterator(); it.hasNext(); ) {
            Major selectedMajor = it.next();
            if (removed) {
                selectedMajor.setSort(String.valueOf(DataUtils.str2Int(selectedMajor.getSort()) - 1));
            }
            if (TextUtils.equals(major.getMajor_code(), selectedMajor.getMajor_code())) {
                it.remove();
                removed = true;
            }
        }
    }

    public boolean hasSelectedMajors() {
        return !selectedMajors.isEmpty();
    }

    public int getSelectedCount() {
        return selectedMajors.size();
    }

    /**
     * Returns the live working list, not a copy, so changes made by the caller alter the adapter's
     * selection.
     */
    public List<Major> getSelectedMajors() {
        return selectedMajors;
    }

    /**
     * Requires setData first, since originalMajors is null until then. The selection counts as
     * unchanged only if both lists have the same size and, position by position, equal sort
     * strings and major codes; the same majors in another order count as changed.
     */
    public boolean isSelectionUnchanged() {
        if (selectedMajors.size() != originalMajors.size()) return false;
        for (int i = 0; i < selectedMajors.size(); i++) {
            Major selectedMajor = selectedMajors.get(i);
            Major originalMajor = originalMajors.get(i);
            if (!TextUtils.equals(selectedMajor.getSort(), originalMajor.getSort())) return false;
            if (!TextUtils.equals(selectedMajor.getMajor_code(), originalMajor.getMajor_code()))
                return false;
        }
        return true;
    }

    /**
     * Resets all selection state, keeps chosenMajors itself as the baseline, works on a copy, then
     * rebuilds every row. majors is the full list shown, chosenMajors the current selection,
     * maxSelect the cap, and a non-null oldMajor selects replace mode.
     */
    public void setData(Univ univ, Univ majorGroup, int maxSelect, List<Major> majors, List<Major> chosenMajors, Major oldMajor) {
        this.univ = univ;
        this.majorGroup = majorGroup;
        this.maxSelect = maxSelect;
        this.originalMajors = chosenMajors;
        this.selectedMajors = new ArrayList<>(chosenMajors);
        this.oldMajor = oldMajor;

        getItems().clear();
        // Replace mode partitions majors by major_code, keeping input order. Majors not yet chosen
        // become selectable COMMON rows, and chosen ones follow a SPLIT row as GROUP rows.
        // Example: majors A,B,C with B chosen give A, C, the split row, then B. The split row is
        // added only when at least one chosen major appears in majors.
        if (oldMajor != null) {
            // 替换操作，追加被替换的专业
            List<Major> globalMajor = new ArrayList<>();
            List<Major> newChosenMajors = new ArrayList<>();
            for (Major major : majors) {
                boolean isChosenMajor = false;
                for (Major chosenMajor : chosenMajors) {
                    if (TextUtils.equals(major.getMajor_code(), chosenMajor.getMajor_code())) {
                        isChosenMajor = true;
                        break;
                    }
                }
                if (isChosenMajor) newChosenMajors.add(major);
                else globalMajor.add(major);
            }
            getItems().addAll(ListItem.ofList(VIEW_TYPE_COMMON, globalMajor));
            if (!newChosenMajors.isEmpty()) {
                getItems().add(ListItem.of(VIEW_TYPE_SPLIT, null));
                getItems().addAll(ListItem.ofList(VIEW_TYPE_GROUP, newChosenMajors));
            }
        } else getItems().addAll(ListItem.ofList(VIEW_TYPE_COMMON, majors));  // 正常模式
        // Full refresh, since the whole row list was rebuilt.
        notifyDataSetChanged();
    }

    private void bindSpecialMajor(FormItemMajorSpecialBinding binding, ListItem item, int position, boolean isInSplitView) {

    }

    /**
     * Fills a common-mode row. Split rows are greyed, hide the checkbox and stripe with
     * color_f7f8f9. Selectable rows color the probability by the ProbClassify of gl_type and
     * stripe with color_f4fbff. Even positions are white in both.
     */
    private void bindCommonMajor(FormItemMajorCommonBinding binding, ListItem item, int position, boolean isInSplitView) {
        Major major = (Major) item.getData();
        ProbClassify probClassify = ProbClassify.getClassify(major.getGl_type());
        if (isInSplitView) {
            binding.getRoot().setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.color_f7f8f9);
            binding.codeText.setTextColor(ColorUtils.getColor(R.color.color_aaaaaa));
            binding.nameText.setTextColor(ColorUtils.getColor(R.color.color_aaaaaa));
            binding.checkBox.setVisibility(View.GONE);
            // The probability line is two styled spans: a font_22 label followed by the percentage
            // formatted from gl in font_26.
            binding.probabilityText.setText(CommonUtils.buildStyledText("录取概率 ", ColorUtils.getColor(R.color.color_aaaaaa), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_22))
                    .append(CommonUtils.buildStyledText(CommonUtils.formatPercent(major.getGl(), true), ColorUtils.getColor(R.color.color_aaaaaa), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_26))));
            binding.enrollText.setTextColor(ColorUtils.getColor(R.color.color_aaaaaa));
            binding.minScoreText.setTextColor(ColorUtils.getColor(R.color.color_aaaaaa));
        } else {
            binding.getRoot().setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.color_f4fbff);
            binding.codeText.setTextColor(ColorUtils.getColor(R.color.color_666666));
            binding.nameText.setTextColor(ColorUtils.getColor(R.color.color_333333));
            binding.checkBox.setVisibility(View.VISIBLE);
            binding.probabilityText.setText(CommonUtils.buildStyledText("录取概率 ", ColorUtils.getColor(probClassify.getTextColor()), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_22))
                    .append(CommonUtils.buildStyledText(CommonUtils.formatPercent(major.getGl(), true), ColorUtils.getColor(probClassify.getTextColor()), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_26))));
            binding.enrollText.setTextColor(ColorUtils.getColor(R.color.color_666666));
            binding.minScoreText.setTextColor(ColorUtils.getColor(R.color.color_666666));
        }

        binding.codeText.setText(String.format("专业代码 %s", major.getMajor_code()));
        binding.nameText.setText(major.getMajor());
        binding.enrollText.setText(String.format("%s年招生: %s", major.getYear(), major.getNum()));
        // Passes "-" as the fallback when difen has no value.
        binding.minScoreText.setText(String.format("%s年最低分: %s", major.getMajor_score_year(), CommonUtils.valueOrDefault(major.getDifen(), "-")));
        // The probability line shows only with permission 005, and the edit button with 005 or
        // 002.
        binding.probabilityText.setVisibility(UserUtils.hasOperate("005") ? View.VISIBLE : View.GONE);
        binding.editButton.setVisibility(UserUtils.hasOperate("005") || UserUtils.hasOperate("002") ? View.VISIBLE : View.GONE);
        // Checkbox state comes from the working selection, matched by code, so the rebind after a
        // toggle updates it.
        binding.checkBox.setSelected(containsMajor(major));
    }

    /**
     * Fills a group-mode row. Split rows here keep the same white and color_f4fbff striping and
     * normal text colors; they only switch the probability color to color_666666 and hide the
     * checkbox.
     */
    private void bindMajorGroupMajor(FormItemMajorGroupBinding binding, ListItem item, int position, boolean isInSplitView) {
        Major major = (Major) item.getData();
        ProbClassify probClassify = ProbClassify.getClassify(major.getGl_type());
        if (isInSplitView) {
            binding.getRoot().setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.color_f4fbff);
            binding.checkBox.setVisibility(View.GONE);
            binding.probabilityText.setText(CommonUtils.buildStyledText("录取概率 ", ColorUtils.getColor(R.color.color_666666), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_22))
                    .append(CommonUtils.buildStyledText(CommonUtils.formatPercent(major.getGl(), true), ColorUtils.getColor(R.color.color_666666), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_26))));
        } else {
            binding.getRoot().setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.color_f4fbff);
            binding.checkBox.setVisibility(View.VISIBLE);
            binding.probabilityText.setText(CommonUtils.buildStyledText("录取概率 ", ColorUtils.getColor(probClassify.getTextColor()), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_22))
                    .append(CommonUtils.buildStyledText(CommonUtils.formatPercent(major.getGl(), true), ColorUtils.getColor(probClassify.getTextColor()), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_26))));
        }
        binding.probabilityText.setVisibility(UserUtils.hasOperate("005") ? View.VISIBLE : View.GONE);
        binding.editButton.setVisibility(UserUtils.hasOperate("005") || UserUtils.hasOperate("002") ? View.VISIBLE : View.GONE);
        // The code line is built from styled spans like the probability line, not from a plain
        // format string as in common rows.
        binding.codeText.setText(CommonUtils.buildStyledText("专业代码 ", ColorUtils.getColor(R.color.color_666666), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_22))
                .append(CommonUtils.buildStyledText(major.getMajor_code(), ColorUtils.getColor(R.color.color_666666), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_26))));
        binding.nameText.setText(major.getMajor());
        binding.enrollText.setText(String.format("%s年招生: %s", major.getYear(), major.getNum()));
        // The minimum score line is written only when this callback delivers data; on error the
        // text is cleared. The context must resolve to a FragmentActivity for the cast. The
        // first-year flag selects separate 文/理 scores, and missing scores show "-".
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(binding.getRoot().getContext()), new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean data) {
                if (data.isFirstYearGk())
                    binding.minScoreText.setText(String.format("%s年最低分: 文%s/理%s", major.getMajor_score_year(), CommonUtils.valueOrDefault(major.getWscore(), "-"), CommonUtils.valueOrDefault(major.getLscore(), "-")));
                else
                    binding.minScoreText.setText(String.format("%s年最低分: %s", major.getMajor_score_year(), CommonUtils.valueOrDefault(major.getMin_score(), "-")));
            }

            @Override
            public void error(String msg, Object extras) {
                binding.minScoreText.setText("");
            }
        });
        // Set at once, before the asynchronous score callback above may run.
        binding.checkBox.setSelected(containsMajor(major));
    }

    /**
     * Factory for selectable rows: its holders bind with isInSplitView false and use the adapter
     * position as the striping index.
     */
    private static final class MajorChooseItemType extends ViewHolderFactory {
        final MajorChooseAdapter adapter;
        final KqType.MajorType type;

        private MajorChooseItemType(MajorChooseAdapter adapter, KqType.MajorType type) {
            this.adapter = adapter;
            this.type = type;
        }

        @Override
        public BindingHolder createHolder() {
            return new MajorChooseItemHolder(this);
        }
    }

    private static class MajorChooseItemHolder extends BindingHolder {
        final MajorChooseItemType owner;
        private FormItemMajorChooseBinding binding;

        private MajorChooseItemHolder(MajorChooseItemType owner) {
            this.owner = owner;
        }

        @Override
        public void bind(List<ListItem> items, ListItem item, int position) {
            super.bind(items, item, position);
            owner.adapter.bindItem(owner.type, binding, item, position, false);
        }

        @Override
        public void initBinding(ViewDataBinding binding) {
            this.binding = (FormItemMajorChooseBinding) binding;
            // Called once per holder, so the tap handlers are attached once and reused across
            // rebinds.
            owner.adapter.bindMajorGroupOrCommon(owner.type, (FormItemMajorChooseBinding) binding, this, false);
        }
    }

    /**
     * Factory for the GROUP rows of the replace-mode section below the split row.
     */
    private static final class MajorSplitItemType extends ViewHolderFactory {
        final MajorChooseAdapter adapter;
        final KqType.MajorType type;

        private MajorSplitItemType(MajorChooseAdapter adapter, KqType.MajorType type) {
            this.adapter = adapter;
            this.type = type;
        }

        @Override
        public BindingHolder createHolder() {
            return new MajorSplitItemHolder(this);
        }
    }

    private static class MajorSplitItemHolder extends BindingHolder {
        final MajorSplitItemType owner;
        private FormItemMajorChooseBinding binding;

        private MajorSplitItemHolder(MajorSplitItemType owner) {
            this.owner = owner;
        }

        @Override
        public void bind(List<ListItem> items, ListItem item, int position) {
            super.bind(items, item, position);
            // The striping index is the size of the list collectSameType returns for this
            // position, not the adapter position.
            owner.adapter.bindItem(owner.type, binding, item, ListItem.collectSameType(items, VIEW_TYPE_SPLIT, position, false).size(), true);
        }

        @Override
        public void initBinding(ViewDataBinding binding) {
            this.binding = (FormItemMajorChooseBinding) binding;
            // With split true, no checkbox handler is attached, and in group mode no detail
            // handler either.
            owner.adapter.bindMajorGroupOrCommon(owner.type, (FormItemMajorChooseBinding) binding, this, true);
        }
    }

    /**
     * Dispatches content binding to the sub-binding for the major type; any type other than
     * SPECIAL and MAJOR_GROUP is bound as common.
     */
    final void bindItem(KqType.MajorType type, FormItemMajorChooseBinding binding, ListItem item, int position, boolean isInSplitView) {
        if (type == KqType.MajorType.SPECIAL) {
            bindSpecialMajor(binding.special, item, position, isInSplitView);
        } else if (type == KqType.MajorType.MAJOR_GROUP) {
            bindMajorGroupMajor(binding.group, item, position, isInSplitView);
        } else {
            bindCommonMajor(binding.common, item, position, isInSplitView);
        }
    }
}
