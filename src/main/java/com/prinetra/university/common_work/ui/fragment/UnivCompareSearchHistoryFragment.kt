package com.prinetra.university.common_work.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prinetra.university.common_work.greendao.dao.UnivRecord

/**
 * The university search history of one screen (its UnivRecord source). The search screen gets it
 * as the history fragment, with the arguments that newInstance makes.
 */
class UnivCompareSearchHistoryFragment : Fragment() {

    companion object {
        const val SOURCE = "source"

        /**
         * The arguments of the history of source.
         */
        @JvmStatic
        fun newInstance(source: UnivRecord.SOURCE): Bundle = Bundle().apply { putSerializable(SOURCE, source) }
    }
}
