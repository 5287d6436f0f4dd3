package app.data.helpers;

import z0.i_2;
import z0.z1_2;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below is library code (named per part) that calls
// or implements a library's internals. Nothing in the app reaches it and the library has no public
// API for it, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From RealmHelpers.java: its static invokeAndReport, Compose runtime internals (runs a
    // composable lambda and ends two groups on the composer).
    static final class RealmHelpersComposePart {

	public static void invokeAndReport(int slotIndex, g1.a_2 block, z1_2 realm, i_2 instance, int flag1, int flag2) {
		// block runs first, then r is called with flag1 and then flag2.
		block.invoke(realm, instance, Integer.valueOf(slotIndex));
		instance.r(flag1);
		instance.r(flag2);
	}
    }
}
