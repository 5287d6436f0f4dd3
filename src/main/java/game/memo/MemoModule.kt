package game.memo

import app.analytics4.Analytics
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The memo game's view model, which its fragment takes from Koin; its scores are kept on the device. */
val memoModule = module {
    viewModel { MemoViewModel(MemoStorage(get()), Analytics) }
}
