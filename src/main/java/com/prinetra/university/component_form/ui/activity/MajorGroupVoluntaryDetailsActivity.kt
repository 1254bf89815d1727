/*
 * Plugs the tb_type "1" detail view into BaseVoluntaryDetailsActivity. The base class holds the
 * report and the adapter, and it calls these overrides to make the adapter, build the rows and
 * open MajorGroupVoluntaryEditActivity.
 */
package com.prinetra.university.component_form.ui.activity

import android.content.Context
import android.view.View
import com.prinetra.university.common_work.bean.ReportBean
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.component_form.bean.FormNode
import com.prinetra.university.component_form.ui.adapter.MajorGroupFormDetailAdapter
import com.prinetra.university.component_form.ui.adapter.UnivMajorNodeAdapter

/**
 * The detail of a form of major groups (tb_type "1"): its choices, to edit or check.
 */
class MajorGroupVoluntaryDetailsActivity : BaseVoluntaryDetailsActivity() {
    companion object {
        fun start(context: Context, bean: ReportBean) {
            context.startActivity(buildIntent(context, MajorGroupVoluntaryDetailsActivity::class.java, bean))
        }
    }

    override fun createAdapter(rootView: View): UnivMajorNodeAdapter = MajorGroupFormDetailAdapter(rootView)

    /**
     * The slot count is the number of saved groups, and maxMajors(univs) sets the major slots each
     * row is built with.
     */
    override fun buildNodes(univs: List<Univ>): Array<FormNode> = adapter.buildNodesFromMajors(univs, univs.size, maxMajors(univs))

    override fun openEdit() {
        // Opens the editor on this saved report, under the report's own pici.
        MajorGroupVoluntaryEditActivity.start(this, report.pici, report)
    }
}
