/*
 * Lets the user pick or type a server base address and stores it with SPUtils in the preferences
 * file named by SP_FILE_NAME. A static initializer merges a fixed set of addresses with the saved
 * ones under DOMAINS_KEY before any instance exists. getCurrentDomain returns the stored current
 * address only when the caller says it was modified. onCreate() fills the edit field with the
 * current address and lists every saved address; tapping one copies it into the field. The confirm
 * button saves the typed value as current, adds it to the saved set, and shows a restart notice
 * whose button dismisses the popup.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.listener.CommonItemDomainBinding;
import com.prinetra.university.common_work.listener.CommonModifyDomainBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.BindingHolder;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.ViewHolderFactory;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DialogModifyDomain extends CenterPopupView {
    /**
     * Preferences file name used by every read and write in this class.
     */
    public static final String SP_FILE_NAME = "TEST_DOMAIN";
    /**
     * Key for the single current-address string.
     */
    public static final String CURR_DOMAINS_KEY = "CURR_DOMAINS";
    /**
     * Key for the set of all known addresses.
     */
    public static final String DOMAINS_KEY = "DOMAINS";


    static {
        // The LinkedHashSet puts the built-in entries first and drops saved entries that repeat
        // them. The merged set is written back, so storage holds at least these five entries once
        // the class has loaded.
        LinkedHashSet<String> domains = new LinkedHashSet<>();
        domains.add("https://www.main-server.example:3380");
        domains.add("http://203.0.113.10:52080");
        domains.add("http://192.168.8.90");
        domains.add("http://192.168.8.90:86");
        domains.add("http://test.backup-server.example:82");
        domains.addAll(SPUtils.getInstance(SP_FILE_NAME).getStringSet(DOMAINS_KEY, new LinkedHashSet<>()));
        SPUtils.getInstance(SP_FILE_NAME).put(DOMAINS_KEY, domains);
    }

    /**
     * Returns prodDomain unchanged when isModified is false. Otherwise it returns the saved
     * current address, falling back to prodDomain when none has been saved; for example,
     * getCurrentDomain(true, p) returns p before any confirm.
     */
    public static String getCurrentDomain(boolean isModified,String prodDomain) {
        if (isModified) {
            return SPUtils.getInstance(SP_FILE_NAME).getString(CURR_DOMAINS_KEY, prodDomain);
        }
        return prodDomain;
    }


    public DialogModifyDomain(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final CommonModifyDomainBinding popupBinding = DataBindingUtil.bind(getPopupImplView());
        Context context = popupBinding.getRoot().getContext();
        // Shows "???" when no current address is saved. Confirm treats that exact text the same as
        // an empty field.
        popupBinding.etDomain.setText(SPUtils.getInstance(SP_FILE_NAME).getString(CURR_DOMAINS_KEY, "???"));
        popupBinding.btnConfirm.setOnClickListener(v1 -> {
            String currDomain = popupBinding.etDomain.getText().toString();
            // For empty or "???" input nothing is saved and the popup stays open.
            if (!(TextUtils.isEmpty(currDomain) || "???".equals(currDomain))) {
                SPUtils.getInstance(SP_FILE_NAME).put(CURR_DOMAINS_KEY, currDomain);
                // The address is added to a new LinkedHashSet copied from storage rather than to
                // the set returned by storage, and an address already present is not added twice.
                Set<String> domains = new LinkedHashSet<>(SPUtils.getInstance(SP_FILE_NAME).getStringSet(DOMAINS_KEY, new LinkedHashSet<>()));
                domains.add(currDomain);
                SPUtils.getInstance(SP_FILE_NAME).put(DOMAINS_KEY, domains);
                // Saving happens before the tip shows. The popup dismisses only when the tip
                // dialog's button is pressed.
                CommonUtils.showTipDialog(v1.getContext(), "将自动重启app使得域名设置生效", view -> DialogModifyDomain.this.dismiss());
            }
        });
        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.common_item_domain);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private CommonItemDomainBinding binding;

                    @Override
                    public void bind(List<ListItem> list, ListItem item, int position) {
                        super.bind(list, item, position);
                        String domain = item.getData().toString();
                        binding.setDomain(domain);
                        // The click listener is replaced on every bind, so it captures the address
                        // of the row currently bound.
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBinding.etDomain.setText(domain);
                            }
                        });
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (CommonItemDomainBinding) binding;
                    }
                };
            }
        });
        popupBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        popupBinding.recyclerView.setAdapter(adapter);
        // The list is built once here, so domains added through confirm appear only the next time
        // onCreate() runs.
        LinkedHashSet<String> domains = new LinkedHashSet<>(SPUtils.getInstance(SP_FILE_NAME).getStringSet(DOMAINS_KEY, new LinkedHashSet<>()));
        // Converts the set to a list in the set's iteration order for the adapter.
        adapter.setList(ListItem.ofList(new ArrayList<>(domains)));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_modify_domain;
    }
}
