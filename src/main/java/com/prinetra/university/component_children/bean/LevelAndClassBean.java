/*
 * Models one grade and its classes as a two-level tree for the shared selection model. The grade
 * names itself by gradeId, and each nested class names itself by classId and points to its parent
 * through its own gradeId. The link is made by id string only, so a class's gradeId must equal its
 * grade's gradeId for the two to join.
 */
package com.prinetra.university.component_children.bean;

import com.prinetra.university.common_work.util.selection.model.ParentChildNode;
import com.prinetra.university.common_work.util.selection.model.SelfIdentifiable;

import java.util.ArrayList;
import java.util.List;

public class LevelAndClassBean implements SelfIdentifiable {
    /**
     * Starts empty, so a grade built without classes yields an empty list; the getter hands back
     * this live list, so edits through it change the bean.
     */
    private List<ClassListBean> classes = new ArrayList<>();
    private String gradeId;
    private String gradeName;

    public List<ClassListBean> getClasses() {
        return classes;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    @Override
    public String getSelfId() {
        return gradeId;
    }

    public static class ClassListBean implements ParentChildNode {
        private String classId;
        private String className;
        private String gradeId;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getGradeId() {
            return gradeId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        @Override
        public String getSelfId() {
            return classId;
        }

        /**
         * Returning gradeId as the parent id is what ties this class to the LevelAndClassBean
         * whose getSelfId gives the same string.
         */
        @Override
        public String getParentId() {
            return gradeId;
        }
    }
}
