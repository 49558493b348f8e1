// Alias of play-services-basement's PackageManagerWrapper under the name loaders.PackageManagerAccess: packageInfo is getPackageInfo.
package loaders;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

public class PackageManagerAccess {
    public final PackageManagerWrapper wrapper;

    public PackageManagerAccess(PackageManagerWrapper wrapper) { this.wrapper = wrapper; }

    public PackageInfo packageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return wrapper.getPackageInfo(packageName, flags);
    }
}
