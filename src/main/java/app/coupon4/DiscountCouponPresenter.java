/*
 * Coordinates coupon work: it starts repository calls through AsyncExecutor and RxJava and reports
 * outcomes as events on the default EventBus. Requests begun by loadPage or updateDiscountCoupon
 * share the pendingRequests counter. The first one posts a TimedItem, and the callback that brings
 * the count back to zero posts a TimedOverview. Coupon details loaded by removeDiscountCoupon are
 * cached by id in couponCache, which getCouponObservable needs to page a coupon's orders. A full
 * sync runs through subscribeToEvents, guarded by the loading flag.
 */
package app.coupon4;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.ecwid.android.data.discountcoupons.objects.NewDiscountCoupon;
import com.ecwid.android.utils.NonFatalExceptionsManager;

import app.account2.ResourceStrings;
import app.activity.ActivityLauncher;
import app.cache.KeyedCache;
import com.myeshop.android.R;
import app.callbacks.Callback;
import app.callbacks.ErrorCallback;
import app.cartsearch.KindDispatchingConsumer;
import app.checkout3.OrderRepository;
import app.converters.AppUtils;
import app.coupon3.CouponModel;
import app.coupon3.DiscountCouponDetails;
import app.coupons.CouponDeleteCallable;
import app.coupons.CouponDeleteConsumer;
import app.coupons.CouponDetailsCallable;
import app.coupons.CouponRepository;
import app.coupons.AppStartupCallable;
import app.coupons.BooleanResultConsumer;
import app.coupons.CouponLoadCallable;
import app.coupons.CreateCouponConsumer;
import app.coupons.UnknownErrorConsumer;
import app.coupons.ZeroTotalConsumer;
import app.coupons.handlers.CouponCreateFunction;
import org.greenrobot.eventbus.EventBus;
import app.functions.BiResultConsumer;
import app.multiaccount.StateListener;
import app.order4.Order;
import app.search.paging.DataSource;
import app.search.SearchPager;
import app.sync5.DispatchingConsumer;
import app.sync5.SerialCouponsSyncRef;
import app.sync5.SyncService;
import app.util2.AsyncExecutor;
import app.util2.DateUtils2;
import coupon.sync.CouponsSyncStarted;
import orderview.OrderViewItem;
import search.SyncAwareSearchParams;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class DiscountCouponPresenter implements StateListener {
  /**
   * True while a sync from subscribeToEvents runs. Only its compareAndSet sets it, and
   * ResetLoadingAction clears it.
   */
  public final AtomicBoolean loading = new AtomicBoolean();
  public final CouponRepository repository = new CouponRepository();
  public final EventBus eventBus = new EventBus();
  public final OrderRepository orderRepository = new OrderRepository();
  /**
   * Counts requests from loadPage or updateDiscountCoupon whose CouponSuccessCallback or
   * CouponErrorCallback has not yet run.
   */
  public final AtomicInteger pendingRequests = new AtomicInteger();
  /**
   * Maps a coupon id, boxed as Long, to its CouponDetailsState; only CouponCacheSuccessConsumer
   * fills it.
   */
  public final KeyedCache couponCache = new KeyedCache();
  public final KeyedCache observableCache = new KeyedCache();
  /**
   * The coupon whose row the list shows selected: its id is the held value.
   */
  public final KeyedCache selectedCoupon = new KeyedCache();
  public final AppUtils scope = AppUtils.INSTANCE;
  public final SearchPager<CouponModel, SyncAwareSearchParams> pageCache = new SearchPager<>(CouponModel.class, new LoadCouponFunction(this));

  @SuppressLint("CheckResult")
  public final void subscribeToEvents() {
    // compareAndSet lets only one sync run at a time, and a call made during a sync does nothing.
    // Termination clears the flag so the next call can start.
    if (loading.compareAndSet(false, true)) {
      // Subscribers see CouponsSyncStarted first, then a CouponsSyncProgress per throttled
      // emission, then CouponsSyncComplete or CouponsSyncError.
      postEvent(new CouponsSyncStarted());
      SyncService syncService = this.repository.syncService;
      SerialCouponsSyncRef serialCouponsSyncRef = SerialCouponsSyncRef.INSTANCE;
      // throttleFirst passes at most one emission per 3-second window, so a burst of sync results
      // yields only one CouponsSyncProgress.
      SyncService.sync(SyncService.SYNC_OPERATION, serialCouponsSyncRef)
          .throttleFirst(3, TimeUnit.SECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .doOnError(new DispatchingConsumer(NonFatalExceptionsManager.INSTANCE, 2))
          .doOnTerminate(new ResetLoadingAction(this))
          .subscribe(new ForwardEventConsumer(this),
              new ErrorOrAcceptConsumer(this, 0),
              new PostCompletedAction(this));
    }
  }

  public final void loadPage(OrderViewItem.ViewMode viewMode,
      long id,
      BiResultConsumer biConsumer) {
    // the first pending request announces that loading has started
    int count = pendingRequests.getAndIncrement();
    if (count == 0) {
      OrderViewItem.TimedItem timedItem = new OrderViewItem.TimedItem(id, viewMode);
      EventBus.getDefault().post(timedItem);
    }
    // Both callbacks carry the same id and mode, so the closing TimedOverview matches the opening
    // TimedItem. The consumer must call exactly one of them for the count to return to zero.
    biConsumer.accept(new CouponSuccessCallback(this, id, viewMode), new CouponErrorCallback(this, id, viewMode));
  }

  public final void postEvent(Object event) {
    EventBus.getDefault().post(event);
  }

  public final DataSource<Order> getCouponObservable(long id) {
    Long key = id;
    DataSource<Order> dataSource = (DataSource<Order>) observableCache.get(key);
    if (dataSource == null) {
      dataSource = new DataSource<>(Order.class);
      CouponDetailsState couponDetailsState = (CouponDetailsState) couponCache.get(id);
      // If no details are cached when an id's data source is first built, that source is stored
      // without a range listener and keeps none on later calls.
      if (couponDetailsState != null) {
        String couponCode = couponDetailsState.getCoupon().code;
        CouponPageListener couponPageListener =
            new CouponPageListener(this, couponCode, dataSource);
        dataSource.setReportListener(couponPageListener);
      }
      observableCache.put(id, dataSource);
    }
    return dataSource;
  }

  public final void updateDiscountCoupon(long id, CouponModel.CouponStatus couponStatus, OrderViewItem.ViewMode viewMode) {
    // This is the same bookkeeping as loadPage. Example: two overlapping calls take the count
    // 0→1→2 and post one TimedItem. Their callbacks take it 2→1→0, and only the second callback
    // posts a TimedOverview.
    int count = pendingRequests.getAndIncrement();
    if (count == 0) {
      OrderViewItem.TimedItem timedItem = new OrderViewItem.TimedItem(id, viewMode);
      EventBus.getDefault().post(timedItem);
    }
    CouponSuccessCallback couponSuccessCallback = new CouponSuccessCallback(this, id, viewMode);
    CouponErrorCallback couponErrorCallback = new CouponErrorCallback(this, id, viewMode);
    // The fully qualified name avoids this package's own CouponErrorForwarder class.
    AsyncExecutor.executeWithCallbacks(new CouponLoadCallable(repository, id, couponStatus),
        new BooleanResultConsumer(couponSuccessCallback, id, couponStatus),
        new app.coupons.CouponErrorForwarder(couponErrorCallback, id));
  }

  public final void deleteDiscountCoupon(long couponId) {
    Long id = couponId;
    CouponListForwarder couponListForwarder = new CouponListForwarder(this);
    AsyncExecutor.execute(new CouponDeleteCallable(repository, id), new CouponDeleteConsumer(repository, id, couponListForwarder));
  }

  public final void removeDiscountCoupon(long l) {
    // post the cached details first, then load fresh ones
    CouponDetailsState couponDetailsState = (CouponDetailsState) couponCache.get(l);
    if (couponDetailsState != null) {
      CouponModel couponModel = couponDetailsState.getCoupon();
      // The event is rebuilt from the cached coupon and its total used count, keyed by the
      // coupon's own id.
      postEvent(new DiscountCouponDetails(couponModel.id, couponModel, couponDetailsState.getTotalUsed()));
    }
    CouponCacheSuccessConsumer couponCacheSuccessConsumer =
        new CouponCacheSuccessConsumer(this, l);
    CouponRefreshRunnable couponRefreshRunnable = new CouponRefreshRunnable(this, l);
    // Both handlers feed CouponCacheSuccessConsumer, which refreshes couponCache and posts the
    // details. The CouponRefreshRunnable goes to the callable itself.
    AsyncExecutor.executeWithCallbacks(new CouponDetailsCallable(l, repository, couponRefreshRunnable),
        new KindDispatchingConsumer(couponCacheSuccessConsumer, 2),
        new ZeroTotalConsumer(couponCacheSuccessConsumer, l));
  }

  public final void addDiscountCoupon(NewDiscountCoupon discountCoupon) {
    // The launch date is always replaced with the start of the current day, whatever the caller
    // set.
    discountCoupon.launchDate = DateUtils2.startOfDay(new Date());
    CouponIdForwarder couponIdForwarder = new CouponIdForwarder(this);
    CouponIdErrorForwarder couponIdErrorForwarder = new CouponIdErrorForwarder(this);
    // create the coupon on the IO thread and report the result on the main thread
    Single single = Single.fromCallable(new AppStartupCallable(0, repository, discountCoupon))
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io());
    CouponRepository.CacheDelegate cacheDelegate = repository.cacheDelegate;
    // CouponCreateFunction runs on the IO thread with the repository's cache delegate; only the
    // final consumers run on the main thread.
    single.map(new CouponCreateFunction(cacheDelegate, 1))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CreateCouponConsumer(couponIdForwarder, couponIdErrorForwarder), new UnknownErrorConsumer(couponIdErrorForwarder));
  }

  /**
   * Offers the coupon's code to the apps that take shared text, under the share title.
   */
  public final void allowShowCouponCode(CouponModel coupon) {
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, coupon.code);
    ActivityLauncher.launch(Intent.createChooser(send, ResourceStrings.INSTANCE.getStringRes(R.string.share_coupon_title)));
  }

  @Override
  public final void refresh() {
    // This is called as a StateListener, because the constructor registers every instance; it
    // resets the coupon list pager.
    pageCache.reset();
  }

  public static final class Holder {
    public static final DiscountCouponPresenter INSTANCE = new DiscountCouponPresenter();
  }

  public DiscountCouponPresenter() {
    StateListener.StateRegistrar.INSTANCE.register(this);
  }
}
