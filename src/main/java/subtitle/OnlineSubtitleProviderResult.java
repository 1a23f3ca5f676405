/*
 * Immutable outcome of one provider search: a status, an optional error message, the result list
 * and optional pagination. The constructor takes a bit mask that lets callers leave out the
 * message, data and pagination, and equals and hashCode cover all four fields.
 */
package subtitle;

import com.ixvivan.player.models.OnlineSubtitlePagination;
import com.ixvivan.player.models.OnlineSubtitleProviderSearchStatus;

import gk.v_2;
import java.util.ArrayList;
import java.util.List;
import tk.k_2;

public final class OnlineSubtitleProviderResult {
    public final OnlineSubtitleProviderSearchStatus status;
    public final String errorMessage;
    public final List<com.ixvivan.player.models.OnlineSubtitleSearchResult> data;
    public final OnlineSubtitlePagination pagination;

    // Bits set in defaultsMask replace the matching arguments with their defaults.
    public OnlineSubtitleProviderResult(OnlineSubtitleProviderSearchStatus onlineSubtitleProviderSearchStatus, String errorMessage, ArrayList list, OnlineSubtitlePagination onlineSubtitlePagination, int defaultsMask) {
        // The list argument is kept unless bit 4 is set; in that case v_2.C is stored instead and
        // the argument is ignored.
        List data = list;
        if ((defaultsMask & 4) != 0) {
            data = v_2.C;
        }
        k_2.f(onlineSubtitleProviderSearchStatus, "status");
        // Bit 2 clears the message and bit 8 clears the pagination; bit 1 is never tested because
        // the status has no default. A mask of 14 sets 2, 4 and 8, so only the status is taken
        // from the arguments.
        if ((defaultsMask & 2) != 0) {
            errorMessage = null;
        }
        if ((defaultsMask & 8) != 0) {
            onlineSubtitlePagination = null;
        }
        this.status = onlineSubtitleProviderSearchStatus;
        this.errorMessage = errorMessage;
        this.data = data;
        this.pagination = onlineSubtitlePagination;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnlineSubtitleProviderResult)) {
            return false;
        }
        OnlineSubtitleProviderResult that = (OnlineSubtitleProviderResult) other;
        return this.status == that.status &&
                k_2.b(this.errorMessage, that.errorMessage) &&
                k_2.b(this.data, that.data) &&
                k_2.b(this.pagination, that.pagination);
    }

    public final int hashCode() {
        int statusHash = this.status.hashCode() * 31;
        String message = this.errorMessage;
        // The result is ((status*31 + message)*31 + data)*31 + pagination, where a null message or
        // pagination counts as 0; status and data are dereferenced directly, so neither may be
        // null.
        int withData = (this.data.hashCode() + ((statusHash + (message == null ? 0 : message.hashCode())) * 31)) * 31;
        OnlineSubtitlePagination onlineSubtitlePagination = this.pagination;
        return withData + (onlineSubtitlePagination != null ? onlineSubtitlePagination.hashCode() : 0);
    }

    public final String toString() {
        return "OnlineSubtitleProviderResult(status=" + this.status + ", errorMessage=" + this.errorMessage + ", data=" + this.data + ", pagination=" + this.pagination + ')';
    }
}
