/*
 * Realm object storing two optional text messages, avsMessage and cvvMessage; cascade deletion
 * removes only this object.
 */
package app.ralrelio

import app.storage.contract.CascadeDeletable
import io.realm.RealmObject

open class CreditCardStatusRealmEntity() : RealmObject(), CascadeDeletable
{
	var avsMessage: String? = null
	var cvvMessage: String? = null
	
	final override fun deleteCascadeFromRealm()
	{
		deleteFromRealm()
	}
}
