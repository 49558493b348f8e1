// Stands in for the Dagger factories of Firebase In-App Messaging (not served)'s executors module; kind picks which.
package app.factories;

import app.di.Provider;
import android.os.Handler;
import android.os.Looper;

import app.executors.ExecutorConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorFactory implements Provider {
    public final ExecutorConfig module;
    public final int kind;

    public ExecutorFactory(ExecutorConfig module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            Handler main = new Handler(Looper.getMainLooper());
            return (Executor) main::post;
        }
        return Executors.newSingleThreadExecutor();
    }
}
