package com.prinetra.university.common_work.constant;

/**
 * What a search looks for; the title names it on the search tabs and in the search hint.
 */
public enum SearchType {
    Colleges("院校"),
    FormColleges("院校"),
    ProbColleges("院校"),
    Major("专业"),
    Message("资讯"),
    CareerPlanning("生涯规划"),
    GaoKaoTiFen("高考提分");

    private final String title;

    SearchType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
