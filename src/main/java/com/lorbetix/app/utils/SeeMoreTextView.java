/*
 * Shows text that collapses to its first 250 characters, followed by a coloured "see more" link
 * that switches to the full text, which then ends with a "see less" link. setContent stores the
 * text and redraws it. A tap on the link flips the expanded flag through expandText. showContent
 * rebuilds the whole spannable from content and that flag each time.
 */
package com.lorbetix.app.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lorbetix.app.R;

/**
 * A TextView for long text: content longer than the max length is cut there and followed by
 * "see more", which expands it; the full text ends with "see less", which collapses it again.
 */
public class SeeMoreTextView extends AppCompatTextView {
    private static final String SEE_MORE = "see more";
    private static final String SEE_LESS = "see less";

    /** The number of characters shown while collapsed. */
    private static final int TEXT_MAX_LENGTH = 250;

    private String content = "";
    /**
     * Kept across setContent calls, so new long text appears in whatever state the last tap left.
     */
    private boolean expanded;
    private final int seeMoreTextColor;

    public SeeMoreTextView(Context context) {
        this(context, null);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        seeMoreTextColor = ContextCompat.getColor(context, R.color.seemore_color);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        showContent();
    }

    /** Shows the whole text (true) or the collapsed text (false). */
    private void expandText(boolean expand) {
        this.expanded = expand;
        showContent();
    }

    private void showContent() {
        // Text of 250 characters or fewer, empty text included, is shown plainly with no link,
        // whatever expanded holds.
        if (content.length() <= TEXT_MAX_LENGTH) {
            setText(content);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        String toggle;
        if (expanded) {
            text.append(content).append(" ");
            toggle = SEE_LESS;
        } else {
            // Collapsed: 300 characters become the first 250 plus "... " and "see more", so the
            // clickable span starts at 254.
            text.append(content, 0, TEXT_MAX_LENGTH).append("... ");
            toggle = SEE_MORE;
        }
        int start = text.length();
        text.append(toggle);
        // The span covers only the toggle words; EXCLUSIVE_EXCLUSIVE keeps it from spreading over
        // text inserted at either end.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Flips against the current state, so each tap switches between the two forms.
                expandText(!expanded);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(seeMoreTextColor);
                // Replaces the default link look with the seemore colour and no underline.
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
