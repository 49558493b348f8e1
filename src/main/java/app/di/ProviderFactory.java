/*
 * One class serves several bindings, with caseIndex choosing what get returns. It can return the
 * stored source, wrap a client in a ServiceWrapper, check and return an Application, or return a
 * fixed host name. It can also build request headers from the app's API key, package name and
 * signing-certificate hash, or create an ApiClient. Source is cast to whatever the chosen case
 * expects, so index and source must be paired correctly when the object is built.
 */
package app.di;

import api.ApiClient;

import modules.HeadersModule;

import databinding.FrameBinding;

import service.ServiceClient;
import service.ServiceWrapper;

import status.AppStatus;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import checks.ProvisionChecks;

import clientmodule.ApiClientModule;

import app.dispatch.TaggedHolder;

import encoding.ByteEncoding;

import firebase.AppInstance;

import metadata.HeaderKey;
import metadata.Headers;
import metadata.KeyCharacters;
import metadata.Marshaller;

import providers.ClientProvider;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;

public final class ProviderFactory implements Provider {
  public final int caseIndex;
  public final Object source;

  public ProviderFactory(Object source, int caseIndex) {
    this.caseIndex = caseIndex;
    this.source = source;
  }

  /**
   * This constructor ignores the binding and always selects case 1, so source must be a
   * ClientProvider.
   */
  public ProviderFactory(FrameBinding binding, ClientProvider clientProvider) {
    caseIndex = 1;
    this.source = clientProvider;
  }

  @Override
  public Object get() {
    Object src = source;
    switch (caseIndex) {
      case 0:
        return src;
      case 1:
        // Each call asks the client provider again and builds a new wrapper; one instance is
        // reused only when this factory sits inside a DoubleCheckProvider.
        return new ServiceWrapper((ServiceClient) ((ClientProvider) src).get());
      case 2:
        // Source is a TaggedHolder whose subject must be the Application; checkProvided runs on it
        // before it is returned.
        Application application = (Application) ((TaggedHolder) src).subject;
        ProvisionChecks.checkProvided(application);
        return application;
      case 3:
        AppStatus statusModule = (AppStatus) src;
        return "firebaseinappmessaging.googleapis.com";
      case 4:
        HeadersModule module = (HeadersModule) src;
        Marshaller marshaller = Headers.STRING_MARSHALLER;
        BitSet keyChars = KeyCharacters.SET;
        HeaderKey apiKeyHeader = new HeaderKey("X-Goog-Api-Key", Headers.STRING_MARSHALLER);
        HeaderKey packageHeader = new HeaderKey("X-Android-Package", Headers.STRING_MARSHALLER);
        HeaderKey certHeader = new HeaderKey("X-Android-Cert", Headers.STRING_MARSHALLER);
        Headers headers = new Headers();
        AppInstance firebaseApp = (AppInstance) module.app;
        firebaseApp.ensureActive();
        Context context = firebaseApp.context;
        String packageName = context.getPackageName();
        firebaseApp.ensureActive();
        String apiKey = firebaseApp.options.apiKey;
        headers.put(apiKeyHeader, apiKey);
        headers.put(packageHeader, packageName);
        firebaseApp.ensureActive();
        PackageManager packageManager = context.getPackageManager();
        String packageSig = null;
        try {
          // Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures; only the
          // first signature is hashed.
          PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
          if (!(
              packageInfo == null
                  || packageInfo.signatures == null
                  || packageInfo.signatures.length == 0
                  || packageInfo.signatures[0] == null)) {
            byte[] signatureBytes = packageInfo.signatures[0].toByteArray();
            try {
              byte[] sha1Bytes = MessageDigest.getInstance("SHA1").digest(signatureBytes);
              // The certificate value is the SHA-1 digest of that signature, encoded by
              // ByteEncoding. If the package is not found, SHA-1 is unavailable or no signature
              // exists, packageSig stays null and the cert header is left out.
              packageSig = ByteEncoding.INSTANCE.encoder().encode(sha1Bytes);
            } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            }
          }
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (packageSig != null) {
          headers.put(certHeader, packageSig);
        }
        return headers;
      default:
        // Default covers every caseIndex outside 0 to 4; the module is cast but not read, and each
        // call returns a new ApiClient.
        ApiClientModule clientModule = (ApiClientModule) src;
        return new ApiClient();
    }
  }
}
