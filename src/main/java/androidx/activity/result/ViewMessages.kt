package androidx.activity.result

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

// App helpers the shrinker moved into this package, written from their callers: a long snackbar
// on a view, and a short toast of a string resource from a fragment.

fun View.showSnackbar(text: String) {
    Snackbar.make(this, text, Snackbar.LENGTH_LONG).show()
}

fun Fragment.toast(textRes: Int) {
    Toast.makeText(requireContext(), textRes, Toast.LENGTH_SHORT).show()
}
