package com.prinetra.university.common_work.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prinetra.university.common_work.greendao.dao.MajorRecord

/**
 * The major search history of one screen (its MajorRecord source). The search screen gets it as the
 * history fragment, with the arguments that sourceBundle makes.
 */
class MajorDetailSearchHistoryFragment : Fragment() {

    companion object {
        const val SOURCE = "source"

        /**
         * The arguments of the history of source.
         */
        @JvmStatic
        fun sourceBundle(source: MajorRecord.SOURCE): Bundle = Bundle().apply { putSerializable(SOURCE, source) }
    }
}
