package com.prinetra.university.aachartcorelib.aachartcreator;

/**
 * What a chart shows: its type ("line"), the marker of its points, whether values and x labels
 * show, its titles, the categories of the x axis and the series over them.
 */
public class AAChartModel {
    String chartType;
    String markerSymbol;
    boolean dataLabelsEnabled;
    boolean xAxisLabelsEnabled;
    String title;
    String yAxisTitle;
    String[] categories;
    AASeriesElement[] series;

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel markerSymbol(String markerSymbol) {
        this.markerSymbol = markerSymbol;
        return this;
    }

    public AAChartModel dataLabelsEnabled(boolean dataLabelsEnabled) {
        this.dataLabelsEnabled = dataLabelsEnabled;
        return this;
    }

    public AAChartModel xAxisLabelsEnabled(boolean xAxisLabelsEnabled) {
        this.xAxisLabelsEnabled = xAxisLabelsEnabled;
        return this;
    }

    public AAChartModel title(String title) {
        this.title = title;
        return this;
    }

    public AAChartModel yAxisTitle(String yAxisTitle) {
        this.yAxisTitle = yAxisTitle;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel series(AASeriesElement[] series) {
        this.series = series;
        return this;
    }
}
