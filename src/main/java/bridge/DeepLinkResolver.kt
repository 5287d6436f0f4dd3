package bridge

/**
 * The deep link schemes a push may carry: the brand schemes a new-order link is switched to
 * (PushReceiver) and the one the manifest's deep link filters declare. Written from its caller
 * (PushReceiver).
 */
object DeepLinkResolver {
    val KNOWN_SCHEMES: Set<String> = setOf("store-admin", "brand-ecom", "myeshop-app", "ecom", "partner-app", "myeshop")
}
