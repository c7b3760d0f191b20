package com.example.framwork.banner;

import java.util.ArrayList;
import java.util.List;

public class ADDataProvider {

    /** Fills the banner with the items and starts it turning. */
    public static void initAdvertisementRound(SimpleImageBanner banner, List<?> items) {
        banner.setSource(new ArrayList<>(items)).startScroll();
    }
}
