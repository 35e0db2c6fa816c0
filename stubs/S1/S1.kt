// Stand-in for a job-backed listenable future (obfuscated S1): a holds the underlying settable future
package S1

import java.util.concurrent.CompletableFuture

class n_2 {
  @JvmField val a = F()

  class F : CompletableFuture<Any?>() { fun k(t: Throwable) = completeExceptionally(t) }
}
