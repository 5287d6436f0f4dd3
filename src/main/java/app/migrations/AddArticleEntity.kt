/*
 * Extends the schema in three steps. It adds a gift-card flag to ProductRealmEntity and an
 * indexed, required idInsensitive column to OrderRealmEntity, which it fills for every stored
 * order. It then creates ArticleRealmEntity, keyed by articleId.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute
import io.realm.RealmSchema
import transliteration.Transliterator
import java.util.Date

class AddArticleEntity(private val realm: RealmSchema) : Function0<Unit> {

    override fun invoke() {
        // Boolean::class.java is the primitive boolean, so the new column cannot hold null.
        realm.requireRealmObject("ProductRealmEntity")
                .addField("isGiftCard", Boolean::class.java)


        realm.requireRealmObject("OrderRealmEntity").apply {
            addField("idInsensitive", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            // The field must exist before transform runs; each stored order gets
            // Transliterator.normalize of its own id.
            transform { it.setString("idInsensitive", it.getString("id")?.let(Transliterator::normalize)) }
        }

        realm
                .create("ArticleRealmEntity")
                .addField("articleId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("title", String::class.java)
                .addField("description", String::class.java)
                .addField("category", String::class.java)
                .addField("author", String::class.java)
                .addField("imageUrl", String::class.java)
                .addField("link", String::class.java)
                .addField("guid", String::class.java)
                .addField("encodedContent", String::class.java)
                .addField("publicationDate", Date::class.java, FieldAttribute.REQUIRED)
    }
}
