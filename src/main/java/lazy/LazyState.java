package lazy;

/**
 * Lists three states: not computed, computing, recursion detected.
 */
public enum LazyState {
   NOT_COMPUTED,
   COMPUTING,
   RECURSION_WAS_DETECTED;

   LazyState() {
   }
}
