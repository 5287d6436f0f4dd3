package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.ecwid.android.customers.details.view.CustomerDetailsFragment;

public final class CustomerDetailsTouchListener implements View.OnTouchListener {
    public final CustomerDetailsFragment fragment;

    public CustomerDetailsTouchListener(CustomerDetailsFragment customerDetailsFragment) {
        this.fragment = customerDetailsFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        CustomerDetailsFragment customerDetailsFragment = this.fragment;
        customerDetailsFragment.getClass();
        // The form is saved each time a touch ends. Returning false lets the view's own click and
        // focus handling still run.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            customerDetailsFragment.getViewModel().saveCustomerChanges(customerDetailsFragment.collectFormData());
        }
        return false;
    }
}
