// Stands in for the module of an unidentified SDK's component (not served).
package modules;

public class ModuleConfig {
}
