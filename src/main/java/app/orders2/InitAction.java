/*
 * An Rx Action that posts an OrderSyncCompleted event through OrdersModel and emits
 * OrderListKindSecond on its events. It then starts two asynchronous subscriptions over one shared
 * orders repository. One is a payment-method query feeding PaymentMethodQuantitySetter, the other
 * a shipping-method lambda feeding ShippingMethodQuantitySetter.
 */
package app.orders2;

import app.order.events.OrderSyncCompleted;

import app.checkout3.OrderRepository;
import app.checkout3.PaymentMethodQuery;
import app.checkout3.ShippingMethodNameLambda;

import app.converters.AppUtils;

import io.reactivex.functions.Action;

public final class InitAction implements Action {

    @Override
    public void run() {
        OrderSyncCompleted added = new OrderSyncCompleted();
        OrdersModel.INSTANCE.post(added);
        OrdersModel.INSTANCE.getEvents().tryEmit(OrderListKind.OrderListKindSecond.INSTANCE);
        OrderRepository or = OrdersModel.INSTANCE.getOrdersRepository();
        PaymentMethodQuery query = new PaymentMethodQuery(or);
        AppUtils.subscribeAsync(PaymentMethodQuantitySetter.INSTANCE, null, query);
        ShippingMethodNameLambda nameLambda = new ShippingMethodNameLambda(or);
        AppUtils.subscribeAsync(ShippingMethodQuantitySetter.INSTANCE, null, nameLambda);
    }
}
