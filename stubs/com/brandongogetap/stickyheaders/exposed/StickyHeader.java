// Stand-in for the sticky-headers library (com.brandongogetap.stickyheaders, not served):
// marks an adapter item that is a section header.
package com.brandongogetap.stickyheaders.exposed;

public interface StickyHeader {
}
