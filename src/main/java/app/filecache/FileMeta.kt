/*
 * Immutable description of one file: its name, locations, optional timestamps and size, and its
 * type.
 */
package app.filecache

data class FileMeta(
    val name: String,
    val absolutePath: FileLocation,
    val canonicalPath: FileLocation,
    val createdAt: Double?,
    val modifiedAt: Double?,
    val size: Long?,
    val type: FileType,
)
