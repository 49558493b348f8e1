// Stands in for a component of an unidentified SDK (not served): built on its module.
package providers;

public class ModuleComponent {
    public final ComponentModule module;

    public ModuleComponent(ComponentModule module) { this.module = module; }
}
