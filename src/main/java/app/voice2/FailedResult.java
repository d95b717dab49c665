/*
 * Failed search outcome that holds an error category, an optional HTTP status and a message;
 * equals, hashCode and toString all use these three fields.
 */
package app.voice2;

import kotlin.jvm.internal.Intrinsics;
import textutil.TextJoiner;

public final class FailedResult implements SearchOutcome {
    public final ErrorKind kind;
    /**
     * May be null; areEqual treats two nulls as equal, and hashCode counts a null status as 0.
     */
    public final Integer httpStatus;
    public final String message;
    public FailedResult(ErrorKind errorKind, Integer num, String str) {
        this.kind = errorKind;
        this.httpStatus = num;
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FailedResult)) return false;
        FailedResult other = (FailedResult) obj;

        return kind == other.kind
                && Intrinsics.areEqual(httpStatus, other.httpStatus)
                && Intrinsics.areEqual(message, other.message);
    }

    /**
     * Example: a null status gives (kind.hashCode()*31 + 0)*31 + message.hashCode(), so equal
     * objects hash alike.
     */
    @Override
    public final int hashCode() {
        int hash = kind.hashCode() * 31; // 乘以 31
        hash += (httpStatus == null) ? 0 : httpStatus.hashCode(); // 累加 httpStatus.hashCode() 或者 0
        hash *= 31; // 再次乘以 31
        hash += message.hashCode(); // 累加 message.hashCode()
        return hash;
    }

    @Override
    public final String toString() {
        return TextJoiner.appendTail(new StringBuilder("Failed(kind=").append(this.kind).append(", httpStatus=").append(this.httpStatus).append(", message="), this.message, ")");
    }
}
