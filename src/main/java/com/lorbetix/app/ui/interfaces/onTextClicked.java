package com.lorbetix.app.ui.interfaces;

/**
 * Interface to handle click on text
 * <p>
 * Interface contains methods
 * 1. onTextClicked() - to handle click on text
 * 2. onTextLongClicked() - to handle long click on text
 */
public interface onTextClicked {
    /**
     * Called on a single tap of the text; no arguments, so the implementer must already know which
     * text was tapped.
     */
    void onTextClicked();

    /**
     * Called on a long press of the text.
     */
    void onTextLongClicked();
}
