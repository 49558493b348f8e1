// Alias of Lottie's LottieNetworkFetcher under the name TaggedHolder gives the network fetcher it is built with.
package app.consent;

import com.airbnb.lottie.network.LottieNetworkFetcher;

public interface ConsentInfo extends LottieNetworkFetcher {
}
