/*
 * Wraps a DiskLruCache so that callers use their own keys while the disk cache sees only hashed
 * ones. Each entry has two streams: stream 0 holds metadata and stream 1 holds data. get and edit
 * hash the key, then wrap the result in SnapshotWrapper or EditorWrapper. A snapshot can be turned
 * into an editor, and an editor can be committed back into a snapshot, each under the owning
 * cache's lock.
 */
package app.diskcache

import androidx.activity.result.i_2
import app.encoding.HexDigits
import app.socket.DataStream
import app.socket.DiskFileSystem
import app.socket.FileSystem
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineDispatcher

@Suppress("EXPERIMENTAL_API_USAGE")
internal class FileCache(
  maxSize: Long,
  directory: DataStream,
  fs: DiskFileSystem,
  dispatcher: CoroutineDispatcher
) : Cache2 {
  override val fileSystem: FileSystem = fs

  private val diskCache = DiskLruCache(fs, directory, dispatcher, maxSize)

  class SnapshotWrapper(private val snapshot: DiskLruCache.Snapshot) : Cache2.Snapshot {
    override val data: DataStream
      get() = snapshot.stream(1)

    override val metadataFile: DataStream
      get() = snapshot.stream(0)


    // Returns null when the owner's edit gives null for this entry's key; the snapshot is closed
    // either way.
    override fun openEditor(): EditorWrapper? {
      // Closing the snapshot and opening the editor both happen under the cache's lock
      synchronized(snapshot.owner) {
        snapshot.close()
        return snapshot.owner.edit(snapshot.entry.key)?.let(::EditorWrapper)
      }
    }

    override fun close() {
      snapshot.close()
    }
  }

  class EditorWrapper(private val editor: DiskLruCache.Editor) {
    val dataSink: DataStream
      get() = editor.newStream(1)

    val metadataSink: DataStream
      get() = editor.newStream(0)

    fun abort() {
      editor.complete(false)
    }

    /**
     * Returns null if get finds no readable entry for the key after the commit.
     */
    fun commitAndGet(): SnapshotWrapper? {
      // Committing and reading the entry back both happen under the cache's lock
      synchronized(editor.owner) {
        editor.complete(true)
        return editor.owner.get(editor.entry.key)?.let(::SnapshotWrapper)
      }
    }
  }

  override operator fun get(key: String): SnapshotWrapper? = diskCache[hashKey(key)]?.let(::SnapshotWrapper)
  override fun edit(key: String): EditorWrapper? = diskCache.edit(hashKey(key))?.let(::EditorWrapper)

  // SHA-256 of the UTF-8 key, written as hex
  private fun hashKey(key: String): String {
    val bytes = i_2.utf8Bytes(key)
    val digest = MessageDigest.getInstance("SHA-256")
    digest.update(bytes, 0, bytes.size)
    val hash = digest.digest()
    // Each byte becomes two hex characters, so the 32-byte digest gives a 64-character key.
    val chars = CharArray(hash.size * 2)
    var index = 0
    for (b in hash) {
      // The high nibble comes first. For byte 0xAB (-85), toInt sign-extends, and shr 4 and 0xf
      // still yields index 10, then and 0xf yields 11.
      chars[index++] = HexDigits.chars[b.toInt() shr 4 and 0xf]
      chars[index++] = HexDigits.chars[b.toInt() and 0xf]
    }
    return chars.concatToString()
  }

}
