/*
 * Holds four values whose types depend on the constructor. The no-argument form makes three
 * ObjectPools sized 256 and puts a 32-entry ListItem array in cause, the table LinkedVariables
 * reads to map ids to variables. The Throwable form records the localized message, class name and
 * a trimmed stack trace, wrapping each cause recursively until the chain ends in null. create
 * reads all four fields as Providers, which the four-argument constructor supplies, and combines
 * their results into a Solution.
 */
package solver;

import app.trace.StackTrimmer;

import records.Header;
import records.Metadata;
import records.Solution;

import providers.Provider;
import providers.Providers;
import providers.Source;
import providers.Value;

public final class SolverSnapshot implements Provider {
    public Object cause;
    public final Object stackTrace;
    public final Object message;
    public final Object typeName;

    public SolverSnapshot() {
        this.message = new ObjectPool(256, 0);
        this.typeName = new ObjectPool(256, 0);
        this.stackTrace = new ObjectPool(256, 0);
        this.cause = new ListItem[32];
    }

    public SolverSnapshot(final Throwable th, final StackTrimmer stackTrimmer) {
        this.message = th.getLocalizedMessage();
        this.typeName = th.getClass().getName();
        this.stackTrace = stackTrimmer.trim(th.getStackTrace());
        Throwable cause = th.getCause();
        this.cause = cause != null ? new SolverSnapshot(cause, stackTrimmer) : null;
    }

    public SolverSnapshot(Provider message, Source typeName, Source stackTrace, Provider cause) {
        this.message = message;
        this.typeName = typeName;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }

    @Override
    public final Object create() {
        Object header = ((Provider) this.message).create();
        Value typeValue = Providers.toValue((Provider) this.typeName);
        Value stackValue = Providers.toValue((Provider) this.stackTrace);
        Object metadata = ((Provider) this.cause).create();
        return new Solution((Header) header, (Metadata) metadata, typeValue, stackValue);
    }
}
