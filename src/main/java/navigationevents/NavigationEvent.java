package navigationevents;

import ui.navigation.FragmentDestination;

/** A request to open a dialog destination, handed to NavigationHelper.dispatch. */
public final class NavigationEvent {
    public final FragmentDestination destination;

    public NavigationEvent(FragmentDestination destination) {
        this.destination = destination;
    }
}
