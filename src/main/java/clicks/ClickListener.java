package clicks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.filemanager.LanguageHolder;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.HomeActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.AudioPlayerActivity;

/**
 * One click handler for the small actions of several screens, the action chosen by the kind passed
 * at construction.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The target's type depends on the kind, so a kind paired with the wrong target throws on
        // the cast.
        switch (this.kind) {
            // back buttons: 6 Blogs, 7 CustomerSupport, 8 Languages, 9 Limitations,
            // 10 MessagesRecovery, 11 SMSActivity, 13 DownloadActivity
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
                ((Activity) this.target).finish();
                return;
            // help pages' cards (HelpPageFourFragment 3, HelpPageThreeFragment 4,
            // HelpPageTwoFragment 5) leave the help for the dashboard
            case 3:
            case 4:
            case 5:
                // requireContext and requireActivity throw if the page is no longer attached to
                // its activity.
                Fragment page = (Fragment) this.target;
                page.startActivity(new Intent(page.requireContext(), HomeActivity.class));
                page.requireActivity().finish();
                return;
            // language row: keeps the chosen language and its row, then goes on to the dashboard
            case 14:
                LanguageHolder row = (LanguageHolder) this.target;
                Activity languages = row.adapter.activity;
                // apply writes to disk later, but the values are already in memory when the
                // dashboard starts next.
                languages.getSharedPreferences("_Pref_", 0).edit().putString("language", row.language.code)
                        .putInt("selectedRadioButton", row.position).apply();
                // The index is set before the redraw so the radio state matches the saved
                // position.
                row.adapter.selectedIndex = row.position;
                row.adapter.c();
                languages.startActivity(new Intent(languages, HomeActivity.class));
                languages.finish();
                return;
            // 12: play/pause of AudioPlayerActivity
            case 12:
                AudioPlayerActivity player = (AudioPlayerActivity) this.target;
                // Until a player exists, the click does nothing.
                if (player.mediaPlayer == null) return;
                // The icon shows what the next tap will do: the play icon while paused, the pause
                // icon while playing.
                if (player.mediaPlayer.isPlaying()) {
                    player.mediaPlayer.pause();
                    player.playButton.setImageResource(R.drawable.baseline_play_arrow_24);
                    player.lottieButton.pauseAnimation();
                } else {
                    player.mediaPlayer.start();
                    player.playButton.setImageResource(R.drawable.baseline_pause_24);
                    player.lottieButton.playAnimation();
                }
                return;
            // Any kind not listed above ignores the click.
            default:
                return;
        }
    }
}
