/*
 * Value pair of a library name and its version string, compared by both fields.
 */
package libraries;

public final  class LibraryVersion {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // A null version is refused at construction with NullPointerException "Null version", so
    // equals and hashCode can use it unchecked.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

    @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return ((this.libraryName.equals(that.libraryName)))
           && ((this.version.equals(that.version)));
    }
    return false;
  }

    @Override
  public final int hashCode() {
    // Starts at 1, then multiplies by 1000003 and XORs in each field's hash in turn, letting int
    // overflow wrap.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= this.version.hashCode();
    return h$;
  }

    @Override
  public final String toString() {
    return "LibraryVersion{"
         + "libraryName=" + libraryName + ", "
         + "version=" + version
         + "}";
  }
}
