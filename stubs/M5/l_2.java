// Alias of androidx.core.graphics.drawable.DrawableKt.toBitmap (core-ktx) under the name MyService calls.
package M5;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

public final class l_2 {
    public static Bitmap z(Drawable drawable) { return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null); }
}
