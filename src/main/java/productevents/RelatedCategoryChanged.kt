package productevents

/**
 * Sticky event: the related category of a product changed (subscribed to by the product details
 * presenter, which reads no member of it).
 */
class RelatedCategoryChanged
