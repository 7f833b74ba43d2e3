// Stand-in for the FastScroll library's com.l4digital.fastscroll.FastScroller (library not served): only its SectionIndexer.
package com.l4digital.fastscroll;

public final class FastScroller {

    private FastScroller() {
    }

    /** Gives the text the scroll bubble shows for an adapter position. */
    public interface SectionIndexer {
        String getSectionText(int position);
    }
}
