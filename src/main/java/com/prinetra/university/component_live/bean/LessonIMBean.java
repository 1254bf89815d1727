package com.prinetra.university.component_live.bean;

import java.io.Serializable;

/**
 * What a lesson plays (course_info: the stream or replay address, when it begins, whether the
 * live is over or the teacher is answering on the line) and whether the user signed up for it.
 */
public class LessonIMBean implements Serializable {
    private CourseInfo course_info;
    private int signup;

    public CourseInfo getCourse_info() {
        return course_info;
    }

    public int getSignup() {
        return signup;
    }

    public static class CourseInfo implements Serializable {
        private String addr;
        private long begintime;
        private boolean over;
        private boolean step;
        private String intro;

        public String getAddr() {
            return addr;
        }

        public long getBegintime() {
            return begintime;
        }

        public boolean isOver() {
            return over;
        }

        public void setOver(boolean over) {
            this.over = over;
        }

        public boolean isStep() {
            return step;
        }

        public void setStep(boolean step) {
            this.step = step;
        }

        public String getIntro() {
            return intro;
        }
    }
}
