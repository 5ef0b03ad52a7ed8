// Stand-in for the sticky-headers library (com.brandongogetap.stickyheaders, not served):
// gives the layout manager the adapter's items, so that it can tell which are headers.
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {
    List<?> getAdapterData();
}
