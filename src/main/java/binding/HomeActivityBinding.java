package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the dashboard (home_activity).
 */
public final class HomeActivityBinding {
    /**
     * root is the top view of home_activity. Every other field is a view inside it, stored as
     * passed with no lookup or null check.
     */
    public final ConstraintLayout root;
    public final MaterialCardView adSmallNativeCard;
    public final ConstraintLayout layAd;
    public final ImageView appIconAd;
    public final FrameLayout flAdplaceholderSmall;
    public final ConstraintLayout layShimmerAd;
    public final ImageView shimmerIconAd;
    public final ConstraintLayout mainHomeLayout;
    public final LottieAnimationView animHello;
    public final CardView layDelete;
    public final ImageView layDeletedMessageImage;
    public final ConstraintLayout centerLayout;
    public final CardView layDeletedStatus;
    public final ImageView layDeletedStatusImage;
    public final ConstraintLayout movingLayoutDown;
    public final ScrollView scrollWAHome;
    public final ConstraintLayout layWhatsAppSettings;
    public final ImageView layWhatsAppImage;
    public final CardView supportWhatsAppCard;
    public final ImageView supportLayWhatsAppImage;
    public final ConstraintLayout supportLayWhatsAppSettings;
    public final CardView supportScrollWAHome;
    public final ImageView supportTopForegroundImageImageView;
    public final ConstraintLayout supportTopForegroundImageLayout;
    public final ConstraintLayout topForegroundImage;
    public final ImageView topForegroundImageView;
    public final AppCompatTextView txtDisclaimer;
    public final ConstraintLayout whatsAppDisclaimerLayout;

    /**
     * Arguments are assigned in field order. Several neighbours share a type (ConstraintLayout,
     * ImageView, CardView), so swapping two of them still compiles. The mistake then only shows at
     * run time, when the wrong view gets the listener or visibility change.
     */
    public HomeActivityBinding(ConstraintLayout root, MaterialCardView adSmallNativeCard, ConstraintLayout layAd, ImageView appIconAd, FrameLayout flAdplaceholderSmall, ConstraintLayout layShimmerAd, ImageView shimmerIconAd, ConstraintLayout mainHomeLayout, LottieAnimationView animHello, CardView layDelete, ImageView layDeletedMessageImage, ConstraintLayout centerLayout, CardView layDeletedStatus, ImageView layDeletedStatusImage, ConstraintLayout movingLayoutDown, ScrollView scrollWAHome, ConstraintLayout layWhatsAppSettings, ImageView layWhatsAppImage, CardView supportWhatsAppCard, ImageView supportLayWhatsAppImage, ConstraintLayout supportLayWhatsAppSettings, CardView supportScrollWAHome, ImageView supportTopForegroundImageImageView, ConstraintLayout supportTopForegroundImageLayout, ConstraintLayout topForegroundImage, ImageView topForegroundImageView, AppCompatTextView txtDisclaimer, ConstraintLayout whatsAppDisclaimerLayout) {
        this.root = root;
        this.adSmallNativeCard = adSmallNativeCard;
        this.layAd = layAd;
        this.appIconAd = appIconAd;
        this.flAdplaceholderSmall = flAdplaceholderSmall;
        this.layShimmerAd = layShimmerAd;
        this.shimmerIconAd = shimmerIconAd;
        this.mainHomeLayout = mainHomeLayout;
        this.animHello = animHello;
        this.layDelete = layDelete;
        this.layDeletedMessageImage = layDeletedMessageImage;
        this.centerLayout = centerLayout;
        this.layDeletedStatus = layDeletedStatus;
        this.layDeletedStatusImage = layDeletedStatusImage;
        this.movingLayoutDown = movingLayoutDown;
        this.scrollWAHome = scrollWAHome;
        this.layWhatsAppSettings = layWhatsAppSettings;
        this.layWhatsAppImage = layWhatsAppImage;
        this.supportWhatsAppCard = supportWhatsAppCard;
        this.supportLayWhatsAppImage = supportLayWhatsAppImage;
        this.supportLayWhatsAppSettings = supportLayWhatsAppSettings;
        this.supportScrollWAHome = supportScrollWAHome;
        this.supportTopForegroundImageImageView = supportTopForegroundImageImageView;
        this.supportTopForegroundImageLayout = supportTopForegroundImageLayout;
        this.topForegroundImage = topForegroundImage;
        this.topForegroundImageView = topForegroundImageView;
        this.txtDisclaimer = txtDisclaimer;
        this.whatsAppDisclaimerLayout = whatsAppDisclaimerLayout;
    }
}
