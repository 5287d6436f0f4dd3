package app.main

import com.google.android.gms.internal.measurement.fa_2
import config.RealmModel

// Library code the shrinker merged into ViewUtils, moved here unchanged so the app's own members can
// compile: a Firebase measurement flag supplier. Nothing in the app reaches it and the library has
// no public API for it, so this file stays out of the build (build-excludes.txt).

// From ViewUtils: its flag-supplier member.
class ViewUtilsLibraryPart {

    override fun provide(): Any? {
        val entries = RealmModel.entries
        return fa_2.c.zza().b()
    }
}
