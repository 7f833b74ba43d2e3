// Stand-in for truizlop's com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup (library not served).
package com.truizlop.sectionedrecyclerview;

import android.support.v7.widget.GridLayoutManager;

/** In a grid, section headers and footers take the whole row; items take one cell. */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    protected final SectionedRecyclerViewAdapter<?, ?, ?> adapter;
    protected final GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)) {
            return layoutManager.getSpanCount();
        }
        return 1;
    }
}
