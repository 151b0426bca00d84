/*
 * Builds a SpannableString from text with numbered markers such as "{0}bold{/0}". Each addSpan
 * call, including those from bold and color, takes the next marker pair in order, strips its tags
 * and records the start and end of the enclosed text. build then attaches each span list to its
 * recorded range.
 */
package com.avast.android.mobilesecurity.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public class SpanBuilder {

    private String text;
    private int placeholderIndex;
    private ArrayList<Integer> spanBounds;
    private ArrayList<Object> spans;
    /**
     * Entry i holds the spans for placeholder i, whose bounds sit at spanBounds[2i] and
     * spanBounds[2i+1].
     */
    private ArrayList<ArrayList<Object>> spanLists; // spans grouped per placeholder

    private SpanBuilder(String text) {
        this.text = text;
        this.spanBounds = new ArrayList<>();
        this.spanLists = new ArrayList<>();
    }

    public static SpanBuilder create(String text) {
        return new SpanBuilder(text);
    }

    public SpanBuilder addSpan(Object span) {
        if (spans != null) {
            spans.add(span);
        } else {
            applyPlaceholder();
            ArrayList<Object> spanList = new ArrayList<>();
            spanList.add(span);
            spanLists.add(spanList);
        }
        return this;
    }

    private void applyPlaceholder() {
        String startTag = "{" + placeholderIndex + "}";
        String endTag = "{/" + placeholderIndex + "}";

        if (!text.contains(startTag) || !text.contains(endTag)) {
            return;
        }

        int start = text.indexOf(startTag);
        // replace removes every copy of a tag while indexOf finds only the first. end is looked up
        // after the start tag is gone, so it already points into the shortened text.
        text = text.replace(startTag, "");
        int end = text.indexOf(endTag);
        text = text.replace(endTag, "");

        // Bounds recorded for earlier placeholders move back by the length of removed tags before them.
        for (int i = 0; i < spanBounds.size(); i++) {
            int bound = spanBounds.get(i);
            // In "{1}x{/1} {0}y{/0}", placeholder 0 records [9,10]. Handling placeholder 1 then
            // removes 3 and 4 chars before those bounds, which gives [2,3]: the "y" in "x y".
            if (bound > start) {
                bound -= startTag.length();
            }
            if (bound > end) {
                bound -= endTag.length();
            }
            spanBounds.set(i, bound);
        }
        spanBounds.add(start);
        spanBounds.add(end);

        placeholderIndex++;
    }

    public SpannableString build() {
        SpannableString spannable = new SpannableString(text);
        for (int i = 0; i < placeholderIndex; i++) {
            ArrayList<Object> spanList = spanLists.get(i);
            for (int j = 0; j < spanList.size(); j++) {
                try {
                    Object span = spanList.get(j);
                    spannable
                        .setSpan(span, spanBounds.get(i * 2), spanBounds.get(i * 2 + 1), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } catch (IndexOutOfBoundsException e) {
                    // A bad range, such as a closing tag placed before its opening tag, makes
                    // setSpan throw. That span is logged and skipped, and the rest are still
                    // built.
                    FeatureNames.amsAntiTheft.error(e, "Unable to build span for '" + text + "'.");
                }
            }
        }
        return spannable;
    }

    public SpanBuilder bold() {
        addSpan(new StyleSpan(Typeface.BOLD));

        return this;
    }

    public SpanBuilder color(int color) {
        addSpan(new ForegroundColorSpan(color));

        return this;
    }
}
