/*
 * PayView extended with onGetOneExpert, which VipExpertPresenter calls with a fetched expert.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.view.PayView;

public interface ExpertView extends PayView{
    void onGetOneExpert(Expert expert);
}
