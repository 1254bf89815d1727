package com.prinetra.university.base;

import androidx.fragment.app.Fragment;

/**
 * Plain support fragment for the screens that make and bind their own view in onCreateView.
 */
public class BaseFragment extends Fragment {
}
