package coupon.sync

// The coupon sync's bus events, written from their callers: DiscountCouponPresenter posts them (started when a
// sync begins, progress for each throttled emission, complete when the stream ends) and CouponListPresenter
// subscribes to them. Failures go as CouponsSyncError.

class CouponsSyncStarted

class CouponsSyncProgress

class CouponsSyncComplete
