/*
 * Plugs the tb_type "0" detail view into BaseVoluntaryDetailsActivity. The base class holds the
 * report and the adapter, and it calls the three overrides here to make the adapter, turn the
 * report's universities into rows and open the editor.
 */
package com.prinetra.university.component_form.ui.activity

import android.content.Context
import android.view.View
import com.prinetra.university.common_work.bean.ReportBean
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.component_form.bean.FormNode
import com.prinetra.university.component_form.ui.adapter.CommonKqVoluntaryDetailAdapter
import com.prinetra.university.component_form.ui.adapter.UnivMajorNodeAdapter

/**
 * The detail of a form of universities with majors (tb_type "0"): its choices, to edit or check.
 */
class CommonKqVoluntaryDetailsActivity : BaseVoluntaryDetailsActivity() {
    companion object {
        fun start(context: Context, bean: ReportBean) {
            context.startActivity(buildIntent(context, CommonKqVoluntaryDetailsActivity::class.java, bean))
        }
    }

    override fun createAdapter(rootView: View): UnivMajorNodeAdapter = CommonKqVoluntaryDetailAdapter(rootView)

    /**
     * The slot count passed is the number of saved universities, where the editors pass their own
     * count instead, and maxMajors(univs) gives the major count.
     */
    override fun buildNodes(univs: List<Univ>): Array<FormNode> = adapter.buildNodesFromMajors(univs, univs.size, maxMajors(univs))

    override fun openEdit() {
        // The report itself is handed on, so the editor starts from this saved form rather than
        // from an empty one.
        CommonKqVoluntaryEditActivity.start(this, report.pici, report)
    }
}
