/*
 * Provider subtype that ProviderFactory implements and DoubleCheckProvider.of accepts.
 */
package app.di;

import inject.BaseProvider;

public interface Provider extends BaseProvider {}
