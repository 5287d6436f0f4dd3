/*
 * Looks up, adds and removes fragments by tag on a FragmentManager. Each add or remove runs in its
 * own transaction, and commit() only schedules that transaction rather than running it at once.
 * getOrAddFragment reuses the fragment found under a tag and creates one only when the lookup
 * returns null.
 */
package app.async

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {
  @JvmStatic
  fun <T : Fragment> findFragment(fragmentManager: FragmentManager, tag: String): T? {
    // Returns null when no fragment carries the tag.
    return fragmentManager.findFragmentByTag(tag) as? T
  }

  @JvmStatic
  @JvmOverloads
  fun addFragment(
      fragmentManager: FragmentManager,
      hueSelectorId: Int?,
      fragment: Fragment,
      tag: String,
  ) {
    fragmentManager.beginTransaction()
        .apply {
          // Without a container id the fragment is added by tag only, with no view container.
          if (hueSelectorId == null) {
            add(fragment, tag)
          } else {
            add(hueSelectorId, fragment, tag)
          }
        }
        .commit()
  }

  /** Removes a fragment if it exists. */
  @JvmStatic
  fun removeFragment(fragmentManager: FragmentManager, tag: String) {
    // Does nothing when no fragment has the tag.
    findFragment<Fragment>(fragmentManager, tag)?.let { fragment ->
      fragmentManager.beginTransaction().run {
        remove(fragment)
        commit()
      }
    }
  }

  /**
   * Finds an existing fragment by [tag]. If it doesn't exist, creates one using [fragmentCreator]
   * and adds it to the given [containerId].
   */
  @JvmStatic
  fun <T : Fragment> getOrAddFragment(
      fragmentManager: FragmentManager,
      containerId: Int,
      tag: String,
      fragmentCreator: () -> T,
  ): T {
    var fragment = findFragment<T>(fragmentManager, tag)
    if (fragment == null) {
      fragment = fragmentCreator()
      fragmentManager
          .beginTransaction()
          .run {
            // The new fragment is added under the same tag, so a later lookup with that tag finds
            // it.
            add(containerId, fragment!!, tag)
            commit()
          }
    }
    return fragment
  }
}
