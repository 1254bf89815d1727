package com.prinetra.university.component_form.helper;

import com.prinetra.university.component_form.databinding.FormLayoutBottomBarBinding;

/**
 * The bar under the choosing lists: how many choices of the form are taken, out of how many.
 */
public class BottomBarHelper {
    private final FormLayoutBottomBarBinding binding;

    public BottomBarHelper(FormLayoutBottomBarBinding binding) {
        this.binding = binding;
    }

    public void update(int count, int total) {
        binding.setCount(String.valueOf(count));
        binding.setTotal(String.format("%s个志愿", total));
    }
}
