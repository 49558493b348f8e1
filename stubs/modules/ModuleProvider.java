// Stands in for a module provider of an unidentified SDK's component (not served): hands out its module.
package modules;

import inject.DependencySource;

public final class ModuleProvider implements DependencySource {
    public final ModuleConfig module;
    public final int kind;

    public ModuleProvider(ModuleConfig module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() { return module; }
}
