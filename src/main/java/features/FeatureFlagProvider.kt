package features

/**
 * The feature and platform switches the app asks about; FeatureFlags answers them from the
 * account settings, the brand and Remote Config.
 */
interface FeatureFlagProvider {
    fun hasDesignChannel(): Boolean

    fun hasMultipleLocations(): Boolean

    fun hasWebsiteSalesChannel(): Boolean

    fun isAlwaysEnabled(): Boolean

    fun isBetaEnabled(): Boolean

    fun isCanaryEnabled(): Boolean

    fun isCorePlatform(): Boolean

    fun isCustomDomainEnabled(): Boolean

    fun isCustomPlatformEnabled(): Boolean

    fun isCustomerGroupsEnabled(): Boolean

    fun isDevOrSupportPlatform(): Boolean

    fun isEarlyAccessEnabled(): Boolean

    fun isExperimentEnabled(): Boolean

    fun isFullPlatform(): Boolean

    fun isGradualEnabled(): Boolean

    fun isHomeBrandPlatform(): Boolean

    fun isInsiderEnabled(): Boolean

    fun isInternalPlatform(): Boolean

    fun isLabsEnabled(): Boolean

    fun isLegacyFlagEnabled(): Boolean

    fun isLegacyPlatform(): Boolean

    fun isLiveChatPlatform(): Boolean

    fun isLocalPickupAvailable(): Boolean

    fun isNonDevPlatform(): Boolean

    fun isOtherPlatform(): Boolean

    fun isOverrideEnabled(): Boolean

    fun isPaymentsEnabled(): Boolean

    fun isPilotEnabled(): Boolean

    fun isPlanAllowed(): Boolean

    fun isPlanFeatureEnabled(): Boolean

    fun isPlatformAllowed(): Boolean

    fun isPreordersEnabled(): Boolean

    fun isPreviewEnabled(): Boolean

    fun isPrimaryPlatform(): Boolean

    fun isPrivateAdminNotesEnabled(): Boolean

    fun isProductDimensionsEnabled(): Boolean

    fun isProductRibbonsEnabled(): Boolean

    fun isProductSubtitlesEnabled(): Boolean

    fun isRecurringSubscriptionReady(): Boolean

    fun isRolloutEnabled(): Boolean

    fun isSandboxEnabled(): Boolean

    fun isShipmentTrackingEnabled(): Boolean

    fun isStandardPlatform(): Boolean

    fun isStoreSetupComplete(): Boolean

    fun isSupportedPlatform(): Boolean

    fun isWhiteLabelPlatform(): Boolean

    /** Whether this build offers the store owner any billing at all. */
    fun isBillingAllowed(): Boolean

    /** Whether plans may be bought inside the app rather than only on the web. */
    fun isInAppBillingEnabled(): Boolean

    /** Whether in-app plans may be bought through Google Play billing. */
    fun isGoogleBillingAllowed(): Boolean

    /** Called when the signed-in account is reset. */
    fun onReset()
}
