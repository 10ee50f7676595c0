package bah.apps.pdd_uz.Utility;

import androidx.annotation.DrawableRes;

/**
 * One row of the road-sign list: the sign's drawable and its caption.
 */
public class Item {
    @DrawableRes
    private final int image;
    private final String caption;

    public Item(@DrawableRes int image, String caption) {
        this.image = image;
        this.caption = caption;
    }

    @DrawableRes
    public int getImage() {
        return image;
    }

    public String getCaption() {
        return caption;
    }
}
