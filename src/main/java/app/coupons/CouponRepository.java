/*
 * Holds the coupon data sources and the inner helpers that reload, update and total coupons.
 * CouponFetcher reads one coupon from the network and saves it in the coupon store. CouponUpdater
 * applies a checked builder change to a stored coupon, and TotalsProvider pairs a stored coupon
 * with the sum of its orders. The callables in this package reach these helpers through the public
 * fields: CouponUpdateCallable, for one, sends a change, calls fetchCoupon and then
 * TotalsProvider.create. loadCoupons schedules its own work and delivers results through
 * callbacks.
 */
package app.coupons;

import com.ecwid.android.data.discountcoupons.api.network.DiscountCouponsApi;
import com.ecwid.android.data.discountcoupons.api.network.GetCouponLambda;
import com.ecwid.android.data.orders.objects.status.PaymentStatus;
import com.google.common.base.Optional;

import app.listeners.PrimaryCallbackAdapter;
import app.listeners.SecondaryCallbackAdapter;
import app.callbacks.Callback;
import app.data.CategoryRepository;
import app.database.RealmManager;
import app.coupons.handlers.ObjectDispatchConsumer;
import app.coupons.handlers.ObjectErrorDispatchConsumer;
import functions.ResultMapper;
import app.couponmapping.CouponMappingsKt;
import app.coupon3.CouponModel;
import app.coupon3.DiscountCouponDetails;
import app.coupon3.DiscountCouponPage;
import app.orders.pickup.OrdersStorage;
import product.storage.ProductStorage;
import app.coupon2.DiscountCouponsStorageApi;
import app.sync5.SyncService;
import app.util2.RetrofitCallUtils;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.IOException;
import java.math.BigDecimal;

import kotlin.io.CloseableKt;

public final class CouponRepository {
  /**
   * Each repository builds its own collaborators, except syncService, which is the shared
   * SyncService instance.
   */
  public final DiscountCouponsApi couponApi = new DiscountCouponsApi();
  public final DiscountCouponsStorageApi couponStore = new DiscountCouponsStorageApi();
  public final OrdersStorage ordersStorage = new OrdersStorage();
  public final ProductStorage productStorage = new ProductStorage();
  public final CategoryRepository categoryStore = new CategoryRepository();
  public final SyncService syncService = SyncService.INSTANCE;
  /**
   * The inner helpers are bound to this repository, so their reads go through this instance's
   * stores.
   */
  public final CouponFetcher fetcher = new CouponFetcher();
  public final CouponUpdater updater = new CouponUpdater();
  public final CacheHelper cacheHelper = new CacheHelper();
  public final CacheDelegate cacheDelegate = new CacheDelegate();
  public final TotalsProvider totalsProvider = new TotalsProvider();

  public final void loadCoupons(
      int offset, int limit, Callback<DiscountCouponPage> couponPageCallback) {
    CouponPageCallable mainCallable = new CouponPageCallable(this, offset, limit);
    PrimaryCallbackAdapter primaryAdapter = new PrimaryCallbackAdapter(couponPageCallback);
    SecondaryCallbackAdapter secondaryAdapter = new SecondaryCallbackAdapter(this);

    Single loadObs =
        Single.fromCallable(mainCallable);
    // Loading runs on the computation scheduler, and both the success and error callbacks are
    // delivered on the Android main thread.
    loadObs
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        // Call the listeners
        .subscribe(
            new ObjectDispatchConsumer(primaryAdapter, 2),
            new ObjectErrorDispatchConsumer(secondaryAdapter, 2));
  }

  public final class CacheHelper {}

  public final class CacheDelegate {
    public final CouponRepository repository = CouponRepository.this;
  }

  public final class CouponUpdater {
    public final CouponRepository repository = CouponRepository.this;

    // Saves the transformed coupon only when the check reports a change.
    public final boolean applyUpdate(long couponId, ResultMapper<Long, Boolean> pred, ResultMapper<CouponModel.Builder, CouponModel.Builder> builderTransform) throws Exception {
      // The check runs first and its answer is returned unchanged, so true comes back even when no
      // stored coupon exists and nothing is saved.
      boolean result = pred.apply(couponId).booleanValue();
      if (result) {
        CouponRepository repository = CouponRepository.this;
        Optional<CouponModel> model = repository.couponStore.findByCouponId(couponId);
        if (model.isPresent()) {
          CouponModel modelData = model.get();
          // The builder starts from the stored coupon, so every field the transform leaves alone
          // keeps its stored value.
          CouponModel.Builder builder = builderTransform.apply(new CouponModel.Builder(modelData));
          CouponModel finalModel = new CouponModel(builder);
          repository.couponStore.saveCoupon(finalModel);
        }
      }
      return result;
    }
  }

  public final class TotalsProvider {

    /**
     * Sums the total of orders from the query that match the coupon's code exactly and whose
     * payment status is not Incomplete. A coupon missing from the store gives zero and a null
     * coupon in the result.
     */
    public final DiscountCouponDetails create(long couponId) {
      CouponRepository repository = CouponRepository.this;
      Optional<CouponModel> storedCoupon = repository.couponStore.findByCouponId(couponId);
      BigDecimal spent;
      if (storedCoupon.isPresent()) {
        String code = storedCoupon.get().code;
        OrdersStorage orders = repository.ordersStorage;
        Realm realm = RealmManager.getUserRealmInstance();
        try {
          RealmQuery query = orders.queryNonDeleted(realm, true);
          // Case.SENSITIVE treats codes that differ only in letter case as different coupons.
          query.equalTo("couponDescription.code", code, Case.SENSITIVE);
          query.notEqualTo("paymentStatus", PaymentStatus.Incomplete.INSTANCE.realmName());
          double total = query.sum("total").doubleValue();
          // The double goes through String.valueOf, so the BigDecimal holds its short decimal
          // form: a sum of 12.3 becomes 12.3, not the long binary expansion that new
          // BigDecimal(12.3) would give.
          spent = new BigDecimal(String.valueOf(total));
          orders.getLog().debug("getTotalsSumForCoupon(code = {}) -> {}", code, spent);
        } catch (Throwable e) {
          try {
            throw e;
          } finally {
            CloseableKt.closeFinally(realm, e);
          }
        }
        CloseableKt.closeFinally(realm, null);
      } else {
        spent = BigDecimal.ZERO;
      }
      CouponModel coupon = storedCoupon.orNull();
      return new DiscountCouponDetails(couponId, coupon, spent);
    }
  }

  public final class CouponFetcher {
    public final CouponRepository repository = CouponRepository.this;

    /**
     * Reads one coupon over the network and saves the mapped model in the coupon store; if the
     * call throws, the store is left unchanged.
     */
    public final void fetchCoupon(long couponId) throws IOException {
      CouponRepository repository = CouponRepository.this;
      CouponModel coupon = CouponMappingsKt.toCouponModel(RetrofitCallUtils.executeCall(new GetCouponLambda(repository.couponApi, couponId)));
      repository.couponStore.saveCoupon(coupon);
    }
  }
}
