// Stand-in for the sticky-headers library (com.brandongogetap.stickyheaders, not served): a vertical
// LinearLayoutManager that knows the header rows of its StickyHeaderHandler. It lays rows out like
// LinearLayoutManager and does not pin the current header over the list.
package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

import java.util.ArrayList;
import java.util.List;

public class StickyLayoutManager extends LinearLayoutManager {
    private final StickyHeaderHandler headerHandler;

    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        super(context, VERTICAL, false);
        this.headerHandler = headerHandler;
    }

    /** Adapter positions of the header rows. */
    public List<Integer> getHeaderPositions() {
        List<Integer> positions = new ArrayList<>();
        List<?> data = headerHandler.getAdapterData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof StickyHeader) positions.add(i);
        }
        return positions;
    }
}
