// Alias of Lottie's LottieResult under the name the merged classes give it: value is the composition, or null with exception set.
package animation;

import com.airbnb.lottie.LottieResult;

public final class VideoListItem {
    public final Object value;
    public final Throwable exception;

    VideoListItem(LottieResult<?> result) {
        value = result.getValue();
        exception = result.getException();
    }
}
