/*
 * Holds the two option lists a recipe form offers, cook times and categories, as
 * CookPresenter.getTimeType returns them. Each option carries an id, a display name and a selector
 * flag that the app sets through the setter.
 */
package com.ixvera.luoxiaomenguser.ui.menu.model;

import java.util.List;

/**
 * The cook times and the categories a recipe can be given.
 */
public class CookTimeBean {
    private List<TimesInfo> times;
    private List<CateInfo> cates;

    public List<TimesInfo> getTimes() {
        return times;
    }

    public List<CateInfo> getCates() {
        return cates;
    }

    public static class TimesInfo {
        private String id;
        private String name;
        /**
         * Selection state kept in the app; false until setSelector is called, and nothing here
         * keeps only one option selected at a time.
         */
        private boolean selector;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelector() {
            return selector;
        }

        public void setSelector(boolean selector) {
            this.selector = selector;
        }
    }

    public static class CateInfo {
        private String id;
        private String name;
        private boolean selector;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelector() {
            return selector;
        }

        /**
         * Same flag as in TimesInfo; the two lists keep their selections apart.
         */
        public void setSelector(boolean selector) {
            this.selector = selector;
        }
    }
}
