// Stands in for play-services-ads' ListenableFuture-like pending result.
package future;

import java.util.concurrent.Future;

public interface PendingResult extends Future {
}
