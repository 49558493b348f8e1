/*
 * Countdown timer serving two owners, chosen by constructor. For a Splash1 it runs 8 seconds with
 * 50 ms ticks and shows the start button when done. For a TimerHost it runs the given milliseconds
 * with one-second ticks and then calls onTimerFinished. Ticks change nothing in either mode.
 */
package app.ui;

import android.os.CountDownTimer;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.Splash1;

import countdown.TimerHost;

public final class SplashCountDownTimer extends CountDownTimer {
	public final int mode;
	public final Object target;

	public SplashCountDownTimer(Splash1 activity) {
		super(8000L, 50L);
        mode = 0;
        target = activity;
    }

	public SplashCountDownTimer(long until, TimerHost fragment) {
		super(until, 1000L);
		mode = 1;
		target = fragment;
	}

            @Override
            public void onFinish() {
				int m = mode;
    			Object t = this.target;
				switch (m) {
				case 0:
					Splash1 host = (Splash1) t;
                	host.showStartButton();
					return;
				default:
					TimerHost timerHost = (TimerHost) t;
					timerHost.onTimerFinished();
				}
            }

            @Override
            public void onTick(long l5) {
                switch (mode) {
                case 0:
                    Splash1 n2 = (Splash1) target;
                    n2.getClass();
                    return;
                default:
                    return;
                }
            }

}
