/*
 * Implements one PageCallback whose behaviour is selected by kind, with target holding a different
 * object for each kind. For help screen pages, scrolling updates HelpActivity's btnNext, btnBack
 * and card view from the position, matching what HelpNavigationClickListener does on taps. For a
 * background worker, scroll-state changes and page selections each trigger refresh(false). In
 * dispatch mode, every event is forwarded in list order to the PageCallback entries held in
 * target. Changing that list while a dispatch is running is reported as IllegalStateException.
 */
package app.help;

import binding.ActivityHelpBinding;

import background.BackgroundWorker;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import checks.NullChecks;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.help.HelpActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import pager.PageCallback;

// kind: 0 = help screen pages, 1 = background worker, 2 = dispatch to a list of callbacks
public final class HelpPageChangeCallback extends PageCallback {
    /**
     * Read on every event; each method ignores kinds it has no case for, except onPageSelected,
     * which treats any kind other than 0 and 1 as a list.
     */
    public final int kind;
    /**
     * The expected type follows kind: HelpActivity for 0, BackgroundWorker for 1, and an ArrayList
     * of PageCallback for 2. Any mismatch fails with ClassCastException at the first event that
     * casts it.
     */
    public final Object target;

    public HelpPageChangeCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Dispatch mode starting with an empty list of initial capacity 3, so events reach no one
     * until callbacks are put into target.
     */
    public HelpPageChangeCallback() {
        this.kind = 2;
        this.target = new ArrayList(3);
    }

    @Override // pager.PageCallback
    public void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 1:
                ((BackgroundWorker) this.target).refresh(false);
                return;
            case 2:
                try {
                    // ArrayList iterators are fail-fast, so a callback that adds or removes
                    // entries while being called makes next() throw
                    // ConcurrentModificationException, which is rewrapped below.
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((PageCallback) it.next()).onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override // pager.PageCallback
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 0:
                HelpActivity helpActivity = (HelpActivity) this.target;
                // The last-page test runs before the position-0 test. Example: with 3 fragments,
                // position 2 hides both buttons and shows the card. With a single fragment,
                // position 0 is also the last page, so this branch wins.
                if (position == helpActivity.fragments.size() - 1) {
                    View nextButton = helpActivity.btnNext;
                    if (nextButton != null) {
                        nextButton.setVisibility(8);
                        View backButton = helpActivity.btnBack;
                        if (backButton != null) {
                            backButton.setVisibility(8);
                            ActivityHelpBinding activityHelpBinding = helpActivity.binding;
                            if (activityHelpBinding != null) {
                                ((CardView) activityHelpBinding.cardView).setVisibility(0);
                                return;
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        }
                        NullChecks.throwUninitialized("btnBack");
                        throw null;
                    }
                    NullChecks.throwUninitialized("btnNext");
                    throw null;
                } else if (position == 0) {
                    View firstPageBack = helpActivity.btnBack;
                    if (firstPageBack != null) {
                        firstPageBack.setVisibility(8);
                        return;
                    } else {
                        NullChecks.throwUninitialized("btnBack");
                        throw null;
                    }
                } else {
                    // Any page between first and last restores the navigation buttons and hides
                    // the card. Example: position 1 of 3 shows both buttons.
                    ActivityHelpBinding middleBinding = helpActivity.binding;
                    if (middleBinding != null) {
                        ((CardView) middleBinding.cardView).setVisibility(8);
                        View middleNext = helpActivity.btnNext;
                        if (middleNext != null) {
                            middleNext.setVisibility(0);
                            View middleBack = helpActivity.btnBack;
                            if (middleBack != null) {
                                middleBack.setVisibility(0);
                                return;
                            } else {
                                NullChecks.throwUninitialized("btnBack");
                                throw null;
                            }
                        }
                        NullChecks.throwUninitialized("btnNext");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            // Case 0 never reaches this point, because each of its branches returns or throws.
            case 2:
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((PageCallback) it.next()).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override // pager.PageCallback
    public final void onPageSelected(int pos) {
        switch (this.kind) {
            case 0:
                // Help pages only log the selected index here; button state is driven from
                // onPageScrolled instead.
                Log.e("Selected_Page", String.valueOf(pos));
                return;
            case 1:
                ((BackgroundWorker) this.target).refresh(false);
                return;
            // This branch also catches kinds other than 0, 1 and 2, which would then cast target
            // to ArrayList.
            default:
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((PageCallback) it.next()).onPageSelected(pos);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }
}
