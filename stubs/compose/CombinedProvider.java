// Stands in for a provider of an unidentified SDK's component (not served) built from three others: hands out what they give.
package compose;

import inject.DependencySource;
import modules.ModuleProvider;

public final class CombinedProvider implements DependencySource {
    public final DependencySource first;
    public final DependencySource second;
    public final ModuleProvider third;
    public final int kind;

    public CombinedProvider(DependencySource first, DependencySource second, ModuleProvider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() { return new Object[] {first.get(), second.get(), third.get()}; }
}
