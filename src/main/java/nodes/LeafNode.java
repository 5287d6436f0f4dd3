/*
 * A jsoup node with no children whose value field holds either a single string, stored under the
 * node's own name, or a full Attributes set. Reads of the own-name attribute work on the plain
 * string, while most other attribute operations first call ensureAttributes, which promotes the
 * string into an Attributes map keyed by nodeName. Cloning deep-copies the Attributes when they
 * are present.
 */
package nodes;

import java.util.List;

import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Node;

public abstract class LeafNode extends Node {
  /**
   * Holds either a String or an Attributes; it is null until a value is set.
   */
  public Object value;

  @Override
  public final Node d(Node parentNode) {
    final LeafNode clone = (LeafNode) super.d(parentNode);
    if (this.value instanceof Attributes) {
      clone.value = ((Attributes) this.value).clone();
    }
    return clone;
  }

  @Override
  public int childNodeSize() {
    return 0;
  }

  @Override
  public final List<Node> f() {
    return Node.d;
  }

  @Override
  public final void e(String index) {
  }

  @Override
  public Node empty() {
    return this;
  }

  @Override
  public final Attributes attributes() {
    this.ensureAttributes();
    return ((Attributes) this.value);
  }

  @Override
  public final boolean h() {
    return (value instanceof Attributes);
  }

  @Override
  public Node attr(String attributeKey, String attributeValue) {
    // Only the node's own name can be kept as a plain string. Any other key, or a node that has
    // already been promoted, goes through Attributes.
    if (!(this.value instanceof Attributes) && attributeKey.equals(this.nodeName())) {
      value = attributeValue;
    } else {
      this.ensureAttributes();
      super.attr(attributeKey, attributeValue);
    }
    return this;
  }

  @Override
  public boolean hasAttr(String attributeKey) {
    // Even this read promotes the value to Attributes.
    this.ensureAttributes();
    return super.hasAttr(attributeKey);
  }

  @Override
  public String attr(String attributeKey) {
    // Without Attributes, the own-name key returns the stored string (null if none has been set),
    // and every other key yields an empty string.
    return !(this.value instanceof Attributes) ? (this.nodeName().equals(attributeKey) ?  (String) this.value : "") : super.attr(attributeKey);
  }

  @Override
  public Node removeAttr(String attributeKey) {
    this.ensureAttributes();
    return super.removeAttr(attributeKey);
  }

  @Override
  public String absUrl(String attributeKey) {
    this.ensureAttributes();
    return super.absUrl(attributeKey);
  }

  @Override
  public String baseUri() {
    // A node with no parent reports an empty base URI.
    return this.hasParent() ? this.parent().baseUri() : "";
  }

  public final String getOwnValue() {
    return this.attr(this.nodeName());
  }

  public final void ensureAttributes() {
    if (!(this.value instanceof Attributes)) {
      Attributes attributes = new Attributes();
      Object origValue = this.value;
      this.value = attributes;
      // A null value promotes to an empty Attributes with no entry for the node name.
      if (origValue != null) {
        attributes.put(this.nodeName(), (String) origValue);
      }
    }
  }
}
