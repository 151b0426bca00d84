package com.avast.android.mobilesecurity.gdpr.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import com.avast.android.mobilesecurity.util.HtmlUtils
import javax.inject.Inject

class ConsentTextFormatter @Inject constructor() {

    companion object {
        private const val TAG_LINK_OPEN = "<a>"
        private const val TAG_LINK_CLOSE = "</a>"
    }

    /**
     * Formats a string with HTML tags and takes an array of closures which are called with
     * substring ranges that are supposed to be spanned in a special way. The number of closures
     * is expected to be the same as the number of substrings enclosed in the link tags.
     *
     * E.g. "<a>abc</a> defgh <a>ijkl</a> mnopqr" contains two substrings to be spanned,
     * so two closures are expected, each receiving a pair of indices (start,end).
     */
    fun applySpans(
        text: String,
        vararg setSpanFunctions: (Spannable, Int, Int) -> Spannable
    ): Spannable {
        val (html, links) = parseLinks(text)
        val result = SpannableStringBuilder(HtmlUtils.fromHtml(html))

        for ((pos, link) in links.withIndex()) {
            // Links without a matching closure stay unspanned. Closures beyond the number of links
            // are never called.
            setSpanFunctions.getOrNull(pos)?.invoke(result, link.first, link.second)
        }

        return result
    }

    /**
     * Accepts a string including an arbitrary number of link tags
     * and removes the tags with preserving their order. It returns a pair of the tag-removed string
     * and a list of ranges - i.e. pairs of (start, endExclusive) indices pointing to the substrings
     * that were supposed to be highlighted.
     */
    private fun parseLinks(text: String): Pair<String, List<Pair<Int, Int>>> {

        // Splitting on both tags leaves link texts at odd indices. For example, "<a>abc</a> de"
        // gives ["", "abc", " de"].
        val chunks = text.split(TAG_LINK_OPEN, TAG_LINK_CLOSE)
        val linkPositions = mutableListOf<Pair<Int, Int>>()

        val output = StringBuilder(chunks[0])
        for (pos in 1 until chunks.size step 2) {
            // Ranges are end-exclusive offsets into the tag-free output. For the example above,
            // the range is (0, 3).
            val from = output.length
            output.append(chunks[pos])
            val to = output.length
            output.append(chunks[pos + 1])
            linkPositions.add(Pair(from, to))
        }

        return Pair(output.toString(), linkPositions)
    }

}
