package core

import app.contracts.AccountSettings
import java.util.function.Supplier
import org.koin.core.context.GlobalContext

/**
 * Gives the Application the account's settings switches at start (written from its caller); they
 * come from Koin, as every other reader of [AccountSettings] gets them.
 */
object AppComponent {
    @JvmField
    val holder: Supplier<AccountSettings> = Supplier { GlobalContext.get().get<AccountSettings>() }
}
