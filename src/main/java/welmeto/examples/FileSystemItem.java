/*
 * Copies a File's name and path into public fields, and sets all three timestamps to one fixed
 * date instead of the file's own.
 */
package welmeto.examples;

import java.io.File;
import java.util.Date;

import welmeto.writer.IUseDirectFieldAccess;

public class FileSystemItem implements IUseDirectFieldAccess {

  public String Name;
  public String fullName;
  public Date createdOn;
  public Date lastAccessedOn;
  public Date lastWrittenOn;

  public FileSystemItem(File fileSystemInfo) {
    Name = fileSystemInfo.getName();
    fullName = fileSystemInfo.getPath();
    // Date counts years from 1900 and months from 0, hence the subtractions.
    createdOn = new Date(2007 - 1900, 7 - 1, 12);
    lastAccessedOn = new Date(2007 - 1900, 7 - 1, 12);
    lastWrittenOn = new Date(2007 - 1900, 7 - 1, 12);
  }
}
