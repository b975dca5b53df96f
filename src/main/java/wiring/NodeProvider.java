/*
 * Ignores the request beyond a null check and returns, on every call, the same builder it was
 * given at construction.
 */
package wiring;

import bluetooth.Node;
import bluetooth.Request;

import runtime.Intrinsics;

public final class NodeProvider implements Node.Provider {
    public final Node target;

    public NodeProvider(Node.Builder builder) {
        this.target = builder;
    }

    @Override
    public final Node create(Request it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return target;
    }
}
