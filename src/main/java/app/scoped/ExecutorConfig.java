/*
 * Value object holding a size and an executor, which this constructor always sets to null.
 * Equality and hashing both use size and executor together, null-safely. For example, two configs
 * built with size 4 are equal and have the same hash.
 */
package app.scoped;

import java.util.Arrays;
import java.util.concurrent.Executor;

import java.util.Objects;

public final class ExecutorConfig {
    public final Executor executor;
    public final int size;

    public ExecutorConfig(int size) {
        this.size = size;
        this.executor = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExecutorConfig)) {
            return false;
        }
        ExecutorConfig executorConfig = (ExecutorConfig) obj;
        return this.size == executorConfig.size && Objects.equals(this.executor, executorConfig.executor);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.size), this.executor});
    }
}
