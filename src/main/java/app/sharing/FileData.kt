/*
 * Defines a serializable description of a shareable file and converts two kinds of order file
 * records into lists of it. The item-file mapping adds the current auth token to each admin URL,
 * while the option-file mapping reuses one URL for both admin and customer links. Both mappings
 * mark every result as SHARE_LINK.
 */
package app.sharing

import android.net.Uri
import app.account2.DomainFeature
import app.order5.OrderItemFile
import app.order5.OrderItemOptionFile
import java.io.Serializable

data class FileData(
    val id: Long?,
    val name: String?,
    val adminUrl: String?,
    val customerUrl: String?,
    val extension: String?,
    val sharingAction: ShareType
) : Serializable {
    object FileDataMapper {
        fun toShareLinkFiles(items: List<OrderItemFile>): ArrayList<FileData> {
            return items.map { itemFile ->
                val tokenAccessor = DomainFeature.requireAuthState().token
                val token = tokenAccessor?.getToken()

                val updatedAdminUrl = Uri.parse(itemFile.adminUrl)
                    .buildUpon()
                    .appendQueryParameter("token", token)
                    .build()
                    .toString()

                FileData(
                    id = itemFile.productFileId,
                    name = itemFile.name,
                    adminUrl = updatedAdminUrl,
                    customerUrl = itemFile.customerUrl,
                    extension = itemFile.name?.split(".")?.last(),
                    sharingAction = ShareType.SHARE_LINK
                )
            } as ArrayList<FileData>
        }

        /**
         * Option files carry a single url, which is copied into adminUrl and customerUrl with no
         * token added.
         */
        fun toFiles(items: List<OrderItemOptionFile>): ArrayList<FileData> {
            return items.map { f ->
                FileData(
                    id = f.id,
                    name = f.name,
                    adminUrl = f.url,
                    customerUrl = f.url,
                    extension = f.name?.split(".")?.last(),
                    sharingAction = ShareType.SHARE_LINK
                )
            } as ArrayList<FileData>
        }
    }
}
