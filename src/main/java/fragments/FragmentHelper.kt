package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Puts a screen's fragment into its container once: the fragment already held under [tag] (for
 * example one restored after recreation) is kept, else a new one is created by the factory and
 * placed in the container under that tag. The factory runs only when a fragment is needed.
 */
object FragmentHelper {

    @JvmStatic
    fun <T : Fragment> findOrAdd(fragmentManager: FragmentManager, containerId: Int, tag: String, create: () -> T): T {
        @Suppress("UNCHECKED_CAST")
        val existing = fragmentManager.findFragmentByTag(tag) as T?
        if (existing != null) return existing
        val fragment = create()
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitNow()
        return fragment
    }

    @JvmStatic
    fun <T : Fragment> findOrAddFragment(fragmentManager: FragmentManager, containerId: Int, tag: String, create: () -> T): T =
        findOrAdd(fragmentManager, containerId, tag, create)

    @JvmStatic
    fun <T : Fragment> addIfAbsent(fragmentManager: FragmentManager, containerId: Int, tag: String, create: () -> T): T =
        findOrAdd(fragmentManager, containerId, tag, create)

    @JvmStatic
    fun <T : Fragment> attach(fragmentManager: FragmentManager, containerId: Int, tag: String, create: () -> T): T =
        findOrAdd(fragmentManager, containerId, tag, create)

    @JvmStatic
    fun <T : Fragment> showFragment(fragmentManager: FragmentManager, containerId: Int, tag: String, create: () -> T): T =
        findOrAdd(fragmentManager, containerId, tag, create)

    @JvmStatic
    fun <T : Fragment> replace(fragmentManager: FragmentManager, containerId: Int, tag: String, create: () -> T): T =
        findOrAdd(fragmentManager, containerId, tag, create)
}

/** Extension forms of [FragmentHelper] for callers that import `fragments.getOrAddFragment`. */
fun <T : Fragment> FragmentManager.getOrAddFragment(containerId: Int, tag: String, newInstance: () -> T): T =
    FragmentHelper.findOrAdd(this, containerId, tag, newInstance)

fun <T : Fragment> FragmentManager.showFragment(containerId: Int, tag: String, newFragment: () -> T): T =
    FragmentHelper.findOrAdd(this, containerId, tag, newFragment)
