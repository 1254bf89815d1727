/*
 * Plugs the tb_type "2" detail view into BaseVoluntaryDetailsActivity. The base class holds the
 * report and the adapter, and it calls these overrides to make the adapter, build the rows and
 * open the editor.
 */
package com.prinetra.university.component_form.ui.activity

import android.content.Context
import android.view.View
import com.prinetra.university.common_work.bean.ReportBean
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.component_form.bean.FormNode
import com.prinetra.university.component_form.ui.adapter.MajorAndUnivFormDetailsAdapter
import com.prinetra.university.component_form.ui.adapter.UnivMajorNodeAdapter

/**
 * The detail of a form of single majors at universities (tb_type "2"): its choices, to edit or check.
 */
class MajorAndUnivVoluntaryDetailsActivity : BaseVoluntaryDetailsActivity() {
    companion object {
        fun start(context: Context, bean: ReportBean) {
            context.startActivity(buildIntent(context, MajorAndUnivVoluntaryDetailsActivity::class.java, bean))
        }
    }

    override fun createAdapter(rootView: View): UnivMajorNodeAdapter = MajorAndUnivFormDetailsAdapter(rootView)

    /**
     * Rows are built by sort with one slot per saved university, and no major count is passed,
     * unlike the other detail views.
     */
    override fun buildNodes(univs: List<Univ>): Array<FormNode> = adapter.buildNodesBySort(univs, univs.size)

    override fun openEdit() {
        // This form type is edited in MajorGroupAndUnivVoluntaryEditActivity, opened on the saved
        // report under its own pici.
        MajorGroupAndUnivVoluntaryEditActivity.start(this, report.pici, report)
    }
}
