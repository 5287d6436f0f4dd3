package intentions

/**
 * Event: adding an image to the shown product was asked for (subscribed to by the product details
 * presenter, which reads no member of it).
 */
class ImageAddingIntention
