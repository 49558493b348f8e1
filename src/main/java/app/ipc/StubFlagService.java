/*
 * Abstract receiving side of FlagService, built on BaseStub with defaultFlags 0.
 */
package app.ipc;

import binder.BaseStub;

public abstract class StubFlagService extends BaseStub implements FlagService {
    public static final int defaultFlags = 0;

    protected StubFlagService() {
        super(defaultFlags);
    }
}
