/*
 * Binds the accounts list screen, whose root view is itself a CardListWidget. bind resolves the
 * add and log-out buttons, the accounts RecyclerView, the active account view and the other
 * section by id. It stores the root twice, as rootView and as cardList. The cast that produces
 * cardList also smart-casts rootView, which is why the constructor call needs no second cast.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.multiaccount.AccountListItemView
import com.ecwid.android.uikit.widgets.CardListWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_multiple_account_list: accounts list
 */
class MultipleAccountListBinding(
  private val rootView: CardListWidget,
  @JvmField val addButton: Button,
  @JvmField val logOutButton: Button,
  @JvmField val accountsRecyclerView: RecyclerView,
  @JvmField val activeAccountView: AccountListItemView,
  @JvmField val cardList: CardListWidget,
  @JvmField val otherSection: SectionWithLinearContentView,
) : ViewBinding {
  override fun getRoot(): CardListWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): MultipleAccountListBinding {
      // Passing parent with attachToRoot false lets the inflater build layout params for the root
      // without adding it yet.
      val root = inflater.inflate(R.layout.fragment_multiple_account_list, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): MultipleAccountListBinding {
      val addButton = requireChild<Button>(rootView, R.id.fragment_multiple_account_add)
      val logOutButton = requireChild<Button>(rootView, R.id.fragment_multiple_account_button_widget_log_out)
      val accountsRecyclerView = requireChild<RecyclerView>(rootView, R.id.fragment_multiple_account_list_accounts)
      val activeAccountView = requireChild<AccountListItemView>(rootView, R.id.fragment_multiple_account_list_active_account)
      // Throws ClassCastException before the remaining lookup if the root is not a CardListWidget.
      // After this line, rootView is treated as a CardListWidget for the rest of bind.
      val cardList = rootView as CardListWidget
      val otherSection = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_multiple_account_section_other)
      return MultipleAccountListBinding(rootView, addButton, logOutButton, accountsRecyclerView, activeAccountView, cardList, otherSection)
    }
  }
}
