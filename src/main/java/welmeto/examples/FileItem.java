/*
 * A file entry that adds the file's length in bytes to the shared fields.
 */
package welmeto.examples;

import java.io.File;

public class FileItem extends FileSystemItem {

  public long size;
  
  public FileItem(File fileInfo) {
    super(fileInfo);
    this.size = fileInfo.length();
  }
}
