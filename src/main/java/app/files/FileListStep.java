/*
 * Directory step for a children-first walk: next hands out a listing made on the first call, one
 * child per call, then the directory itself once, then null.
 */
package app.files;

import java.io.File;

import checks.NullChecks;

/**
 * Step that yields the directory's children first and the directory itself last.
 */
public final class FileListStep extends DirectoryStep {
    public File[] children;
    public int index;
    public boolean listFailed;
    public boolean rootVisited;

   public FileListStep(File file) {
    super(file);
   }

   @Override
   public final File next() {
  // A null listing sets listFailed so it is not requested again, and the step goes straight to
  // returning the directory.
  if (!listFailed && children == null && (children = file.listFiles()) == null) {
   listFailed = true;
  }

 File[] cachedChild = children;
 if (cachedChild != null && index < cachedChild.length) {
  NullChecks.checkNotNull(cachedChild);
  return cachedChild[index++];
 }

 if (!rootVisited) {
  rootVisited = true;
  return file;
 }

 return null;
   }
}
