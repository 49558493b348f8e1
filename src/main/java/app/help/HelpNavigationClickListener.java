/*
 * Reacts to taps on the help screen's buttons, with the action fixed at construction picking one
 * of four behaviours. The start action reads a first-use flag from shared preferences: if it is
 * set it opens HomeActivity, otherwise it sets the flag and opens Languages. Next and back move
 * HelpActivity's ViewPager2 one page and toggle btnNext, btnBack and the binding's card view to
 * match. This is the same activity state that HelpPageChangeCallback changes during scrolling.
 * Every view and the pager must already be assigned on the activity, or the click ends in
 * throwUninitialized.
 */
package app.help;

import binding.ActivityHelpBinding;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import checks.NullChecks;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.HomeActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.help.HelpActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.Languages;

public final class HelpNavigationClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 falls to the default branch, so an unknown action still
     * navigates home rather than doing nothing.
     */
    public final int action;
    /**
     * The listener does not own these views; it reads and mutates viewPager, btnNext, btnBack and
     * binding on this activity at click time, so they must be initialised before the first tap.
     */
    public final HelpActivity activity;

    public HelpNavigationClickListener(HelpActivity helpActivity, int action) {
        this.action = action;
        this.activity = helpActivity;
    }

    // action: 0 = start, 1 = next page, 2 = previous page, otherwise open home
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int pageOnStart = HelpActivity.DEFAULT_PAGE;
                NullChecks.checkParameter("this$0", this.activity);
                // Mode 0 is MODE_PRIVATE, and the default false means a device that never stored
                // the flag takes the Languages path on its first start tap.
                if (this.activity.getSharedPreferences("_Pref_", 0).getBoolean("KEY_FIRST_USE", false)) {
                    this.activity.startActivity(new Intent(this.activity, (Class<?>) HomeActivity.class));
                    return;
                }
                // commit() writes synchronously, so the flag is stored before Languages starts,
                // and a later start tap from this screen goes straight to HomeActivity.
                this.activity.getSharedPreferences("_Pref_", 0).edit().putBoolean("KEY_FIRST_USE", true).commit();
                this.activity.startActivity(new Intent(this.activity, (Class<?>) Languages.class));
                return;
            case 1:
                int pageOnNext = HelpActivity.DEFAULT_PAGE;
                NullChecks.checkParameter("this$0", this.activity);
                ViewPager2 nextPager = this.activity.viewPager;
                if (nextPager != null) {
                    // The page is checked before advancing: on page 1 the tap moves to page 2, so
                    // btnNext is hidden and the card is shown first. From page 0 the tap only
                    // advances and reveals back.
                    if (nextPager.getCurrentItem() == 1) {
                        View hiddenNext = this.activity.btnNext;
                        if (hiddenNext != null) {
                            // 8 is View.GONE, so the button also stops taking layout space; 0
                            // below is View.VISIBLE.
                            hiddenNext.setVisibility(8);
                            ActivityHelpBinding activityHelpBinding = this.activity.binding;
                            if (activityHelpBinding != null) {
                                ((CardView) activityHelpBinding.cardView).setVisibility(0);
                            } else {
                                // Each missing field ends here with its own name, and the throw
                                // null keeps the branch from ever falling through to the next
                                // case.
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("btnNext");
                            throw null;
                        }
                    }
                    ViewPager2 checkedPager = this.activity.viewPager;
                    if (checkedPager != null) {
                        checkedPager.getCurrentItem();
                        ViewPager2 advancedPager = this.activity.viewPager;
                        if (advancedPager != null) {
                            // After any forward move there is a previous page, so btnBack is made
                            // visible and recoloured unconditionally.
                            advancedPager.setCurrentItem(advancedPager.getCurrentItem() + 1);
                            View shownBack = this.activity.btnBack;
                            if (shownBack != null) {
                                shownBack.setVisibility(0);
                                TextView textView = this.activity.btnBack;
                                if (textView != null) {
                                    // The back button's text is recoloured from a fixed hex string
                                    // each time it is shown.
                                    textView.setTextColor(Color.parseColor("#0c8d22"));
                                    return;
                                } else {
                                    NullChecks.throwUninitialized("btnBack");
                                    throw null;
                                }
                            }
                            NullChecks.throwUninitialized("btnBack");
                            throw null;
                        }
                        NullChecks.throwUninitialized("viewPager");
                        throw null;
                    }
                    NullChecks.throwUninitialized("viewPager");
                    throw null;
                }
                NullChecks.throwUninitialized("viewPager");
                throw null;
            case 2:
                int pageOnBack = HelpActivity.DEFAULT_PAGE;
                NullChecks.checkParameter("this$0", this.activity);
                ViewPager2 backPager = this.activity.viewPager;
                if (backPager != null) {
                    // The pager is moved first, and the check below reads the item afterwards,
                    // expecting getCurrentItem to already report the new page.
                    backPager.setCurrentItem(backPager.getCurrentItem() - 1);
                    ViewPager2 currentPager = this.activity.viewPager;
                    if (currentPager != null) {
                        // Example: from page 1 a back tap moves to page 0, and since no earlier
                        // page exists btnBack is hidden.
                        if (currentPager.getCurrentItem() == 0) {
                            View hiddenBack = this.activity.btnBack;
                            if (hiddenBack != null) {
                                hiddenBack.setVisibility(8);
                            } else {
                                NullChecks.throwUninitialized("btnBack");
                                throw null;
                            }
                        }
                        View nextButton = this.activity.btnNext;
                        if (nextButton != null) {
                            // A hidden btnNext means the card was showing, as set by the next
                            // action or the page callback, so going back swaps them again: card
                            // hidden, btnNext shown.
                            if (nextButton.getVisibility() == 8) {
                                ActivityHelpBinding backBinding = this.activity.binding;
                                if (backBinding != null) {
                                    ((CardView) backBinding.cardView).setVisibility(8);
                                    View shownNext = this.activity.btnNext;
                                    if (shownNext != null) {
                                        shownNext.setVisibility(0);
                                        return;
                                    } else {
                                        NullChecks.throwUninitialized("btnNext");
                                        throw null;
                                    }
                                }
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            // btnNext already visible means the card was not shown, so nothing
                            // more changes.
                            return;
                        }
                        NullChecks.throwUninitialized("btnNext");
                        throw null;
                    }
                    NullChecks.throwUninitialized("viewPager");
                    throw null;
                }
                NullChecks.throwUninitialized("viewPager");
                throw null;
            default:
                int pageOnSkip = HelpActivity.DEFAULT_PAGE;
                NullChecks.checkParameter("this$0", this.activity);
                // Unlike the start action, this path neither reads nor writes the first-use flag.
                this.activity.startActivity(new Intent(this.activity, (Class<?>) HomeActivity.class));
                return;
        }
    }
}
