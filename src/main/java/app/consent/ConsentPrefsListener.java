/*
 * Watches shared-preference changes, and when the IABTCF_TCString key changes it logs a debug line
 * and schedules the owner's delayed task after a 500 ms delay.
 */
package app.consent;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class ConsentPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {

	public Owner owner;

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String sPKey) {
		Owner value = this.owner;
		// getClass() throws NullPointerException when owner is unset, even for keys this listener
		// ignores.
		value.getClass();
		if ("IABTCF_TCString".equals(sPKey)) {
			value.logger().debug.print("IABTCF_TCString change picked up in listener.");
			DelayedTask screen = value.delayedTask;
			Preconditions.checkNotNull(screen);
			screen.schedule(500L);
		}
	}
}
