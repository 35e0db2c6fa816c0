package async;

import com.google.common.util.concurrent.ListenableFuture;

// The listenable future that every signal step returns.
public interface FutureResult extends ListenableFuture<Object> {
}
