package app.files;

import java.io.File;

/**
 * A step representing a directory.
 */
public abstract class DirectoryStep extends FileWalkStep {

 /**
  * Subclasses decide whether the directory comes before or after its children.
  */
 public DirectoryStep(File file) {
  super(file);
 }
}
