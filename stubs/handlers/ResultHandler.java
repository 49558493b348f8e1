// Stands in for a callback interface of a merged library lambda whose methods the shrinker removed.
package handlers;

public interface ResultHandler {
}
