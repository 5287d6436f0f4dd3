package destinations;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.ecwid.android.general.dates.ReportsDatePickerDialogFragment;

import ui.navigation.FragmentDestination;

/**
 * The date picker as a destination: the tree's ReportsDatePickerDialogFragment with an empty
 * arguments bundle, so it opens on the current day with no bounds.
 */
public final class DatePickerDestination implements FragmentDestination {
    @Override
    public Fragment createFragment(FragmentFactory factory) {
        ReportsDatePickerDialogFragment fragment = new ReportsDatePickerDialogFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
