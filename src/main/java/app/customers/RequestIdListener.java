package app.customers;

import app.search.paging.DataSource;
import pagination.RangeListener;

/**
 * Turns each requested index range into a personInfoLoader.loadCustomerOrders call for the customer requestId;
 * results reach listener through PageLoadedReference.
 */
public final class RequestIdListener implements RangeListener {

    public RequestIdListener(long requestId, DataSource listener) {
        this.requestId = requestId;
        this.listener = listener;
    }

    @Override
    public final void onRangeChanged(int start, int end) {
        CustomersSync.personInfoLoader.loadCustomerOrders(requestId, start, end, new PageLoadedReference(listener));
    }

    public final long requestId;
    public final DataSource listener;

}
