/*
 * Single-method callback that hands one SearchResult to whoever receives search output.
 */
package callbacks;

import search.SearchResult;

public interface ResultCallback {
    void onResult(SearchResult result);
}
