/*
 * Runs the side effects behind the payments promo banner. On a synced profile it derives a
 * per-user id and compares the payments account status with the last known one to log status
 * changes. It then persists the status and the offer end date through BannerStorage and dispatches
 * BannerUpdate actions for the reducer. ProfileUpdatedNoop and Clear recount paid orders. Dismiss
 * pushes the banner's next show time forward according to its type, and Reset logs a tap and posts
 * a PromoResult. Banner timing is stored per user id, so Dismiss does nothing until SetUserInfo
 * has put that id into state.
 */
package app.lightspeed.banner

import belririo.ActionMessageSink
import belririo.AsyncEffectHandler
import belririo.MviStore.CompositeDispatcher
import app.analytics.merchant.MerchantStatusTracker
import app.database.RealmManager
import app.orders.pickup.OrdersStorage
import app.settings3.LightspeedPaymentsDetails
import app.settings3.LightspeedPaymentsOfferSettings
import app.settings3.PaymentAccountStatus
import app.store4.StoreSession
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import java.util.Date
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LspaymentsPromoStore : AsyncEffectHandler<BannerCommand, LightspeedPaymentsBannerState, PromoResult>(), KoinComponent {

  private val promoStore: BannerStorage = BannerStorage()

  private val paymentsRepository: OrdersStorage = OrdersStorage()

  private val timeProvider: StoreSession = StoreSession

  private val analyticsLazy: MerchantStatusTracker by inject()

  override fun runEffect(action: BannerCommand,
          store: LightspeedPaymentsBannerState,
          dispatcher: CompositeDispatcher<BannerCommand, PromoResult>) {

    // Counts the orders with the "paid" payment status and reports the result
    val paidOrdersCountLoader = {
      val statuses = arrayOf<PaymentStatus>(PaymentStatus.Paid)
      val result: Long = RealmManager.getUserRealmInstance()
              .use { realm ->
                val filter = statuses.map { it.realmName() }.toTypedArray()
                // The query from queryNonDeleted is narrowed by an IN filter on paymentStatus with
                // Paid's realm name, so count() gives the paid orders. The use block closes the
                // realm after counting.
                val query = paymentsRepository.queryNonDeleted(realm, true)
                with(paymentsRepository) { query.addInFilter("paymentStatus", filter) }
                return@use query.count()
              }

      dispatcher.onAction(BannerUpdate.SetPaidOrdersCount(result))
      Unit
    }

    when (action) {
      is PromoAction -> {
        when (action) {
          is PromoAction.ProfileUpdated -> {
            val profile = action.profile

            val email = profile.accountEmail

            val storeId: Long = StoreSession.storeIdHolder.getStoreId()

            // The id is the hex of the email hash XORed with the store id hash. For example, an
            // email hash of 0x10 and storeId 1 (Long hash 1) give 0x11, so the id is "11". A
            // negative result keeps its minus sign.
            val userId: String = email.hashCode().xor(storeId.hashCode()).toString(16)

            val preferences = promoStore.getUserPrefs(userId)
            // This is read before the BannerUpdate branch can set the flag, so it reflects what
            // was stored before this profile arrived.
            val userWasActive: Boolean = preferences.isActiveUser

            val paymentDetails = profile.paymentOptions
            val paymentOptionsCount: Long = paymentDetails.size.toLong()

            val lspayments: LightspeedPaymentsDetails? = profile.settings.lsPaymentsDetails
            val paymentsAccountStatus: PaymentAccountStatus? = lspayments?.accountStatus
            val lowerRatesOfferEndDate = lspayments?.offerSettings
                    ?.lowerRatesOfferEndDate

            val offerSettings: LightspeedPaymentsOfferSettings? = lspayments?.offerSettings

            val newPaymentsAccountStatus: PaymentAccountStatus? =
                    lspayments?.accountStatus

            // State wins when it holds a status. Before any SetProfileInfo has reached state, the
            // value persisted for this user is the baseline.
            val oldPaymentsAccountStatus: PaymentAccountStatus? =
                    store.paymentsAccountStatus ?: promoStore.getUserPrefs(userId)
                            .paymentsAccountStatus

            if (oldPaymentsAccountStatus != newPaymentsAccountStatus) {
              // Statuses are mapped to analytics labels. A null status or one outside these cases
              // yields null, and then no event is logged.
              val oldAccountStatus: String? = when {
                oldPaymentsAccountStatus == null -> null
                oldPaymentsAccountStatus === PaymentAccountStatus.NOT_CREATED -> {
                  "available"
                }
                oldPaymentsAccountStatus === PaymentAccountStatus.NOT_CONFIGURED -> {
                  "Pending_connection"
                }
                oldPaymentsAccountStatus.isConnected -> "Connected"
                else -> null
              }
              if (oldAccountStatus != null) {
                val newAccountStatus: String? = when {
                  newPaymentsAccountStatus == null -> null
                  newPaymentsAccountStatus === PaymentAccountStatus.NOT_CREATED -> {
                    "available"
                  }
                  newPaymentsAccountStatus === PaymentAccountStatus.NOT_CONFIGURED -> {
                    "Pending_connection"
                  }
                  newPaymentsAccountStatus.isConnected -> "Connected"
                  else -> null
                }
                // The event is logged only when both labels exist and differ. Two different
                // connected statuses both map to "Connected", so moving between them logs nothing.
                if (newAccountStatus != null && oldAccountStatus != newAccountStatus) {
                  val showBanner: Boolean = store.shouldShowBanner
                  val activeBannerType: BannerType = BannerType.determineType(showBanner,
                          store.showBannerForLowerRateOfferAfter,
                          newPaymentsAccountStatus,
                          offerSettings)

                  // The banner type decides the merchant type first. Only when it is neither
                  // NEW_USER nor ACTIVE_USER does the new account status decide, and if that
                  // matches nothing the event is skipped.
                  val type: String? = when {
                    activeBannerType == BannerType.NEW_USER -> {
                      "new_merchant"
                    }
                    activeBannerType == BannerType.ACTIVE_USER -> "lauched_merchant"
                    newPaymentsAccountStatus ===
                            PaymentAccountStatus.NOT_CONFIGURED -> {
                      "lspayment_connection_pending"
                    }
                    newPaymentsAccountStatus?.isConnected == true -> "lspayment_connected"
                    else -> null
                  }

                  if (type != null) {
                    analyticsLazy.tracker.logEvent("lspayments_status_changed",
                            "merchant_type" to type,
                            "lspayments_old_status" to oldAccountStatus,
                            "lspayments_new_status" to newAccountStatus)
                  }
                }
              }
            }

            // The status is written after the comparison above because that comparison can fall
            // back to this stored value. Writing it first would make old and new always equal when
            // state has no status.
            promoStore.getUserPrefs(userId).paymentsAccountStatus = paymentsAccountStatus

            // The value is true when the profile carries an offer end date and the stored date is
            // missing or earlier. A remote date equal to the stored one leaves it false.
            val remoteVersionIsOlder: Boolean = when {
              lowerRatesOfferEndDate != null -> {
                val latestLowerRateOfferDate: Date? =
                        promoStore.getUserPrefs(userId).latestLowerRateOfferDate
                when {
                  latestLowerRateOfferDate == null -> true
                  latestLowerRateOfferDate < lowerRatesOfferEndDate -> true
                  else -> false
                }
              }
              else -> false
            }

            if (remoteVersionIsOlder) {
              promoStore.getUserPrefs(userId)
                      .latestLowerRateOfferDate = lowerRatesOfferEndDate

              // A newer offer end date makes the lower-rate banner eligible again by setting
              // showAfter to 0. The close count is kept.
              promoStore.updateShowAfter(userId,
                      BannerType.LOWER_RATE_OFFER,
                      transform = ShowAfterResetMapper)
            }

            dispatcher.onAction(BannerUpdate.SetUserInfo(userId = userId,
                    userWasActive = userWasActive))

            dispatcher.onAction(
                    BannerUpdate.SetProfileInfo(paymentOptionsCount = paymentOptionsCount,
                            paymentsAccountStatus = paymentsAccountStatus,
                            paymentsOfferSettings = offerSettings))

            // The reset show time is read back from storage and pushed into state, because the
            // SetShowAfter loop below only runs when the user changes.
            if (remoteVersionIsOlder) {
              val banner =
                      promoStore.getShowAfter(userId = userId, bannerType = BannerType.LOWER_RATE_OFFER)

              dispatcher.onAction(BannerUpdate.SetShowAfter(BannerType.LOWER_RATE_OFFER,
                      showAfter = banner.showAfter))
            }

            // When the user id differs from the one in state, such as on the first profile or a
            // switch of account, all four banner show times for this user are loaded into state.
            // CLOSED is left out because the reducer ignores it.
            if (store.userId != userId) {
              val types = arrayOf(BannerType.LOWER_RATE_OFFER,
                      BannerType.NEW_USER,
                      BannerType.ACTIVE_USER,
                      BannerType.NOT_CONFIGURED)

              for (type in types) {
                val banner = promoStore.getShowAfter(userId = userId, bannerType = type)

                dispatcher.onAction(BannerUpdate.SetShowAfter(type, showAfter = banner.showAfter))
              }
            }
          }

          is PromoAction.ProfileUpdatedNoop -> {
            // The loader counts paid orders and dispatches SetPaidOrdersCount. That in turn
            // reaches the BannerUpdate branch below.
            launchComputation(action, store, dispatcher, paidOrdersCountLoader)
          }
        }
      }

      is BannerDismissal -> {
        when (action) {
          BannerDismissal.Clear -> {
            launchComputation(action, store, dispatcher, paidOrdersCountLoader)
          }

          BannerDismissal.Reset -> {
            // The tap is logged first. The posted PromoResult follows the current banner type, and
            // CLOSED posts nothing.
            val bannerType = store.getBannerType()
            analyticsLazy.trackMerchantStatus("lspayments_promo_tapped", store)
            when (bannerType) {
              BannerType.NEW_USER, BannerType.ACTIVE_USER -> {
                dispatcher.postImmediate(PromoResult.ActivateMerchant)
              }
              BannerType.LOWER_RATE_OFFER -> {
                dispatcher.postImmediate(PromoResult.LowerRateOffer)
              }
              BannerType.NOT_CONFIGURED -> {
                dispatcher.postImmediate(PromoResult.ConfigureLspayments)
              }
              else -> {
              }
            }
          }

          BannerDismissal.Dismiss -> {
            // Without a user id there is no storage key for banner data, so the dismissal is
            // dropped.
            val userId: String = store.userId ?: return
            val bannerType = store.getBannerType()
            // Each banner type gets its own schedule. The returned data is what was stored, and
            // its showAfter is then copied into state. For example, a first ACTIVE_USER close
            // stores closeCount 1 and now plus 30 days.
            val after: BannerData = when (bannerType) {
              BannerType.NEW_USER -> {
                promoStore.updateShowAfter(userId, bannerType = bannerType,
                        transform = ::updateClosedBannerDataForNewUser)
              }

              BannerType.ACTIVE_USER -> {
                promoStore.updateShowAfter(userId, bannerType = bannerType,
                        transform = ::updateClosedBannerDataForActiveUser)
              }

              BannerType.NOT_CONFIGURED -> {
                promoStore.updateShowAfter(userId, bannerType = bannerType,
                        transform = ::updateClosedNotConfiguredBannerData)
              }

              BannerType.LOWER_RATE_OFFER -> {
                promoStore.updateShowAfter(userId, bannerType = bannerType,
                        transform = ::updateClosedLowerRateOfferBannerData)
              }

              // A CLOSED banner cannot be dismissed again, so nothing is stored or logged.
              BannerType.CLOSED -> return
            }
            analyticsLazy.trackMerchantStatus("lspayments_promo_closed", store)

            dispatcher.onAction(BannerUpdate.SetShowAfter(bannerType, after.showAfter))
          }
        }
      }

      is BannerUpdate -> {
        when {
          // When profile info or the paid-order count arrives while the banner should show, the
          // user is persisted as active. The write happens only once, while the flag is still
          // false.
          action is BannerUpdate.SetProfileInfo || action is BannerUpdate.SetPaidOrdersCount -> {
            val userId = store.userId

            if (userId != null && store.shouldShowBanner) {

              val p: UserBannerPrefs = promoStore.getUserPrefs(userId)
              val active: Boolean = p.isActiveUser

              if (!active) {
                promoStore.getUserPrefs(userId)
                        .isActiveUser = true
              }
            }
          }
        }
      }
    }
  }

  /**
   * Every close of the new-user banner hides it for 7 days from now. There is no limit on the
   * number of closes.
   */
  private fun updateClosedBannerDataForNewUser(data: BannerData): BannerData {
    val closeCount: Long = data.closeCount + 1
    val nextShowTime =
            System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7)

    return BannerData(showAfter = nextShowTime, closeCount = closeCount)
  }

  /**
   * The first close hides the banner for 30 days and the second for 60 days. A third or later
   * close sets Long.MAX_VALUE, which hides it for good. For example, a stored closeCount of 1
   * becomes 2, giving now plus 60 days.
   */
  private fun updateClosedBannerDataForActiveUser(data: BannerData): BannerData {
    val closeCount: Long = data.closeCount + 1
    val nextShowTime = when (closeCount) {
      1L -> {
        System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)
      }

      2L -> {
        System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60)
      }

      else -> Long.MAX_VALUE
    }
    return BannerData(showAfter = nextShowTime, closeCount = closeCount)
  }

  /**
   * A single close hides the not-configured banner for good.
   */
  private fun updateClosedNotConfiguredBannerData(data: BannerData): BannerData {
    val closeCount: Long = data.closeCount + 1
    return BannerData(showAfter = Long.MAX_VALUE, closeCount = closeCount)
  }

  /**
   * The lower-rate banner is hidden for good on close. A newer offer end date resets it through
   * ShowAfterResetMapper.
   */
  private fun updateClosedLowerRateOfferBannerData(data: BannerData): BannerData {
    val closeCount: Long = data.closeCount + 1

    return BannerData(showAfter = Long.MAX_VALUE, closeCount = closeCount)
  }

  override fun onEffectError(e: Throwable,
          action: BannerCommand,
          state: LightspeedPaymentsBannerState,
          events: ActionMessageSink<BannerCommand, PromoResult>) {
  }
}
