package com.lorbetix.app.pojo;

/**
 * One walkthrough slide built in the app; image is a drawable resource id.
 */
public class OnBoardingItem {
    private String title;

    private String description;

    /**
     * A drawable resource id, not a URL. It stays 0 until setImage is called, and 0 is never a
     * valid resource id.
     */
    private int image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
