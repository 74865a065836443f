/*
 * Classifies a filesystem entry as a regular file, a directory, or unknown.
 */
package app.filecache;

public enum FileType {

    //Regular 相对于目录或特殊文件而言，常见的文件有普通的文件，二进制可执行文件和数据文件等
    Regular, Directory, Unknown
}
