/*
 * Holds a recipe as the server gives it: id, title, cover image, intro and tips at the top level,
 * plus lists of materials and steps. CookPresenter uses this type both for each entry of the
 * recipe list and for one recipe's detail, so fields a response leaves out stay null.
 */
package com.ixvera.luoxiaomenguser.ui.menu.model;

import java.util.List;

/**
 * A recipe: its cover, name, story, materials, steps and tips (a list item has the first three).
 */
public class CookDetailBean {
    /**
     * Recipe id, the same value getDetail sends as aid.
     */
    private String aid;
    private String title;
    private String thumb;
    private String intro;
    private String tips;
    /**
     * Materials in display order; each pairs a name with an amount given as free text.
     */
    private List<GoodsInfo> goods;
    private List<StepInfo> step;

    public String getAid() {
        return aid;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getIntro() {
        return intro;
    }

    public String getTips() {
        return tips;
    }

    public List<GoodsInfo> getGoods() {
        return goods;
    }

    public List<StepInfo> getStep() {
        return step;
    }

    /**
     * A material and its amount; unlike the outer class it has a constructor, so entries can also
     * be built inside the app.
     */
    public static class GoodsInfo {
        private String goodsName;
        private String unit;

        public GoodsInfo(String goodsName, String unit) {
            this.goodsName = goodsName;
            this.unit = unit;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getUnit() {
            return unit;
        }
    }

    /**
     * One step: its text and the picture shown with it, both kept as strings.
     */
    public static class StepInfo {
        private String intro;
        private String picture;

        public StepInfo(String intro, String picture) {
            this.intro = intro;
            this.picture = picture;
        }

        public String getIntro() {
            return intro;
        }

        public String getPicture() {
            return picture;
        }
    }
}
