/*
 * Whenever a Material BottomSheetDialog is shown, this listener finds the dialog's
 * design_bottom_sheet frame and switches that sheet's BottomSheetBehavior to STATE_EXPANDED, so
 * the sheet opens fully expanded. Passing any other dialog type makes the cast throw
 * ClassCastException.
 */
package app.widgets;

import android.content.DialogInterface;
import android.widget.FrameLayout;


import com.ecwid.android.reports.view.ReportPeriodDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ReportPeriodDialogShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ReportPeriodDialog.Companion companion = ReportPeriodDialog.Companion;
        FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // findViewById gives null when the dialog has no such frame, and then the state is left as
        // it is.
        if (frameLayout != null) {
            BottomSheetBehavior.from(frameLayout).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
