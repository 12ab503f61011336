/*
 * A folder entry whose Items list the constructor leaves null.
 */
package welmeto.examples;

import java.io.File;
import java.util.ArrayList;

public class FolderItem extends FileSystemItem {

  public ArrayList Items;

  public FolderItem(File dirInfo) {
    super(dirInfo);
  }
}
