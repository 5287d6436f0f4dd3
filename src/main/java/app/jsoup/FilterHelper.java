/*
 * Returns CONTINUE for any filter, node and depth, without ever calling the filter.
 */
package app.jsoup;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeFilter;

public final class FilterHelper {

    public static NodeFilter.FilterResult filter(NodeFilter filter, Node node, int depth) {
        return NodeFilter.FilterResult.CONTINUE;
    }
}
