/*
 * The outer class has no fields of its own. Its nested VipServiceTip holds a title and content
 * pair, readable through getters and set by no method here.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class VipSuperSettingBean implements Serializable {
    public static class VipServiceTip implements Serializable {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
