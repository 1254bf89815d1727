/*
 * Lists majors for a selection screen. Majors not yet chosen appear first with a choose icon;
 * after a split-tip row come the majors already in the selection, shown without the icon.
 * updateData must be called first: it stores the limit, the original selection, a working copy and
 * an optional replace target, then rebuilds the rows. Tapping a choose icon either offers to
 * replace the target or updates the working selection through FormSaveUtils, offering to save when
 * adding fails, then redraws the row and reports the count to a SelectedCountView host. Tapping a
 * row opens a MajorDetailDialog when the user holds either of two operation codes.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.FormItemMajorChooseSpecialBinding;
import com.prinetra.university.component_form.dialog.MajorDetailDialog;
import com.prinetra.university.component_form.ui.utils.FormSaveUtils;
import com.prinetra.university.component_form.ui.view.SelectedCountView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MajorChooseAdapter2 extends BaseListAdapter {
    /**
     * View types: TYPE_SPECIAL rows are unselected majors, TYPE_SPLIT_TIP is a single separator
     * row with null data, and TYPE_SPECIAL_GROUP rows are majors found in the selection passed to
     * updateData. Both major types share one layout.
     */
    private static final int TYPE_SPECIAL = 1;
    private static final int TYPE_SPLIT_TIP = 2;
    private static final int TYPE_SPECIAL_GROUP = 3;
    /**
     * This is the working copy of the selection. updateData replaces it with a fresh ArrayList, so
     * changing its entries does not change the savedUnivs list that isSameAsOriginal compares
     * against.
     */
    private List<Univ> selectedList = new ArrayList<>();
    private Univ currentUniv;
    private int maxSelect;
    private List<Univ> savedUnivs;
    /**
     * When this is non-null, the choose icon no longer edits the selection; it asks whether to
     * replace this entry with the tapped major.
     */
    private Univ replaceTarget;

    private boolean canAddUniv(final Univ univ) {
        return FormSaveUtils.tryAdd(selectedList, maxSelect, univ);
    }

    private void bindItemActions(final FormItemMajorChooseSpecialBinding binding, final BindingHolder holder, final boolean special) {
        // Group rows get no choose action, only the detail click below.
        if (!special) {
            ViewExtensionsKt.clickWithThrottle(binding.ivChoose, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Context context = binding.ivChoose.getContext();
                    // Read from the holder when the click happens, so a recycled holder acts on
                    // the row it shows now.
                    Univ univ = (Univ) holder.item.getData();
                    if (replaceTarget != null) {
                        DialogUtils.showTextsDialog(context, "温馨提示", "是否替换成当前所选专业", "再想想", "替换", new ConfirmAction() {
                            @Override
                            public boolean action() {
                                FormSaveUtils.replace(replaceTarget, univ);
                                return true;
                            }
                        }, null);
                    } else {
                        // A major already selected goes to addSelected. Otherwise canAddUniv is
                        // asked, and a false result opens the limit dialog, which offers either to
                        // save savedUnivs with the current selection or to keep editing.
                        if (isSelected(univ)) {
                            addSelected(univ);
                        } else {
                            if (!canAddUniv(univ)) {
                                DialogUtils.showConfigurableDialog(context, "温馨提示", "志愿数量已达上限，无法继续添加。是否保存当前志愿表？", Gravity.CENTER, null, null, "继续编辑", "保存",
                                        new ConfirmAction() {
                                            @Override
                                            public boolean action() {
                                                FormSaveUtils.save(savedUnivs, selectedList);
                                                return true;
                                            }
                                        }, new ConfirmAction() {
                                            @Override
                                            public boolean action() {
                                                return true;
                                            }
                                        }, false, 0, 0, true);
                            }
                        }
                        // The host gets the new count only when the row's context implements
                        // SelectedCountView.
                        if (binding.getRoot().getContext() instanceof SelectedCountView) {
                            ((SelectedCountView) binding.getRoot().getContext()).numOfSelected(getSelectedCount());
                        }
                        // Only this row is redrawn, which is enough because renderItem sets the
                        // icon from isSelected. The replace branch above redraws nothing here.
                        notifyItemChanged(holder.position);
                    }
                    return null;
                }
            });
        }
        // The detail click is wired only when UserUtils.hasOperate returns true for either code.
        // The cast requires the row's context to implement IActivityView.
        if (UserUtils.hasOperate("005") || UserUtils.hasOperate("002")) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MajorDetailDialog(v.getContext(), ((IActivityView) binding.getRoot().getContext()).getContentView(), (Univ) holder.item.getData(), null, KqType.MajorType.SPECIAL).show();
                }
            });
        }
    }

    public static void setUpRecyclerView(RecyclerView recyclerView) {
        final MajorChooseAdapter2 adapter = new MajorChooseAdapter2();
        adapter.setLayout(TYPE_SPECIAL, R.layout.form_item_major_choose_special);
        adapter.setLayout(TYPE_SPLIT_TIP, R.layout.form_item_major_split_tip);
        adapter.setLayout(TYPE_SPECIAL_GROUP, R.layout.form_item_major_choose_special);
        adapter.setHolderFactory(TYPE_SPECIAL, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private FormItemMajorChooseSpecialBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        // Unselected rows use their adapter position to choose the stripe color.
                        adapter.bindItem(itemBinding, item, position, false);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemMajorChooseSpecialBinding) binding;
                        adapter.bindItemActions(itemBinding, this, false);
                    }
                };
            }
        });
        adapter.setHolderFactory(TYPE_SPECIAL_GROUP, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private FormItemMajorChooseSpecialBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        // Group rows pass the size of ListItem.collectSameType(items,
                        // TYPE_SPLIT_TIP, position, false) instead of their position, so their
                        // white and blue striping is computed from that count.
                        adapter.bindItem(itemBinding, item, ListItem.collectSameType(items, TYPE_SPLIT_TIP, position, false).size(), true);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemMajorChooseSpecialBinding) binding;
                        adapter.bindItemActions(itemBinding, this, true);
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    private boolean isSelected(final Univ univ) {
        return FormSaveUtils.contains(selectedList, univ);
    }

    private void addSelected(final Univ addUniv) {
        FormSaveUtils.toggle(selectedList, addUniv);
    }

    private void bindItem(final FormItemMajorChooseSpecialBinding binding, ListItem item, int position, boolean special) {
        renderItem(binding, item, position, special);
    }

    private void renderItem(final FormItemMajorChooseSpecialBinding binding, ListItem item, int position, boolean special) {
        Univ univ = (Univ) item.getData();
        // Even values get white and odd values get color_f4fbff; for example, values 0, 1, 2 give
        // white, blue, white.
        binding.getRoot().setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.color_f4fbff);
        if (special) {
            binding.ivChoose.setVisibility(View.GONE);
        } else {
            binding.ivChoose.setVisibility(View.VISIBLE);
        }
        FormUnivChooseBySpecialAdapter.bindMajorInfo(binding.layoutMajor, univ, FormUnivChooseBySpecialAdapter.UIType.ITEM_ALL);
        // The icon's selected state mirrors the working selection, so notifyItemChanged after a
        // tap is enough to update it.
        binding.ivChoose.setSelected(isSelected(univ));
    }

    public boolean isSelectionEmpty() {
        return FormSaveUtils.isEmpty(selectedList);
    }

    public int getSelectedCount() {
        return FormSaveUtils.count(selectedList);
    }

    public List<Univ> getSelectedList() {
        return selectedList;
    }

    public boolean isSameAsOriginal() {
        return FormSaveUtils.isSame(selectedList, savedUnivs);
    }

    /**
     * savedUnivs keeps the caller's list reference, while selectedList becomes a new ArrayList
     * copy of it. As a result, isSameAsOriginal starts out comparing two lists with the same
     * contents.
     */
    public void updateData(Univ univ, int max, List<Univ> majors, List<Univ> selected, Univ replaceUniv) {
        currentUniv = univ;
        maxSelect = max;
        savedUnivs = selected;
        selectedList = new ArrayList<>(selected);
        replaceTarget = replaceUniv;
        // Rows are rebuilt from scratch on every call.
        getItems().clear();
        List<Univ> rest = new ArrayList<>();
        List<Univ> group = new ArrayList<>();
        for (Univ major : majors) {
            boolean find = false;
            for (Univ sel : selected) {
                // A major matches when Univ.isEqualBySpecial accepts its cid and major_code
                // against a selected entry. The loop stops at the first match, so duplicates in
                // selected never produce duplicate rows.
                if (Univ.isEqualBySpecial(major.getCid(), major.getMajor_code(), sel.getCid(), sel.getMajor_code())) {
                    find = true;
                    break;
                }
            }
            if (find) {
                // 已选择专业
                group.add(major);
            } else {
                rest.add(major);
            }
        }
        // Example: majors A, B, C with B selected give rows A and C (TYPE_SPECIAL), then one split
        // tip, then B (TYPE_SPECIAL_GROUP). Order follows majors. When nothing matches, no tip row
        // is added.
        getItems().addAll(ListItem.ofList(TYPE_SPECIAL, rest));
        if (!group.isEmpty()) {
            getItems().add(ListItem.of(TYPE_SPLIT_TIP, null));
            getItems().addAll(ListItem.ofList(TYPE_SPECIAL_GROUP, group));
        }
        notifyDataSetChanged();

    }
}
