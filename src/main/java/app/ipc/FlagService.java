/*
 * Binder interface for the flag service, declaring no methods of its own.
 */
package app.ipc;

import android.os.IInterface;

public interface FlagService extends IInterface {
}
