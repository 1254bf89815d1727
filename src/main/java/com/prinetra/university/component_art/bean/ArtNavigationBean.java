package com.prinetra.university.component_art.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The art-exam home: the enrolment categories (catalogs, e.g. 美术类) and the batches of each.
 */
public class ArtNavigationBean implements Serializable {
    private List<CatalogListBean> catalog_list;

    public List<CatalogListBean> getCatalog_list() {
        return catalog_list;
    }

    public static class CatalogListBean implements Serializable {
        private String catalog_name;
        private List<String> pici_list;

        public String getCatalog_name() {
            return catalog_name;
        }

        public List<String> getPici_list() {
            return pici_list;
        }
    }
}
