/*
 * Carries the setup of one search tab between Android components as a Parcelable: its search type,
 * the component, action and arguments of the hot-search fragment shown before a search, and the
 * same three for the result fragment. The setters return this, so a tab can be built in one
 * chained expression, and the getters hand back the stored values. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, so the two must always change
 * together.
 */
package com.prinetra.university.common_work.constant;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tab of a multi-type search: what it searches for, the component fragment shown above its
 * results before a search (hot searches; getComponentName / getActionName / getArguments), and
 * the component fragment that shows its results.
 */
public class SearchTypeAndContentMap implements Parcelable {
    /**
     * An enum, so it travels through the parcel with writeSerializable and readSerializable rather
     * than as a string.
     */
    private SearchType searchType;
    private String hotComponent;
    private String hotAction;
    private Bundle hotBundle;
    private String resultComponent;
    private String resultAction;
    private Bundle resultBundle;

    public SearchTypeAndContentMap() {
    }

    /**
     * The reads mirror writeToParcel step by step: type, hot component, hot action, hot bundle,
     * then the three result values. Swapping any two would hand values to the wrong fields. The
     * bundles are read with this class's class loader so that Parcelable values inside them can be
     * resolved.
     */
    protected SearchTypeAndContentMap(Parcel in) {
        searchType = (SearchType) in.readSerializable();
        hotComponent = in.readString();
        hotAction = in.readString();
        hotBundle = in.readBundle(getClass().getClassLoader());
        resultComponent = in.readString();
        resultAction = in.readString();
        resultBundle = in.readBundle(getClass().getClassLoader());
    }

    /**
     * The Parcelable contract needs this CREATOR. Android calls it to rebuild single instances and
     * arrays from a parcel.
     */
    public static final Creator<SearchTypeAndContentMap> CREATOR = new Creator<SearchTypeAndContentMap>() {
        @Override
        public SearchTypeAndContentMap createFromParcel(Parcel in) {
            return new SearchTypeAndContentMap(in);
        }

        @Override
        public SearchTypeAndContentMap[] newArray(int size) {
            return new SearchTypeAndContentMap[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here fixes the read order in the Parcel constructor.
        dest.writeSerializable(searchType);
        dest.writeString(hotComponent);
        dest.writeString(hotAction);
        dest.writeBundle(hotBundle);
        dest.writeString(resultComponent);
        dest.writeString(resultAction);
        dest.writeBundle(resultBundle);
    }

    @Override
    public int describeContents() {
        // Reports no special contents, such as file descriptors.
        return 0;
    }

    public SearchType getSearchType() {
        return searchType;
    }

    /**
     * Each setter returns this, for example new
     * SearchTypeAndContentMap().setSearchType(SearchType.Major).setHotComponent(...).setResultComponent(...).
     */
    public SearchTypeAndContentMap setSearchType(SearchType searchType) {
        this.searchType = searchType;
        return this;
    }

    public SearchTypeAndContentMap setHotComponent(String hotComponent) {
        this.hotComponent = hotComponent;
        return this;
    }

    public SearchTypeAndContentMap setHotAction(String hotAction) {
        this.hotAction = hotAction;
        return this;
    }

    public SearchTypeAndContentMap setHotBundle(Bundle hotBundle) {
        this.hotBundle = hotBundle;
        return this;
    }

    public SearchTypeAndContentMap setResultComponent(String resultComponent) {
        this.resultComponent = resultComponent;
        return this;
    }

    public SearchTypeAndContentMap setResultAction(String resultAction) {
        this.resultAction = resultAction;
        return this;
    }

    public SearchTypeAndContentMap setResultBundle(Bundle resultBundle) {
        this.resultBundle = resultBundle;
        return this;
    }

    /**
     * The component of the fragment shown before a search.
     */
    public String getComponentName() {
        return hotComponent;
    }

    /**
     * Pairs with getComponentName and returns the action of the hot-search fragment.
     */
    public String getActionName() {
        return hotAction;
    }

    public Bundle getArguments() {
        return hotBundle;
    }

    /**
     * The result fragment's component, action and bundle, set by the matching setResult methods.
     */
    public String getResultComponent() {
        return resultComponent;
    }

    public String getResultAction() {
        return resultAction;
    }

    public Bundle getResultBundle() {
        return resultBundle;
    }
}
