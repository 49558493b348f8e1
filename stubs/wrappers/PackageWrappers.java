// Alias of play-services-basement's Wrappers under the name wrappers.PackageWrappers: of is packageManager.
package wrappers;

import android.content.Context;

import com.google.android.gms.common.wrappers.Wrappers;

import loaders.PackageManagerAccess;

public final class PackageWrappers {
    public static PackageManagerAccess of(Context context) { return new PackageManagerAccess(Wrappers.packageManager(context)); }
}
