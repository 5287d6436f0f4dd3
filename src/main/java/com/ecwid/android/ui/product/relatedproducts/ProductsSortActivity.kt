package com.ecwid.android.ui.product.relatedproducts

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.language.convert.AppUtils
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import app.async.FragmentUtils
import app.resources2.ViewIds
import app.selection.LayoutIds

/**
 * Hosts ProductsSortListFragment and passes it the product id and the selected ids taken from the
 * launching intent.
 */
class ProductsSortActivity : BaseActivity() {

    // экземпляр фрагмента сортировки товаров
    lateinit var fragment: ProductsSortListFragment

    // переопределение метода нажатия на кнопку назад для передачи нажатия во фрагмент.
    override fun onBackPressed() {
        super.onBackPressed()
        // The fragment is always assigned in onCreate, so it is initialised before any back press
        // reaches here.
        fragment.initViews()
    }

    // переопределение метода onCreate для настройки начального состояния активности.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.a_fragment_holder)

        // инициализация параметров из Intent
        val productId = intent.getSerializableExtra(ProductUtils.PRODUCT_ID) as Long?
        val selectedIds = intent.getSerializableExtra(ProductUtils.SELECTED_IDS) as Array<Long>?

        // добавление или получение существующего фрагмента
        fragment = FragmentUtils.getOrAddFragment(
            supportFragmentManager, ViewIds.container, "products_sort_fragment"
        ) {
            ProductsSortListFragment().apply {
                // The selected ids are read from the intent under SELECTED_IDS but stored under
                // SELECTED_IDS_ARGUMENT_KEY, which is the key the fragment reads. Either value is
                // null when its extra is absent.
                arguments = AppUtils.toBundle(
                    ProductUtils.PRODUCT_ID to productId,
                    ProductUtils.SELECTED_IDS_ARGUMENT_KEY to selectedIds,
                )
            }
        }
    }

    companion object {
        /** The intent onCreate reads: the product id and the selected ids as extras. */
        fun createIntent(activity: FragmentActivity, selectedIds: Array<Long>, productId: Long): Intent =
            Intent(activity, ProductsSortActivity::class.java)
                .putExtra(ProductUtils.PRODUCT_ID, productId)
                .putExtra(ProductUtils.SELECTED_IDS, selectedIds)
    }

    // ключи extras активности и аргументов фрагмента.
    object ProductUtils {
        const val PRODUCT_ID = "productId"
        const val SELECTED_IDS = "selectedIds"
        /**
         * Fragment argument key, kept apart from the intent extra key SELECTED_IDS.
         */
        const val SELECTED_IDS_ARGUMENT_KEY = "selectedIdsArgumentKey"
    }

}
