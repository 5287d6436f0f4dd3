/*
 * A static visit that ignores its visitor, node and depth and does nothing.
 */
package app.jsoup;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public final class VisitorHelper {

    public static void visit(NodeVisitor visitor, Node node, int depth) {
    }
}
